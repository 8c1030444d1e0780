/*
 * Shows the user's points records as a paged, pull-to-refresh list loaded from the server.
 * initData sets up the status bar, title, list and adapter, registers the refresh and load-more
 * listeners, then loads the first page. Both listeners and the first load go through getList,
 * which posts the current page and then either replaces the adapter data (page 1) or appends to it
 * (later pages). The page field is the only state shared between the listeners and the network
 * callbacks, so each listener sets it before calling getList.
 */
package com.android.bendishifu.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.mine.adapter.PointsListAdapter;
import com.android.bendishifu.ui.mine.bean.PointsListBean;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class PointsDetailsActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvPoints)
    RecyclerView rvPoints;
    /**
     * One-based page number sent as pageNo. Pull-to-refresh resets it to 1, load-more increments
     * it, and a failed load-more steps it back.
     */
    private int page = 1;
    private PointsListAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points_details;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        imageBack.setVisibility(View.VISIBLE);
        textTitle.setText("积分明细");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPoints.setLayoutManager(manager);
        // The adapter starts empty and receives rows only through the getList callbacks.
        listAdapter = new PointsListAdapter(R.layout.item_points_list);
        rvPoints.setAdapter(listAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the callback take the replace branch instead
                // of appending to stale rows.
                page = 1;
                getList();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing before the request makes the callback see page > 1 and append. For
                // example, with pages 1 and 2 shown, this sends pageNo 3.
                page++;
                getList();
            }
        });

        getList();
    }

    /**
     * Requests one page for the current page value and feeds the response's "records" array into
     * the adapter. Every branch finishes the refresh or load-more indicator that started the call,
     * so the layout does not stay in its loading state.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.POINTS_LIST)
                .addParam("pageNo", page)
                .post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure is routed through onError with code 0, so the page rollback
                // and indicator reset happen in one place.
                onError(0, "网络连接失败");
            }

            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject object = JSONObject.parseObject(String.valueOf(data));
                // Only "records" is read from the response. The end of the list is therefore
                // detected by an empty later page, not by any total count.
                List<PointsListBean> list = JSONUtils.jsonString2Beans(object.getString("records"), PointsListBean.class);
                // On page 1, a non-empty result replaces the adapter data. An empty result clears
                // it and sets the empty layout.
                if (page == 1) {
                    if (list.size() > 0) {
                        listAdapter.setNewData(list);
                    } else {
                        listAdapter.setNewData(null);
                        listAdapter.setEmptyView(R.layout.empty_view, rvPoints);
                    }
                    refreshLayout.finishRefresh();
                } else {
                    if (list.size() > 0) {
                        listAdapter.addData(list);
                        refreshLayout.finishLoadMore();
                    } else {
                        // An empty later page tells the layout there is nothing more to load. page
                        // stays at the empty page's number until a refresh resets it to 1.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                toast(message);
                // Undoes the load-more increment so the next attempt asks for the same page again.
                // If loading page 3 fails, page returns to 2 and the next load-more sends 3 again.
                // Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because the failed request may have come from
                // either a refresh or a load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @OnClick(R.id.imageBack)
    public void onClick(View view) {
        if (view.getId() == R.id.imageBack) {
            onBackPressed();
        }
    }
}
