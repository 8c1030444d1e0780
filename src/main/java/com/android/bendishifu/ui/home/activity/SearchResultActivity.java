/*
 * Shows search results for one of three listing kinds, chosen by the "type" extra: "1" people, "2"
 * shops and "3" cases. Each kind has its own adapter, layout and paged request. initData reads the
 * query and type, then wires the RecyclerView, pull-to-refresh and load-more to the matching
 * request method. Type 1 and 2 requests send the device position, so their first load comes from
 * the location listener, while type 3 loads at once. All three request methods share the page
 * counter, and collect taps pass the wanted state through scZt to a send method that updates the
 * row on success.
 */
package com.android.bendishifu.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.adapter.CaseListAdapter;
import com.android.bendishifu.ui.home.adapter.MarketListAdapter;
import com.android.bendishifu.ui.home.adapter.MasterListAdapter;
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.android.bendishifu.ui.home.bean.MarketListBean;
import com.android.bendishifu.ui.home.bean.MasterListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.utils.TuiChatHelper;
import com.android.bendishifu.widget.FullyStaggeredGridLayoutManager;
import com.android.bendishifu.widget.GridItemDecoration;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.LogUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.imageDelete)
    ImageView imageDelete;
    @BindView(R.id.textConfirm)
    TextView textConfirm;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page number shared by whichever request method this screen uses; only one list
     * type is active per activity instance.
     */
    private int page = 1;
    /**
     * Only the adapter field matching this value is created in initData; the other two stay null.
     */
    private String type;//1 人才 2 市场 3案例
    private MasterListAdapter masterListAdapter;
    private MarketListAdapter marketListAdapter;
    private CaseListAdapter caseListAdapter;

    /**
     * Current query text, sent as workName, shopName or describe depending on the type; it changes
     * only when a search is confirmed.
     */
    private String data;
    /**
     * Requested collect state, "1" to add and "-1" to remove; a click handler sets it immediately
     * before calling a send method, which copies it.
     */
    private String scZt;
    /**
     * Latitude and longitude stay 0 until the first location update; requests send them as
     * "longitude,latitude", e.g. 116.4 and 39.9 become "116.4,39.9".
     */
    private double latitude;
    private double longitude;
    /**
     * City, district and province are filled by location updates and are sent only by the case
     * request.
     */
    private String city;
    private String district;
    private String province;
    private AMapLocationClient mLocationClient;
    /**
     * Set once the first location update has triggered a list load; together with a blank address
     * it makes later updates return early.
     */
    private boolean located;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initData() {
        // Makes the status bar translucent and tints it with the theme colour before the
        // light-status-bar call further down.
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        //初始化定位
        mLocationClient = null;
        //初始化定位参数
        AMapLocationClientOption mLocationOption = null;
        //隐私合规：在创建定位客户端之前调用
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        // Both privacy calls come before the client is constructed, as the comment above requires.
        MapsInitializer.updatePrivacyAgree(mContext, true);
        try {
            mLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.startLocation();
        // Until a fix with a non-blank address arrives, location keeps running. The first update
        // and the one that brings the address reload the list for types 1 and 2 from the first
        // page; updates in between only refresh the position, so pages already loaded stay. Those
        // two lists get their first load only from here, because both requests send the position.
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Position fields are stored before any early return, so even an update that skips
                // the reload refreshes the coordinates used by later page requests.
                String address = aMapLocation.getAddress();
                latitude = aMapLocation.getLatitude();
                longitude= aMapLocation.getLongitude();
                city = aMapLocation.getCity();
                district = aMapLocation.getDistrict();
                province = aMapLocation.getProvince();
                // Example with three updates: blank address while located is false loads page 1;
                // blank address while located is true only stores coordinates; non-blank address
                // stops updates and reloads page 1.
                if(!StringUtils.isBlank(address)) {
                    mLocationClient.stopLocation();
                } else if (located) {
                    return;
                }
                located = true;
                page = 1;
                // Type 3 is not reloaded here; its list loads at the end of initData and ignores
                // location updates.
                if (type.equals("1")) {
                    getTjList();
                } else if (type.equals("2")) {
                    getList();
                }

            }
        });

        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        imageBack.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        data = intent.getStringExtra("data");
        type = intent.getStringExtra("type");
        editSearch.setText(data);
        // The three branches build the same pieces for their list kind: decoration, layout
        // manager, adapter, item click, refresh, load-more and child-click handlers.
        if (type.equals("1")) {
            // Ten-dp horizontal divider between rows, with no line drawn after the last row.
            GridItemDecoration spaces = new GridItemDecoration.Builder(mContext)
                    .setHorizontalSpan(R.dimen.dp_10).setColorResource(R.color.color_line_f4f4f4).setShowLastLine(false).build();
            rvList.addItemDecoration(spaces);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvList.setLayoutManager(linearLayoutManager);
            masterListAdapter = new MasterListAdapter(R.layout.item_master_list);
            rvList.setAdapter(masterListAdapter);
            masterListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row's id is passed under "id" to the detail screen.
                    String userId = masterListAdapter.getData().get(position).getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", userId);
                    MyApplication.openActivity(mContext, MasterDetailsActivity.class, bundle);
                }
            });
            // Pull-to-refresh restarts from page 1; getTjList then replaces the list rather than
            // appending.
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    getTjList();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // page is advanced before the request is sent, and moved back when it fails.
                    // page 1 is reset by refresh, a new search or a reloading location update.
                    page++;
                    getTjList();
                }
            });
            masterListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MasterListBean item = masterListAdapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.imageLikeMaster:
                            // An IsCollectInt of "1" means collected, so the tap asks to remove it
                            // with "-1"; any other value asks to add with "1".
                            if (item.getIsCollectInt().equals("1")) {
                                //取消收藏
                                scZt = "-1";
                            } else {
                                scZt = "1";
                            }
                            // Position is passed so the reply can update the same row.
                            sendSc(item.getId(), position);
                            break;
                        case R.id.imageTalk:
                            // Opens a chat named after the person; the final argument is "3" here
                            // and "2" for shops.
                            TuiChatHelper.callChatIM(mContext, ChatActivity.class, item.getName(), item.getId(), "", "3");
                            break;
                        case R.id.imageCall:
                            // The dialog shows the number; confirming opens the dialer and closes
                            // it, cancelling only closes it.
                            DialogHint dialogHint = new DialogHint(mContext, item.getPhone());
                            dialogHint.show();
                            dialogHint.setOnClickListener(new DialogHint.OnClick() {
                                @Override
                                public void setOnClickConfirm() {
                                    callPhone(item.getPhone());
                                    dialogHint.dismiss();
                                }

                                @Override
                                public void setDismiss() {
                                    dialogHint.dismiss();
                                }
                            });
                            break;
                    }
                }
            });
        } else if (type.equals("2")) {
            // Shop results use the same divider and vertical layout as the people list.
            GridItemDecoration spaces = new GridItemDecoration.Builder(mContext)
                    .setHorizontalSpan(R.dimen.dp_10).setColorResource(R.color.color_line_f4f4f4).setShowLastLine(false).build();
            rvList.addItemDecoration(spaces);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvList.setLayoutManager(linearLayoutManager);
            marketListAdapter = new MarketListAdapter(R.layout.item_market_list);
            rvList.setAdapter(marketListAdapter);

            marketListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The shop's id goes under "id" to the market detail screen.
                    bundle.putString("id", marketListAdapter.getData().get(position).getId());
                    MyApplication.openActivity(mContext, MarketDetailsActivity.class, bundle);
                }
            });
            marketListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MarketListBean item = marketListAdapter.getData().get(position);
                    LogUtils.Longi("code2022", item.getShopName() + "--------------店铺名称-------------");
                    switch (view.getId()) {
                        case R.id.imageLike:
                            // Shops keep collect state as a boolean, unlike the people list's
                            // string flag.
                            if (item.isCollect()) {
                                scZt = "-1";
                            } else {
                                scZt = "1";
                            }
                            sendScMarket(item.getId(), position);
                            break;
                        case R.id.imageCall:
                            // Unlike the people list, the dialer opens directly without a
                            // confirmation dialog.
                            callPhone(item.getPhone());
                            break;
                        case R.id.imageTalk:
                            TuiChatHelper.callChatIM(mContext, ChatActivity.class, item.getShopName(), item.getId(), "", "2");
                            break;
                    }
                }
            });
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
                    page++;
                    getList();
                }
            });
        } else if (type.equals("3")) {
            // Case results use 24 spacing in both directions and a two-column staggered grid.
            GridItemDecoration spaces = new GridItemDecoration.Builder(mContext)
                    .setHorizontalSpan(24.0f).setVerticalSpan(24.0f).setColorResource(R.color.color_line_f4f4f4).setShowLastLine(false).build();
            rvList.addItemDecoration(spaces);
            FullyStaggeredGridLayoutManager gridLayoutManager = new FullyStaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            rvList.setLayoutManager(gridLayoutManager);
            caseListAdapter = new CaseListAdapter(R.layout.item_mycase_list);
            rvList.setAdapter(caseListAdapter);
            caseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The whole loaded list is serialized to JSON and sent with the tapped index,
                    // so the play screen receives every case loaded so far.
                    bundle.putInt("position", position);
                    bundle.putString("data", JSON.toJSONString(caseListAdapter.getData()));
                    MyApplication.openActivity(mContext, PlayCaseActivity.class, bundle);
                }
            });
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    getCaseList();
                }
            });
            // Same paging rule as the other lists: advance first, step back in onError.
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    page++;
                    getCaseList();
                }
            });
            caseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CaseListBean item = caseListAdapter.getData().get(position);
                    switch (view.getId()) {
                        // Only the likes area is handled; other child views with click listeners
                        // fall through the switch.
                        case R.id.layoutLikes:
                            if (item.isCollect()) {
                                scZt = "-1";
                            } else {
                                scZt = "1";
                            }
                            sendScCase(item.getId(), position);
                            break;
                    }
                }
            });
            // Case results load at once, without waiting for a location fix.
            getCaseList();
        }
    }

    /**
     * Posts a collect or uncollect for one case, with "type" carrying scZt ("1" or "-1"); the row
     * changes only after the server answers with success.
     */
    private void sendScCase(String id, int position) {
        final String collectType = scZt;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ISCOLLECT_SCHEME).addParam("schemeId", id)
                .addParam("type", scZt).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object response, String msg) {
                toast(msg);
                // The row is looked up by the position captured at tap time, not by id.
                CaseListBean item = caseListAdapter.getData().get(position);
                // collectType is scZt as it was when this request was sent, so a later tap on
                // another row does not change what this answer sets.
                if (collectType.equals("-1")) {
                    item.setCollect(false);
                } else {
                    item.setCollect(true);
                }
                // Rebinds only this row, passing a payload instead of refreshing the whole list.
                caseListAdapter.notifyItemChanged(position, false);
            }

            // On failure or error nothing is shown and the row keeps its old state.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int status, String errMsg) {

            }
        });
    }

    /**
     * Same flow as sendScCase for a shop, with the shop id and the same "type" values.
     */
    private void sendScMarket(String merchantId, int position) {
        final String collectType = scZt;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_SC_SHOP).addParam("merchartId", merchantId)
                .addParam("type", scZt).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object response, String msg) {
                toast(msg);
                MarketListBean item = marketListAdapter.getData().get(position);
                // Uses the copied collectType, so a tap on another row before this reply arrives
                // does not change what this row gets.
                if (collectType.equals("-1")) {
                    item.setCollect(false);
                } else {
                    item.setCollect(true);
                }
                marketListAdapter.notifyItemChanged(position, false);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int status, String errMsg) {

            }
        });
    }

    /**
     * GET with searchType "10", the current page, any stored region names and the query as
     * describe; results are shown through caseListAdapter.
     */
    private void getCaseList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FIND_PROGRAMME).addParam("pageNo", page)
                .addParam("searchType", "10").addParam("province", province).addParam("city", city)
                .addParam("area", district).addParam("describe", data)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object response, String msg) {
                LogUtils.Longi("code2022", response + "---------------------------------------");
                // The response is read as a JSON object whose "records" array is turned into
                // CaseListBean items.
                JSONObject object = JSONObject.parseObject(String.valueOf(response));
                List<CaseListBean> caseListBeen = JSONUtils.jsonString2Beans(object.getString("records"),
                        CaseListBean.class);
                // Page 1 replaces the list or, when empty, shows the empty view; later pages
                // append, so an empty page 3 adds nothing and just ends the load-more spinner.
                if (page == 1) {
                    if (caseListBeen.size() > 0) {
                        caseListAdapter.setNewData(caseListBeen);
                    } else {
                        caseListAdapter.setEmptyView(R.layout.empty_view, rvList);
                    }
                    refreshLayout.finishRefresh();
                } else {
                    caseListAdapter.addData(caseListBeen);
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures go through onError with a fixed message, so the toast and page
                // rollback live in one place.
                onError(0, "网络连接失败");
            }

            @Override
            public void onError(int status, String errMsg) {
                toast(errMsg);
                // Undoes the increment from load-more: a failed page 3 returns page to 2, while a
                // failed page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                // Both finish calls run because either a refresh or a load-more may be in progress
                // when the error arrives.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Collect request for a person; on success it stores "1" or "-1" in IsCollectInt, the same
     * values the child-click handler compares against.
     */
    private void sendSc(String id, int position) {
        final String collectType = scZt;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.USER_SC_MASTER).addParam("masterId", id)
                .addParam("type", scZt).post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object response, String msg) {
                toast(msg);
                MasterListBean item = masterListAdapter.getData().get(position);
                if (collectType.equals("-1")) {
                    item.setIsCollectInt("-1");
                } else {
                    item.setIsCollectInt("1");
                }
                // Rebinds just the tapped row so its like icon reflects the new flag.
                masterListAdapter.notifyItemChanged(position, false);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onError(int status, String errMsg) {

            }
        });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
     * call.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * GET with searchType "20", the current page, "longitude,latitude" and the query as workName;
     * results fill masterListAdapter.
     */
    private void getTjList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FIND_MASTER).addParam("pageNo", page)
                .addParam("lngAndLat", longitude + "," + latitude)
                .addParam("searchType", "20").addParam("workName", data)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object response, String msg) {
                Log.i("code2022",JSON.toJSONString(response)+"-------------------------");
                JSONObject object = JSONObject.parseObject(String.valueOf(response));
                List<MasterListBean> masterListBeen = JSONUtils.jsonString2Beans(object.getString("records"),
                        MasterListBean.class);
                // Same page-1-replaces, later-pages-append rule as getCaseList.
                if (page == 1) {
                    if (masterListBeen.size() > 0) {
                        masterListAdapter.setNewData(masterListBeen);
                    } else {
                        masterListAdapter.setEmptyView(R.layout.empty_view, rvList);
                    }
                    refreshLayout.finishRefresh();
                } else {
                    masterListAdapter.addData(masterListBeen);
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Routed into onError so the message, rollback and spinner handling are shared.
                onError(0, "网络连接失败");
            }

            @Override
            public void onError(int status, String errMsg) {
                toast(errMsg);
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shop search sends the position, page and query as shopName; results fill marketListAdapter.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_JCSC_LIST).addParam("lngAndLat", longitude + "," + latitude)
                .addParam("pageNo", page).addParam("shopName", data).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object response, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                List<MarketListBean> mList = JSONUtils.jsonString2Beans(jsonObject.getString("records"), MarketListBean.class);
                // The result is applied only if the shop adapter exists, which holds when type is
                // "2".
                if (marketListAdapter != null) {
                    if (page == 1) {
                        if (mList.size() > 0) {
                            marketListAdapter.setNewData(mList);
                        } else {
                            if (marketListAdapter != null) {
                                marketListAdapter.setEmptyView(R.layout.empty_view, rvList);
                            }
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        marketListAdapter.addData(mList);
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onError(0, "网络连接失败");
            }

            @Override
            public void onError(int status, String errMsg) {
                // Shows the message, undoes a load-more increment and ends whichever spinner is
                // running.
                toast(errMsg);
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Stops updates and releases the location client so the listener no longer reloads lists after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Handles back, clearing the search box and confirming a new search.
     */
    @OnClick({R.id.imageBack, R.id.imageDelete, R.id.textConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageDelete:
                // Clears the box and the visible list, but data keeps the last confirmed query, so
                // a later pull-to-refresh searches for it again.
                editSearch.setText("");
                if (type.equals("1")) {
                    masterListAdapter.setNewData(null);
                    masterListAdapter.setEmptyView(R.layout.empty_view, rvList);
                } else if (type.equals("2")) {
                    marketListAdapter.setNewData(null);
                    marketListAdapter.setEmptyView(R.layout.empty_view, rvList);
                } else if (type.equals("3")) {
                    caseListAdapter.setNewData(null);
                    caseListAdapter.setEmptyView(R.layout.empty_view, rvList);
                }
                break;
            case R.id.textConfirm:
                // Trimmed first, so input made only of spaces counts as empty and gets the prompt
                // instead of a request.
                String editWorkName = editSearch.getText().toString().trim();
                if (StringUtils.isEmpty(editWorkName)) {
                    toast("请输入搜索内容");
                } else {
                    data = editWorkName;
                    // a new search starts again from the first page
                    page = 1;
                    if (type.equals("1")) {
                        // The old rows are removed before the request, so earlier results do not
                        // stay on screen while the new page 1 loads.
                        masterListAdapter.setNewData(null);
                        masterListAdapter.notifyDataSetChanged();
                        getTjList();
                    } else if (type.equals("2")) {
                        marketListAdapter.setNewData(null);
                        marketListAdapter.notifyDataSetChanged();
                        getList();
                    } else if (type.equals("3")) {
                        caseListAdapter.setNewData(null);
                        caseListAdapter.notifyDataSetChanged();
                        getCaseList();
                    }
                }
                break;

        }
    }
}
