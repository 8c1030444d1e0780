/*
 * Shows the user's collected products as a paged, pull-to-refresh list and lets the user open,
 * chat about or un-collect each one. getList fetches one page for the shared page counter, then
 * either replaces the adapter data (page 1) or appends to it, and ends the SmartRefreshLayout
 * header or footer to match. Refresh, onResume, setRefreshWithDate and initData reset the counter
 * to 1 before calling it, while load-more advances it first. cancelLike and the row listeners all
 * work on the adapter that initData creates.
 */
package com.android.bendishifu.ui.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.LazyBaseFragments;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.activity.ProductDetailsActivity;
import com.android.bendishifu.ui.home.adapter.ProductsListAdapter;
import com.android.bendishifu.ui.home.bean.ProductsListBean;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.utils.TuiChatHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ProductsListFragment extends LazyBaseFragments {

    @BindView(R.id.rvProductList)
    RecyclerView rvProductList;
    /**
     * Page number of the last request, starting at 1. Load-more raises it before requesting, and a
     * failed request lowers it again.
     */
    private int page = 1;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ProductsListAdapter productsListAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated with no parent, so layout attributes on the root of frag_products_list are not
        // resolved against a container.
        return inflater.inflate(R.layout.frag_products_list, null);
    }

    @Override
    public void initView() {

    }

    /**
     * Sends type -1 for this product and, on success, removes only its row, found again in the
     * current data, without reloading the list.
     */
    private void cancelLike(String id, int position) {
        // The bean is captured now because the row at this position can move before the server
        // answers. onSuccess searches the data for this bean instead of trusting the old index.
        ProductsListBean bean = productsListAdapter.getData().get(position);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ISCOLLECT_PRODUCT)
                .addParam("productId", id)
                .addParam("type", "-1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // If the bean is no longer found in the current data, indexOf gives -1 and
                        // nothing is removed.
                        if (productsListAdapter.getData().indexOf(bean) >= 0) {
                            productsListAdapter.remove(productsListAdapter.getData().indexOf(bean));
                        }


                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getList() {
        // Callbacks read the page this request was sent for.
        int pageNo = page;
        // The page goes to the server as the GET parameter pageNo. The response data is parsed as
        // a JSON array of ProductsListBean.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COLLECT_PRODUCT).addParam("pageNo", page).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                List<ProductsListBean> productsListBeans = JSONUtils.jsonString2Beans(String.valueOf(data), ProductsListBean.class);
                // Results that arrive before initData has created the adapter are dropped.
                if (productsListAdapter != null) {
                    if (pageNo == 1) {
                        // An empty first page clears the list and shows empty_view.
                        if (productsListBeans.size() > 0)
                            productsListAdapter.setNewData(productsListBeans);
                        else {
                            productsListAdapter.setNewData(null);
                            productsListAdapter.setEmptyView(R.layout.empty_view, rvProductList);
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        // On later pages a non-empty result is appended and the footer ends
                        // normally. An empty result ends loading with the footer's no-more-data
                        // state.
                        if (productsListBeans.size() > 0) {
                            productsListAdapter.addData(productsListBeans);
                            refreshLayout.finishLoadMore();
                        } else
                            refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. For example, a failed request for page 3 leaves page at 2, and the
                // next pull raises it back to 3.
                if (page > 1) {
                    page--;
                }
                // Both finish calls are made because this path cannot tell whether a refresh or a
                // load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures reuse the error path with code 0, so they get the same toast,
                // page rollback and indicator reset.
                onError(0, "网络连接失败");
            }
        });

    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvProductList.setLayoutManager(linearLayoutManager);
        productsListAdapter = new ProductsListAdapter(R.layout.item_market_product_list);
        rvProductList.setAdapter(productsListAdapter);
        productsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the detail screen with the product id under the key data and a fixed lj
                // value of sc.
                ProductsListBean productsListBean = productsListAdapter.getData().get(position);

                Bundle bundle = new Bundle();
                bundle.putString("data", productsListBean.getId());
                bundle.putString("lj", "sc");
                MyApplication.openActivity(mContext, ProductDetailsActivity.class, bundle);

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
                // Advanced before the request; onError lowers it again if that page fails.
                page++;
                getList();

            }
        });

        productsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductsListBean productsListBean = productsListAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.imageTalk:
                        // Starts a chat for the product's shop, passing its shop name and merchant
                        // id plus fixed trailing arguments.
                        TuiChatHelper.callChatIM(mContext, ChatActivity.class, productsListBean.getShopName(), productsListBean.getMerchartId(), "", "2");

                        break;
                    case R.id.imageIsLike:
                        // Position is the row tapped; cancelLike removes that row when the
                        // server confirms.
                        cancelLike(productsListBean.getId(), position);
                        break;
                }
            }
        });

        // First load of page 1, made once the list, adapter and listeners are set up.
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
        // Each resume reloads from page 1, so any further pages loaded by scrolling are replaced
        // by the first page again.
        page = 1;
        getList();
    }
}
