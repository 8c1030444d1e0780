/*
 * Lists cases in a two-column staggered grid, loaded page by page from the server, with an
 * optional province, city and district filter picked in a city wheel. initData sets up the
 * location client, status bar, list and listeners, then asks for page 1, and onResume asks for
 * page 1 again. getList's callback replaces the list on page 1, appends on later pages and ends
 * load-more when a page comes back empty. The page number and region fields are shared by every
 * request and are passed along when an item is opened. Tapping a like button calls sendSc, which
 * changes that row's collect flag and count only after the server accepts.
 */
package com.android.bendishifu.ui.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.FullyStaggeredGridLayoutManager;
import com.android.bendishifu.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 找方案-各种类型
 */
public class FindProgrammeActivity extends BaseActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;


    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.rvCaseList)
    RecyclerView rvCaseList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Number of the page last requested. Refresh, a region change and onResume set it back to 1,
     * load-more raises it before the request, and onError lowers it again when it is above 1.
     */
    private int page = 1;
    private CaseListAdapter caseListAdapter;
    /**
     * Region filter sent as the province, city and area query parameters; the picker's onSelected
     * sets all three together, and they stay null until then.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Collect state sent to the server: "1" to collect and "-1" to cancel. sendSc keeps a copy of
     * it for the success callback to pick the local update.
     */
    private String scZt;
    /**
     * Set to null when its constructor throws, which is why onDestroy checks it before stopping.
     */
    private AMapLocationClient aMapLocationClient;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_programme;
    }

    /**
     * The privacy flags are set first, so they are already in place when the location client is
     * built just below.
     */
    protected void initData() {
        //更新隐私合规等弹框
        MapsInitializer.updatePrivacyShow(mContext, true, true);
        //更新隐私包含，高德sdk
        MapsInitializer.updatePrivacyAgree(mContext, true);
        try {
            aMapLocationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            aMapLocationClient = null;
        }
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        //高精度定位模式：会同时使用网络定位和GPS定位，优先返回最高精度的定位结果，以及对应的地址描述信息
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.startLocation();
        // Location updates stop as soon as a fix with a non-blank address arrives.
        aMapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (!StringUtils.isBlank(aMapLocation.getAddress())) {
                    aMapLocationClient.stopLocation();
                }
            }
        });

        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);

        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("找方案");

        // Puts a 24-unit gap both across and down between the grid cells, drawn in the line
        // colour.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                // 设置水平方向间隔
                .setHorizontalSpan(24f)
                // 设置垂直方向间隔
                .setVerticalSpan(24f)
                // 设置间隔颜色资源（颜色
                .setColorResource(R.color.color_line_f4f4f4)
                // 不处理最后一行（列）
                .setShowLastLine(false)
                .build();
        rvCaseList.addItemDecoration(itemDecoration);
        // Two columns that scroll vertically.
        FullyStaggeredGridLayoutManager mFullyStaggeredGridLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvCaseList.setLayoutManager(mFullyStaggeredGridLayoutManager);
        caseListAdapter = new CaseListAdapter(R.layout.item_mycase_list);
        rvCaseList.setAdapter(caseListAdapter);
        caseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The next screen gets the tapped position, the whole loaded list as JSON, the
                // current region, the marker "zfa" and the page reached so far.
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("data", JSON.toJSONString(caseListAdapter.getData()));
                bundle.putString("provinceName", provinceName);
                bundle.putString("cityName", cityName);
                bundle.putString("districtName", districtName);
                bundle.putString("form", "zfa");
                bundle.putInt("page", page);
                MyApplication.openActivity(mContext, PlayCaseActivity.class, bundle);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1, so getList's page-1 branch replaces
                // the list.
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request. If page 3 fails, onError sets it
                // back to 2, so the next load-more asks for 3 again.
                page++;
                getList();
            }
        });

        caseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on layoutLikes act. A case that is already collected sends "-1" to
                // cancel, and any other case sends "1".
                CaseListBean dataBean = caseListAdapter.getData().get(position);
                if (view.getId() == R.id.layoutLikes) {
                    if (dataBean.isCollect()) {
                        scZt = "-1";
                    } else {
                        scZt = "1";
                    }
                    sendSc(dataBean.getId(), position);
                }
            }

        });
        getList();
    }

    private void sendSc(String id, int position) {
        // The state is copied at request time, because another tap can change scZt before this
        // response comes back.
        final String zt = scZt;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_SCHEME)
                .addParam("schemeId", id)
                .addParam("type", scZt)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object successJson, String msg) {
                        toast(msg);
                        // The count is kept as a string, so it is parsed here, changed by one and
                        // stored back as text.
                        int likeNum = Integer.parseInt(caseListAdapter.getData().get(position).getLikeNum());
                        if (zt.equals("-1")) {
                            caseListAdapter.getData().get(position).setCollect(false);
                            // On a cancel the count cannot go below zero: a count of "0" becomes
                            // -1 and is then set to 0.
                            --likeNum;
                            if (likeNum < 1) {
                                likeNum = 0;
                            }
                            caseListAdapter.getData().get(position).setLikeNum(String.valueOf(likeNum));
                        } else {
                            caseListAdapter.getData().get(position).setCollect(true);
                            ++likeNum;
                            caseListAdapter.getData().get(position).setLikeNum(String.valueOf(likeNum));
                        }
                        // Only the changed row is redrawn, and the payload false goes with the
                        // update to the adapter.
                        caseListAdapter.notifyItemChanged(position, false);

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
     * 案例列表获取
     */
    private void getList() {
        // Every call sends the current page and region with searchType fixed at "10". The callback
        // decides from page whether to replace or append.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.FIND_PROGRAMME)
                .addParam("pageNo", page)
                .addParam("searchType", "10")
                .addParam("province", provinceName)
                .addParam("city", cityName)
                .addParam("area", districtName)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object successJson, String msg) {
                        // The cases are read from the "records" array of the response object.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(successJson));
                        List<CaseListBean> beans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), CaseListBean.class);
                        // On page 1 a non-empty result replaces the list and an empty one sets the
                        // empty view; either way the refresh indicator stops.
                        if (page == 1) {
                            if (beans.size() > 0) {
                                caseListAdapter.setNewData(beans);
                            } else {
                                caseListAdapter.setEmptyView(R.layout.empty_view, rvCaseList);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            // A later page adds its rows to the end. An empty later page puts the
                            // footer into its no-more-data state, so load-more stops firing.
                            if (beans.size() > 0) {
                                caseListAdapter.addData(beans);
                                refreshLayout.finishLoadMore();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        toast(msg);
                        // Undoes load-more's increment so a retry asks for the same page. Both
                        // indicators are finished, because this callback does not know which one
                        // started the request.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled like a server error with code 0, so the
                        // page rollback and indicator reset happen here too.
                        onError(0, "网络连接失败");
                    }

                });
    }


    @OnClick({R.id.imageBack, R.id.imageFilter, R.id.imageSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.imageFilter:
                selectAddress();
                break;
            case R.id.imageSearch:
                // The search screen receives "fa" under "data".
                Bundle bundle = new Bundle();
                bundle.putString("data", "fa");
                MyApplication.openActivity(mContext, SearchActivity.class, bundle);
                break;

        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private void selectAddress() {
        // A new picker is built on every tap; it shows three linked wheels for province, city and
        // district, with five visible rows.
        CityPickerView mPicker = new CityPickerView();
        mPicker.init(this);
        //这里只展示三级联动，所以显示 province city district
        CityConfig cityConfig = new CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS) //显示省市区 （省/市/区或镇/县）
                .title("选择区域")
                .titleTextSize(18)
                .titleTextColor("#1a1a1a")
                .cancelTextColor("#999999")
                .confirTextColor("#3D9AF7")
                .visibleItemsCount(5)//显示item的数量
                .setLineHeigh(1)
                .showBackground(true) //是否显示半透明背景
                .build();
        mPicker.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                //省份
                provinceName = province.getName();

                // 城市
                cityName = city.getName();

                // 地区
                districtName = district.getName();

                // The old rows are cleared before page 1 is requested with the new region, so
                // cases from the previous region are not left above the new results.
                caseListAdapter.setNewData(null);
                page = 1;
                getList();
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        //显示
        mPicker.showCityPicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested again on every resume, from page 1 and in the current region.
        page = 1;
        getList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped and the client released only if it was built, because its
        // construction in initData may have failed.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
    }

}
