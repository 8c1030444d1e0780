/*
 * Shows a paged list of masters, filtered by a work id, a search type and the region arguments and
 * sorted around the device position. initData does all setup: it reads the arguments, starts the
 * location client, builds the list and wires row taps to the detail screen, collecting, a
 * confirm-then-dial dialog and chat. Pull-to-refresh, load-more, location fixes and
 * setRefreshWithDate all first set or advance page, then call getTjList. getTjList replaces or
 * appends rows from the response. Collect toggles go through sendSc and change a row only after
 * the server accepts them.
 */
package com.android.bendishifu.ui.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.LazyBaseFragments;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.activity.MasterDetailsActivity;
import com.android.bendishifu.ui.home.adapter.MasterListAdapter;
import com.android.bendishifu.ui.home.bean.MasterListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.TuiChatHelper;
import com.android.bendishifu.widget.GridItemDecoration;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 师傅列表
 */
public class MasterListFragment extends LazyBaseFragments {

    /**
     * Filled by MasterListFragment_ViewBinding, which assigns these fields directly.
     */
    @BindView(R.id.rvMasterList)
    RecyclerView rvMasterList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MasterListAdapter masterListAdapter;

    /**
     * 1-based number of the last requested page. It is reset to 1, raised by load-more and stepped
     * back when a later page fails.
     */
    private int page = 1;

    /**
     * Latitude and longitude stay 0.0 until the first fix, so earlier requests send "0.0,0.0".
     */
    private double latitude;
    private double longitude;
    private String city;
    private String districtName;
    private String provinceName;
    private String cityName;
    /**
     * Taken from the "id" argument and sent as workId.
     */
    private String id;
    /**
     * Either "10" or "20"; set from the "data" argument in initData and from the tab position in
     * setRefreshWithDate.
     */
    private String searchType;
    /**
     * "-1" removes the master from the collection, "1" adds it. sendSc copies it, and the copy sets
     * the row state on success.
     */
    private String scZt;
    private AMapLocationClient mLocationClient;
    /**
     * False until a fix has reloaded the list; after that, fixes without an address are ignored.
     */
    private boolean located;

