/*
 * Lists the merchants the user has collected, fetched page by page from GET_COLLECT_MERCHART with
 * the page number and the device's longitude and latitude. An AMap location client fills latitude,
 * longitude and city. Page 1 is reloaded when a qualifying location fix arrives, on pull to
 * refresh, on resume, at the end of initView, and when the parent tab calls setRefreshWithDate.
 * Load-more fetches the next page. The shared page field decides in the callback whether the
 * response replaces or appends to the list. Tapping a row opens merchant details, and the row
 * buttons start a chat, open the dialer, or uncollect the merchant.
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
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class BusinessListFragment extends LazyBaseFragments{
    @BindView(R.id.rvBusinessList)
    RecyclerView rvBusinessList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MarketListAdapter marketListAdapter;
    /**
     * This is the page to request. A value of 1 means the response replaces the list, and anything
     * higher means it is appended. Every request shares this field, so the callback reads the
     * value current when the response arrives, not the value that was sent.
     */
    private int page = 1;
    private AMapLocationClient aMapLocationClient;
    /**
     * Set by the first handled location fix. After that, fixes without an address are ignored.
     */
    private boolean located;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The layout is inflated without a parent view.
        return inflater.inflate(R.layout.frag_business_list, null);
    }


    @Override
    public void initView() {
        // The privacy flags are set before the location client is constructed below.
        MapsInitializer.updatePrivacyShow(mContext,true,true);
        MapsInitializer.updatePrivacyAgree(mContext,true);
        /**
         * 高德定位
         */
        aMapLocationClient = null;
        // The client constructor can throw. The exception is only printed, and location stays off.
        try {
            aMapLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // If the client is null, no listener is registered, and every request sends coordinates of
        // 0.0.
        if (aMapLocationClient != null) {
            aMapLocationClient.setLocationOption(mLocationOption);
            aMapLocationClient.startLocation();//启动定位
            AMapLocationClient finalAMapLocationClient = aMapLocationClient;
            // Each location fix stores coordinates and city. The first fix and the one that
            // carries a non-blank address, which stops location, reload from page 1.
            aMapLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    String street = aMapLocation.getAddress();
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    city = aMapLocation.getCity();
                    aMapLocation.getDistrict();
                    // Example: a first fix with a blank address still sets located and loads page
                    // 1 with its coordinates. A second blank fix returns early. A later fix with
                    // an address stops location and loads page 1 once more.
                    if (StringUtils.isBlank(street)) {
                        if (located) {
                            return;
                        }
                    } else {
                        finalAMapLocationClient.stopLocation();//停止定位
                    }
                    located = true;
                    page = 1;
                    getList();
                }

            });
            // city is set only by the listener, so this stops location only when a fix has already
            // been stored.
            if (!StringUtils.isEmpty(city)) {
                aMapLocationClient.stopLocation();//停止定位
            }
        }

        // Adds a divider between rows with a dp_10 span and the line color, and draws no line
        // after the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.color_line_f4f4f4)
                .setShowLastLine(false)
                .build();
        rvBusinessList.addItemDecoration(gridItemDecoration);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvBusinessList.setLayoutManager(manager);
        marketListAdapter = new MarketListAdapter(R.layout.item_market_list);
        rvBusinessList.setAdapter(marketListAdapter);
        marketListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data. The detail screen receives the
                // merchant id under the key "id".
                MarketListBean marketListBean = marketListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", marketListBean.getId());
                MyApplication.openActivity(mContext, MarketDetailsActivity.class, bundle);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request. If the request fails, onError moves it back.
                page++;
                getList();
            }
        });

        marketListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MarketListBean marketListBean = marketListAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imageTalk:
                        // Opens ChatActivity through TuiChatHelper with the shop name and merchant
                        // id.
                        TuiChatHelper.callChatIM(mContext, ChatActivity.class, marketListBean.getShopName(), marketListBean.getId(), "", "2");

                        break;
                    case R.id.imageCall:
                        callPhone(marketListBean.getPhone());
                        break;
                    case R.id.imageLike:
                        // Uncollecting removes this row once the server confirms.
                        cancelLike(marketListBean.getId(), position);
                        break;
                }
            }
        });
        getList();
    }

    /**
     *拨打电话（跳转到拨号界面）
     * @param phoneNum  电话号码
     */
    private void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Sends type "-1" for this merchant. On success the row tapped at the given position is found
     * again in the current data and removed.
     */
    private void cancelLike(String id, int position) {
        // The object itself is captured, rather than relying on position, because a page-1 reload
        // may replace the data before the reply. If the object is gone, indexOf returns -1 and
        // nothing is removed.
        MarketListBean bean = marketListAdapter.getData().get(position);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_MERCHART)
                .addParam("merchartId", id)
                .addParam("type", "-1")
                .post()
                .build().
                enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        if (marketListAdapter.getData().indexOf(bean) >= 0) {
                            marketListAdapter.remove(marketListAdapter.getData().indexOf(bean));
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * lngAndLat puts longitude first. For example, longitude 113.26 and latitude 23.13 give
     * "113.26,23.13". Before any fix the value sent is "0.0,0.0".
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECT_MERCHART)
                .addParam("pageNo", page)
                .addParam("lngAndLat", longitude + "," + latitude)
                .get()
                .build().
                enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<MarketListBean> marketListBeans = JSONUtils.jsonString2Beans(String.valueOf(data), MarketListBean.class);
                        if (marketListAdapter != null) {
                            // Page 1 replaces the list, or clears it and shows the empty view if
                            // nothing came back. Later pages append, and an empty later page marks
                            // the list as fully loaded.
                            if (page == 1) {
                                if (marketListBeans.size() > 0) {
                                    marketListAdapter.setNewData(marketListBeans);
                                } else {
                                    marketListAdapter.setNewData(null);
                                    marketListAdapter.setEmptyView(R.layout.empty_view, rvBusinessList);
                                }
                                refreshLayout.finishRefresh();
                            } else {
                                if (marketListBeans.size() > 0) {
                                    marketListAdapter.addData(marketListBeans);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        // Example: load-more raised page to 3 and the request failed, so page
                        // drops back to 2 and the next load-more asks for page 3 again. page is
                        // never lowered below 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls run because the failed request may have been either a
                        // refresh or a load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure reuses onError with code 0 and a fixed message, so the
                        // toast, the page rollback and both finish calls still happen.
                        onError(0, "网络连接失败");
                    }
                });
    }

    /**
     * Reloads from page 1.
     */
    public void setRefreshWithDate() {
        // The parent CollectionFragment calls this when the merchants tab is selected.
        page = 1;
        getList();
    }

    /**
     * These are written only by the location listener. latitude and longitude stay 0.0 until the
     * first fix.
     */
    private String city;
    private double latitude;
    private double longitude;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume drops any extra pages and reloads page 1.
        page = 1;
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if its constructor succeeded in initView. Stopping and destroying
        // it here ends location updates along with the fragment.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
    }
}
