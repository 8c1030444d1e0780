/*
 * Shows a paged, pull-to-refresh two-column grid of the user's collected cases, fetched from
 * GET_COLLECT_PLAN. All setup happens in initData, which builds the grid, wires the listeners and
 * loads page 1; onResume, pull-to-refresh and setRefreshWithDate also reload page 1, while
 * load-more requests the next page. getList reads the shared page field when the response arrives
 * to replace or append rows, and a successful sendSc removes the tapped case. Tapping a case opens
 * a player over the whole current list, and tapping its nickname opens the author's market or
 * master page.
 */
package com.android.bendishifu.ui.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.LazyBaseFragments;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.activity.MarketDetailsActivity;
import com.android.bendishifu.ui.home.activity.MasterDetailsActivity;
import com.android.bendishifu.ui.home.activity.PlayCaseActivity;
import com.android.bendishifu.ui.home.adapter.CaseListAdapter;
import com.android.bendishifu.ui.home.bean.CaseListBean;
import com.android.bendishifu.widget.FullyStaggeredGridLayoutManager;
import com.android.bendishifu.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class PlanListFragment extends LazyBaseFragments {

    @BindView(R.id.rvPlanList)
    RecyclerView rvPlanList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to request; load-more raises it first and a failed request lowers it again, never
     * below 1.
     */
    private int page = 1;
    private CaseListAdapter caseListAdapter;


    @Override
    public View bindLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.frag_plan_list, null);
    }

    /**
     * Nothing is prepared here; views and listeners are set up in initData.
     */
    @Override
    public void initView() {

    }

    /**
     * 取消收藏
     */
    private void sendSc(String schemeId, int pos) {

        // Sends type -1 as a number for this schemeId. Only a success removes the row tapped at
        // pos, found again in the current data; errors and network failures leave the list
        // unchanged.
        CaseListBean bean = caseListAdapter.getData().get(pos);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_SCHEME)
                .addParam("schemeId", schemeId)
                .addParam("type", -1)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        toast(msg);
                        // The row is found again by its bean so the removal hits the right row if
                        // the list changed during the request.
                        if (caseListAdapter.getData().indexOf(bean) >= 0) {
                            caseListAdapter.remove(caseListAdapter.getData().indexOf(bean));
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
     * 获取收藏的推荐案例
     */
    private void getList() {

        // Unlike the master list, no location is sent, only pageNo.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECT_PLAN)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {

                        // The response body itself is parsed as the list of cases, with no
                        // "records" object around it.
                        List<CaseListBean> caseListBeans = JSONUtils.jsonString2Beans(String.valueOf(response), CaseListBean.class);

                        // A response that arrives while the adapter is still null is dropped.
                        if (caseListAdapter != null) {
                            // Page 1 either replaces the data or clears it and shows the empty
                            // view, and ends the refresh indicator in both cases.
                            if (page == 1) {
                                if (caseListBeans.size() > 0) {
                                    caseListAdapter.setNewData(caseListBeans);
                                } else {
                                    if (caseListAdapter != null) {
                                        caseListAdapter.setNewData(null);
                                        caseListAdapter.setEmptyView(R.layout.empty_view, rvPlanList);
                                    }

                                }
                                refreshLayout.finishRefresh();
                            } else {
                                if (caseListBeans.size() > 0) {
                                    caseListAdapter.addData(caseListBeans);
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
                        // Rolls back a failed load-more so a retry asks for the same page, e.g. a
                        // failing page 3 returns page to 2; both indicators finish because either
                        // may be running.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failures reuse onError with code 0 and a fixed message.
                        onError(0, "网络连接失败");
                    }
                });
    }

    @Override
    public void initData() {

        // Cells get a 24.0F span both horizontally and vertically, with no line after the last
        // row.
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(24.0F)
                .setVerticalSpan(24.0F)
                .setColorResource(R.color.color_line_f4f4f4)
                .setShowLastLine(false)
                .build();
        rvPlanList.addItemDecoration(itemDecoration);

        // Two columns of staggered, vertically scrolling cells.
        FullyStaggeredGridLayoutManager fullyGridLayoutManager = new FullyStaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        rvPlanList.setLayoutManager(fullyGridLayoutManager);
        caseListAdapter = new CaseListAdapter(R.layout.item_mycase_list);
        rvPlanList.setAdapter(caseListAdapter);

        caseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // PlayCaseActivity receives "yt" set to "sc", the tapped position and the entire
                // current data serialized as JSON, so the position indexes into that serialized
                // list.
                Bundle bundle = new Bundle();
                bundle.putString("yt","sc");
                bundle.putInt("position",position);
                bundle.putString("data", JSON.toJSONString(caseListAdapter.getData()));
                MyApplication.openActivity(mContext, PlayCaseActivity.class,bundle);
            }
        });

        // Pull-to-refresh restarts at page 1 so the response replaces the data.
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
                // Example: with page 2 loaded, this requests page 3.
                page++;
                getList();
            }
        });


        caseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.layoutLikes:
                        // Passes the case id and the tapped position; sendSc reads the bean at
                        // that position before sending.
                        sendSc(caseListAdapter.getData().get(position).getId(), position);
                        break;
                    case R.id.textNickname:
                        CaseListBean caseListBean = caseListAdapter.getData().get(position);
                        String type = caseListBean.getType();
                        // Type "2" opens MarketDetailsActivity and "3" opens
                        // MasterDetailsActivity, both with the case's userId as "id"; any other
                        // type does nothing.
                        if (type.equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", caseListBean.getUserId());
                            MyApplication.openActivity(mContext, MarketDetailsActivity.class, bundle);
                        } else if (type.equals("3")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", caseListBean.getUserId());
                            MyApplication.openActivity(mContext, MasterDetailsActivity.class,bundle);
                        }
                        break;
                    default:
                        break;
                }
            }
        });


        // First load of page 1, made only after the adapter and listeners exist.
        getList();
    }

    /**
     * Reloads from page 1.
     */
    public void setRefreshWithDate() {
        page = 1;
        getList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, replacing whatever pages were loaded before.
        page=1;
        getList();
    }
}
