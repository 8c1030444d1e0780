/*
 * Shows a paged, pull-to-refresh list of the user's collected masters, fetched from
 * GET_COLLECT_MASTER with the device position sent as "longitude,latitude". initView starts a
 * high-accuracy location client whose fixes store the coordinates and reload page 1; onResume and
 * setRefreshWithDate also reload page 1, and the refresh layout drives refresh and load-more.
 * Every load goes through getList, which reads the shared page field when the response arrives to
 * decide between replacing and appending rows. Row buttons send type -1 for a master and drop its
 * row, open the dialer, or start a chat; tapping a row opens the master's details.
 */
package com.android.bendishifu.ui.collection.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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

public class MasterListFragment extends LazyBaseFragments {


    @BindView(R.id.rvMasterList)
    RecyclerView rvMasterList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request, starting at 1; load-more raises it before the request and a failed
     * request lowers it again, never below 1.
     */
    private int page = 1;
    private MasterListAdapter masterListAdapter;

    /**
     * Both start at 0.0, so a load before the first fix sends "0.0,0.0".
     */
    private double longitude;
    private double latitude;
    private String city;
    private AMapLocationClient mLocationClient;
    /**
     * Set after the first handled fix; later fixes without an address are then ignored.
     */
    private boolean located;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_master_list, null);
    }

    @Override
    public void initView() {
        // Privacy consent is recorded before the client is built. The constructor declares a
        // checked exception, so a failure leaves mLocationClient null and the fragment runs
        // without location.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext, true);

        mLocationClient = null;
        try {
            mLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Copy captured by the listener, used to stop updates once a fix with an address arrives.
        AMapLocationClient finalMLocationClient = mLocationClient;

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Without a client no fix ever triggers a load, so the list then depends on onResume and
        // manual refresh.
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Every fix overwrites the stored coordinates and city. The first fix and the
                    // one with an address then reload from page 1.
                    String address = location.getAddress();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    city = location.getCity();
                    String district = location.getDistrict();

                    // Updates stop only once a fix carries a non-blank address; fixes without one
                    // keep arriving, and after the first they send no request.
                    if (!StringUtils.isBlank(address)) {
                        finalMLocationClient.stopLocation();
                    } else if (located) {
                        return;
                    }
                    located = true;
                    page=1;
                    getList();
                }


            });
            // city is only written by the listener, so this stops updates only if a fix has
            // already been delivered by this point.
            if (!StringUtils.isEmpty(city)) {
                mLocationClient.stopLocation();
            }
        }



        // Rows are separated by a dp_10 line in color_line_f4f4f4, with none after the last row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.color_line_f4f4f4)
                .setShowLastLine(false)
                .build();
        rvMasterList.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMasterList.setLayoutManager(linearLayoutManager);
        masterListAdapter = new MasterListAdapter(R.layout.item_master_list);
        rvMasterList.setAdapter(masterListAdapter);


        masterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data at the tapped position; the
                // details screen receives only its id under "id".
                MasterListBean masterListBean = masterListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",masterListBean.getId());
                MyApplication.openActivity(mContext, MasterDetailsActivity.class,bundle);
            }
        });


        // Pull-to-refresh restarts from page 1, so the response replaces the data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this asks for page 3; if that fails, onError
                // sets page back to 2.
                page++;
                getList();
            }
        });

        masterListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The three buttons are told apart by view id; taps on any other child view are
                // ignored.
                MasterListBean masterListBean = masterListAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.imageLikeMaster:
                        sendSc(masterListBean.getId(),position);
                        break;
                    case R.id.imageCall:
                        callPhone(masterListBean.getPhone());
                        break;
                    case R.id.imageTalk:
                        // Opens ChatActivity through TuiChatHelper with this master's name and id.
                        TuiChatHelper.callChatIM(mContext,ChatActivity.class,masterListBean.getName(),masterListBean.getId(),"","3");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void sendSc(String masterId, int pos) {

        // Sends type "-1" for this masterId. Only a success removes the row tapped at pos, found
        // again in the current data; errors and network failures leave the list unchanged.
        MasterListBean bean = masterListAdapter.getData().get(pos);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SC_MASTER)
                .addParam("masterId", masterId)
                .addParam("type", "-1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        toast(msg);
                        // Looking the bean up again instead of trusting pos keeps the removal on
                        // the right row if the list changed while the request was in flight; if
                        // the row is already gone, nothing is removed.
                        if (masterListAdapter.getData().indexOf(bean) >= 0) {
                            masterListAdapter.remove(masterListAdapter.getData().indexOf(bean));
                        }
                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 获取收藏的推荐师父列表
     */
    private void getList() {

        // Query holds pageNo and lngAndLat with longitude first, e.g. longitude 113.2 and latitude
        // 23.1 give "113.2,23.1".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECT_MASTER)
                .addParam("pageNo", page)
                .addParam("lngAndLat",longitude+","+latitude)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // The page's rows sit under "records" in the response object and are
                        // parsed into beans from there.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        List<MasterListBean> beanList = JSONUtils.jsonString2Beans(jsonObject.getString("records"), MasterListBean.class);
                        // A response that arrives before the adapter exists is dropped.
                        if (masterListAdapter != null) {
                            // Page 1 either replaces the data or clears it and shows the empty
                            // view, and ends the refresh indicator in both cases.
                            if (page == 1) {
                                if (beanList.size() > 0) {
                                    masterListAdapter.setNewData(beanList);
                                } else {
                                    masterListAdapter.setNewData(null);
                                    masterListAdapter.setEmptyView(R.layout.empty_view, rvMasterList);
                                }
                                refreshLayout.finishRefresh();
                            } else {
                                if (beanList.size() > 0) {
                                    masterListAdapter.addData(beanList);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    // An empty later page marks the end of the list; page keeps
                                    // the value just requested.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                        }

                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        toast(msg);
                        // Rolls back the load-more increment so a retry asks for the same page;
                        // page 1 stays 1. Both indicators are finished because either a refresh or
                        // a load-more may be pending.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures take the same path as server errors, with code 0 and a
                        // fixed message.
                        onError(0, "网络连接失败");
                    }
                });
    }

    /**
     * Reloads from page 1 with the current location.
     */
    public void setRefreshWithDate() {
        page=1;
        getList();
    }

    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, replacing whatever pages were loaded before.
        page=1;
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates and frees the client; it is null if construction failed in initView.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