    /**
     * 收藏
     * */
    private void sendSc(String id,int position) {
        final String type = scZt;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SC_MASTER)
                .addParam("masterId", id)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        toast(msg);
                        // The row is found by its position when the response arrives. On errors
                        // the row keeps its old state.
                        MasterListBean masterListBean = masterListAdapter.getData().get(position);
                        if (type.equals("-1")) {
                            masterListBean.setIsCollectInt("-1");
                        }else {
                            masterListBean.setIsCollectInt("1");
                        }
                        // A non-null payload lets RecyclerView update the existing row holder
                        // instead of running a full change animation.
                        masterListAdapter.notifyItemChanged(position, Boolean.FALSE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures get the same toast path as server errors.
                        onError(0, "网络连接失败");
                    }
                });
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_master_list, null);
    }

    private void getTjList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FIND_MASTER)
                .addParam("workId", id)
                .addParam("pageNo", page)
                .addParam("lngAndLat", longitude + "," + latitude)
                .addParam("province", provinceName)
                .addParam("city", cityName)
                .addParam("area", districtName)
                .addParam("searchType", searchType)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // The rows come from the "records" field of the parsed response.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));

                        String records = jsonObject.getString("records");
                        List<MasterListBean> masters = JSONUtils.jsonString2Beans(records, MasterListBean.class);
                        // Page 1 replaces the whole list, or clears it and shows the empty layout
                        // when no masters come back.
                        if (page == 1) {
                            if (masters.size() > 0) {
                                masterListAdapter.setNewData(masters);
                            } else {
                                masterListAdapter.setNewData(null);
                                masterListAdapter.setEmptyView(R.layout.empty_view, rvMasterList);
                            }
                            // refreshLayout is null once the view binding is cleared, and the
                            // response can arrive after that.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            if (masters.size() > 0) {
                                masterListAdapter.addData(masters);
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    // An empty later page marks the footer as having no more data;
                                    // page keeps the number of that empty page.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // Example: a load-more for page 3 fails, page goes back to 2, and the next
                        // load-more asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        // Both animations are closed because the callback doesn't know which
                        // gesture started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onError(0, "网络连接失败");
                    }
                });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The AMap SDK requires the privacy show and agree calls before a location client is
        // created; without them the constructor throws.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);
            id = getArguments().getString("id");
        // Bundle.getInt returns 0 for a missing key, so without a "data" argument the search type
        // is "10".
        if (getArguments().getInt("data") == 0) {
            searchType = "10";
        } else {
            searchType = "20";
        }
            provinceName = getArguments().getString("provinceName");
            cityName = getArguments().getString("cityName");
            districtName = getArguments().getString("districtName");

            mLocationClient = null;
            try {
                mLocationClient = new AMapLocationClient(mContext);
            }catch (Exception e) {
                e.printStackTrace();
            }
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation(); // 启动定位
            // The listener captures this local, so it stops the exact client it was registered on.
            AMapLocationClient finalAMapLocationClient = mLocationClient;
            mLocationClient.setLocationListener(new AMapLocationListener() {

                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Coordinates and city are stored from every fix, so later refreshes use the
                    // newest position even when this fix returns early.
                    String address = aMapLocation.getAddress();
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    city = aMapLocation.getCity();
                    // Only the first fix and the one with an address reload the list, so fixes
                    // in between don't reset the pages already loaded.
                    if (!StringUtils.isBlank(address)) {
                        finalAMapLocationClient.stopLocation();
                    } else if (located) {
                        return;
                    }
                    located = true;
                    page = 1;
                    getTjList();
                }

            });

            // 已有城市时停止定位
            if (!StringUtils.isEmpty(city)) {
                mLocationClient.stopLocation();
            }




        // Draws a 10dp separator between rows and none after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.color_line_f4f4f4)
                .setShowLastLine(false)
                .build();

        rvMasterList.addItemDecoration(decoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMasterList.setLayoutManager(linearLayoutManager);
        masterListAdapter = new MasterListAdapter(R.layout.item_master_list);
        rvMasterList.setAdapter(masterListAdapter);

        masterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, so the detail screen gets the id of the
                // tapped master.
                String id = masterListAdapter.getData().get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                MyApplication.openActivity(mContext, MasterDetailsActivity.class, bundle);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1.
                page = 1;
                getTjList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getTjList fetches the next page.
                page++;
                getTjList();
            }
        });

        masterListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MasterListBean masterListBean = masterListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imageLikeMaster:
                        // isCollectInt holds "1" for a collected master; any other value sends "1"
                        // and collects it.
                        if (masterListBean.getIsCollectInt().equals("1")) {
                            scZt = "-1";
                        } else {
                            scZt = "1";
                        }
                        sendSc(masterListBean.getId(),position);
                        break;
                    case R.id.imageCall:
                        // The number is shown in a confirm dialog first; dialing starts only on
                        // confirm.
                        DialogHint dialogHint = new DialogHint(mContext,masterListBean.getPhone());
                        dialogHint.show();
                        dialogHint.setOnClickListener(new DialogHint.OnClick() {
                            @Override
                            public void setOnClickConfirm() {
                                callPhone(masterListBean.getPhone());
                                dialogHint.dismiss();
                            }

                            @Override
                            public void setDismiss() {
                                dialogHint.dismiss();
                            }
                        });
                        break;
                    case R.id.imageTalk:
                        //师傅
                        TuiChatHelper.callChatIM(mContext, ChatActivity.class, masterListBean.getName(), masterListBean.getId(), "", "3");
                        break;
                }
            }
        });
    }


    public void setRefreshWithDate(int tabPosition) {
        // Tab 0 maps to "10", any other position to "20", the same rule initData applies to the
        // "data" argument.
        if (tabPosition == 0) {
            searchType = "10";
        } else {
            searchType = "20";
        }
        page = 1;

        // The old rows are cleared at once, so results for the previous search type are not left
        // on screen while the new page loads.
        masterListAdapter.setNewData(null);
        getTjList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop before destroy so no more fixes reach the listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }


    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
