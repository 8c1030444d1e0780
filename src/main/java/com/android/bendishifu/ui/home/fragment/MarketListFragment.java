/*
 * Shows a paged list of market shops that reloads from page one and grows by load-more. initView
 * reads the query arguments, builds the list and wires row taps to the detail screen, collecting,
 * dialing and chat. initData starts a location client whose fixes fill in the coordinates that
 * getList sends. getList also sends the arguments, the static market id and the page number, then
 * replaces or appends rows and closes the refresh or load-more animation. Collect toggles go
 * through sendSc and change a row only when the server accepts them.
 */
package com.android.bendishifu.ui.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.android.bendishifu.ui.home.activity.MarketDetailsActivity;
import com.android.bendishifu.ui.home.adapter.MarketListAdapter;
import com.android.bendishifu.ui.home.bean.MarketListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.TuiChatHelper;
import com.android.bendishifu.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 建材市场列表
 * */
public class MarketListFragment extends LazyBaseFragments {

    /**
     * Filled by MarketListFragment_ViewBinding, which assigns these fields directly, so they can't
     * be private.
     */
    @BindView(R.id.rvMarketList)
    RecyclerView rvMarketList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MarketListAdapter marketListAdapter;
    /**
     * 1-based number of the last requested page. Refresh and location fixes set it to 1, load-more
     * raises it before the request, and a failed request on a page above 1 steps it back.
     */
    private int page = 1;
    /**
     * Latitude and longitude stay 0.0 until the first fix, so a request sent before any fix
     * carries "0.0,0.0" as lngAndLat.
     */
    private double latitude;
    private double longitude;
    /**
     * Set from every fix and checked at the end of initData, but getList sends the cityName
     * argument, not this value.
     */
    private String city;
    private String districtName;
    private String provinceName;
    private String cityName;
    /**
     * Taken from the "id" argument and sent as buildId.
     */
    private String id;
    private String scZt;
    /**
     * Static, so every instance shares it. setId on any instance changes what all of them send as
     * markertId, and onDestroy resets it to "".
     */
    private static String market_id="";
    /**
     * Set in initView; getInstance returns the most recently initialised fragment, or null if
     * initView has not run yet or that fragment is destroyed.
     */
    private static MarketListFragment instance = null;
    /**
     * Created in initData; stopped and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * False until a fix has reloaded the list; after that, fixes without an address are ignored.
     */
    private boolean located;

    public void setId(String id) {
        market_id = id;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // With no parent passed, the layout params of the root element in the XML are not applied.
        return inflater.inflate(R.layout.frag_market_list, null);
    }

    public static MarketListFragment getInstance() {
        return instance;
    }

    @Override
    public void initView() {
        instance = this;
        // Needs an arguments bundle. A missing key gives null, and that null is what getList later
        // sends.
        id = getArguments().getString("id");
        provinceName = getArguments().getString("provinceName");
        cityName = getArguments().getString("cityName");
        districtName = getArguments().getString("districtName");

        // Draws a 10dp separator between rows and none after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.color_line_f4f4f4)
                .setShowLastLine(false)
                .build();
        rvMarketList.addItemDecoration(decoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMarketList.setLayoutManager(linearLayoutManager);
        marketListAdapter = new MarketListAdapter(R.layout.item_market_list);
        rvMarketList.setAdapter(marketListAdapter);

        marketListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's data, so the detail screen gets the id of the
                // tapped shop.
                bundle.putString("id", marketListAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, MarketDetailsActivity.class, bundle);
            }
        });

        marketListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // One bean lookup serves all three child buttons. Which one was tapped is decided
                // by the view id.
                MarketListBean marketListBean = marketListAdapter.getData().get(position);
                LogUtils.Longi("code2022", marketListBean.getShopName() + "--------------店铺名称-------------");
                switch (view.getId()) {
                    case R.id.imageLike:
                        // scZt holds the requested action: "-1" removes an already collected shop,
                        // "1" collects it. sendSc copies it, sends the copy as "type" and reads the
                        // copy on success to set the row state.
                        if (marketListBean.isCollect()) {
                            scZt = "-1";
                        } else {
                            scZt = "1";
                        }
                        sendSc(marketListBean.getId(),position);
                        break;
                    case R.id.imageCall:
                        callPhone(marketListBean.getPhone());
                        break;
                    case R.id.imageTalk:
                        //商家
                        TuiChatHelper.callChatIM(mContext, ChatActivity.class, marketListBean.getShopName(), marketListBean.getId(), "", "2");
                        break;
                }
            }
        });


        // A pull-down restarts at page 1; getList replaces the rows when that page arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getList asks for the next page. Example: pages 1
                // and 2 are shown, load-more sets 3, the request fails and onError sets it back to
                // 2, so the next load-more asks for 3 again.
                page++;
                getList();
            }
        });
    }

    private void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 收藏
     * */
    private void sendSc(String merchartId,int position) {
        // The row's collect flag is changed only after the server reports success. Errors and
        // failures are told and leave the row and its icon unchanged.
        final String type = scZt;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.USER_SC_SHOP)
                .addParam("merchartId", merchartId)
                .addParam("type", type)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        toast(msg);
                        // The row is looked up by its position when the response arrives, not when
                        // the tap happened.
                        MarketListBean marketListBean = marketListAdapter.getData().get(position);
                        if (type.equals("-1")) {
                            marketListBean.setCollect(false);
                        }else {
                            marketListBean.setCollect(true);
                        }
                        // A non-null payload lets RecyclerView update the existing row holder
                        // instead of running a full change animation.
                        marketListAdapter.notifyItemChanged(position, Boolean.FALSE);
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
    public void initData() {
        // The AMap SDK requires the privacy show and agree calls before a location client is
        // created; without them the constructor throws.
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        MapsInitializer.updatePrivacyAgree(mContext,true);
        mLocationClient = null;
        try {
            mLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // High-accuracy mode uses both GPS and network positioning.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation(); // 启动定位
        // The listener captures this local, so it stops the exact client it was registered on.
        AMapLocationClient finalAMapLocationClient = mLocationClient;
        mLocationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Coordinates and city are stored from every fix, even ones that return early, so
                // a later refresh or load-more uses the newest position.
                String address = aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                city = aMapLocation.getCity();
                // Only the first fix and the one with an address reload the list, so fixes in
                // between don't reset the pages already loaded.
                if (!StringUtils.isBlank(address)) {
                    finalAMapLocationClient.stopLocation();
                } else if (located) {
                    return;
                }
                located = true;
                page = 1;
                getList();
            }

        });

        // 已有城市时停止定位
        if (!StringUtils.isEmpty(city)) {
            mLocationClient.stopLocation();
        }

    }

    private void getList() {
        Log.e("code2023", market_id + "-----------------市场id-----------");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_JCSC_LIST)
                .addParam("buildId", id)
                .addParam("markertId",market_id)
                .addParam("lngAndLat", longitude + "," + latitude)
                .addParam("province", provinceName)
                .addParam("city", cityName)
                .addParam("area", districtName)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        Log.e("code2023", response + "-----------------筛选-----------");
                        // The response is turned into a string and parsed. The rows are read from
                        // its "records" field and converted into beans.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));

                        String records = jsonObject.getString("records");
                        List<MarketListBean> shops = JSONUtils.jsonString2Beans(records, MarketListBean.class);
                        // Page 1 replaces the whole list. An empty first page clears the rows and
                        // shows the empty layout instead.
                        if (page == 1) {
                            if (shops.size() > 0) {
                                marketListAdapter.setNewData(shops);
                            } else {
                                marketListAdapter.setNewData(null);
                                marketListAdapter.setEmptyView(R.layout.empty_view, rvMarketList);
                            }
                            // refreshLayout is null once the view binding is cleared, and the
                            // response can arrive after that.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            if (shops.size() > 0) {
                                marketListAdapter.addData(shops);
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            } else {
                                if (refreshLayout != null) {
                                    // An empty later page marks the footer as having no more data.
                                    // page keeps the number of that empty page.
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // Step back only above page 1, so a failed first page stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both animations are closed because the callback doesn't know whether a
                        // refresh or a load-more started it.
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
    public void onResume() {
        super.onResume();
        // Every resume discards all loaded pages and fetches page 1 again.
        marketListAdapter.setNewData(null);
        marketListAdapter.notifyDataSetChanged();
        page = 1;
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared market id, so the next fragment sends "" unless setId is called again.
        market_id="";
        // Only clear the static reference if it still points here, so destroying an older fragment
        // doesn't clear a newer one.
        if (instance == this) {
            instance = null;
        }
        // Stop before destroy so no more fixes reach the listener.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    public void setRefreshWithDate(int tabPosition) {
    }

}
