/*
 * Search screen for one of three kinds of result, chosen by the "data" extra, which also sets the
 * type sent to the server. Its idle view shows up to five recent searches kept locally under the
 * "history" key, newest first, and hot labels fetched once from the server. Typing switches to a
 * paged suggestion list, fetched by getLxList for the current keyword and page. Confirm, a history
 * tap, a hot tap or a suggestion tap each open SearchResultActivity with type and keyword; all but
 * the history tap first store the keyword through saveSearchHistory.
 */
package com.android.bendishifu.ui.home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.home.adapter.SearchLabelAdapter;
import com.android.bendishifu.ui.home.adapter.SearchLxAdapter;
import com.android.bendishifu.ui.home.bean.SearchLabelBean;
import com.android.bendishifu.utils.FlowLayoutManager;
import com.android.bendishifu.utils.SpSaveListUtils;
import com.android.bendishifu.utils.StatusBarUtil;
import com.android.bendishifu.widget.GridItemDecoration;
import com.android.bendishifu.widget.dialog.DialogHint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.InputCheckUtil;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.imageDelete)
    ImageView imageDelete;
    @BindView(R.id.textConfirm)
    TextView textConfirm;
    @BindView(R.id.imageDeleteHistory)
    ImageView imageDeleteHistory;
    @BindView(R.id.rvSearchHistory)
    RecyclerView rvSearchHistory;
    @BindView(R.id.rvSearchHot)
    RecyclerView rvSearchHot;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvSearchLx)
    RecyclerView rvSearchLx;
    @BindView(R.id.layoutSs)
    RelativeLayout layoutSs;
    private String keyword;

    private SearchLabelAdapter mLabelAdapter;
    SpSaveListUtils mSpUtils;
    /**
     * Key under which the history list is read, written and cleared through mSpUtils.
     */
    private String mSpTag = "history";
    /**
     * Reused by getHistorySearch: cleared and rebuilt from the stored strings each time, then
     * handed to mLabelAdapter.
     */
    private List<SearchLabelBean> mLabelBeans = new ArrayList<>();
    private SearchLabelAdapter searchLabelAdapter;
    /**
     * "1", "2" or "3" depending on the "data" extra. It stays null for any other value and is then
     * sent as null to both requests and to the results screen.
     */
    private String type;
    /**
     * Page number for suggestions, starting at 1. It resets to 1 on a new keyword or a refresh,
     * goes up on load more, and goes back down when a later page fails.
     */
    private int page = 1;
    private SearchLxAdapter searchLxAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        imageBack.setVisibility(View.VISIBLE);
        String data = getIntent().getStringExtra("data");
        // The "data" extra is required: when it is missing, getStringExtra gives null and equals
        // throws.
        if (data.equals("sf")) {
            // 师傅
            type = "1";
            editSearch.setHint("请输入师傅名称");
        } else if (data.equals("jc")) {
            //店铺
            type = "2";
            editSearch.setHint("请输入店铺名称");
        } else if (data.equals("fa")) {
            //方案
            type = "3";
            editSearch.setHint("请输入您所需方案名称");
        }

        mSpUtils = new SpSaveListUtils(mContext, mSpTag);
        InputCheckUtil.filterEmoji(editSearch, mContext);
        // One decoration object is added to both label lists, so they get the same spacing.
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_10)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        rvSearchHistory.addItemDecoration(decoration);
        rvSearchHot.addItemDecoration(decoration);
        // Each list gets its own FlowLayoutManager, since a RecyclerView refuses a layout manager
        // that is already attached to another one.
        FlowLayoutManager historyLayoutManager = new FlowLayoutManager();
        rvSearchHistory.setLayoutManager(historyLayoutManager);
        FlowLayoutManager hotLayoutManager = new FlowLayoutManager();
        rvSearchHot.setLayoutManager(hotLayoutManager);
        mLabelAdapter = new SearchLabelAdapter(R.layout.item_jcsc_list);
        rvSearchHistory.setAdapter(mLabelAdapter);
        searchLabelAdapter = new SearchLabelAdapter(R.layout.item_jcsc_list);
        rvSearchHot.setAdapter(searchLabelAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchLx.setLayoutManager(linearLayoutManager);
        searchLxAdapter = new SearchLxAdapter(R.layout.item_lx_search);
        rvSearchLx.setAdapter(searchLxAdapter);
        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means text made only of spaces counts as empty and is rejected.
                String keyName = editSearch.getText().toString().trim();
                if (StringUtils.isEmpty(keyName)){
                    toast("请输入搜索关键字");
                    return;
                }
                // Saving before opening the results also refreshes the history list shown here.
                saveSearchHistory(keyName);
                Bundle bundle = new Bundle();
                bundle.putString("type",type);
                bundle.putString("data",keyName);
                MyApplication.openActivity(mContext,SearchResultActivity.class,bundle);
            }
        });
        // 获取本地搜索记录
        getHistorySearch();

        imageDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming in the dialog wipes the stored list and reloads it, which empties the
                // history adapter; cancel only closes the dialog.
                DialogHint dialogHint = new DialogHint(mContext, "history");
                dialogHint.show();
                dialogHint.setOnClickListener(new DialogHint.OnClick() {
                    @Override
                    public void setOnClickConfirm() {
                        mSpUtils.clearList(mSpTag);
                        getHistorySearch();
                        dialogHint.dismiss();
                    }

                    @Override
                    public void setDismiss() {
                        dialogHint.dismiss();
                    }
                });
            }
        });
        imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text runs afterTextChanged with an empty keyword, which brings
                // back the history and hot view.
                editSearch.setText("");
            }
        });
        mLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history tap does not call saveSearchHistory, so the stored order stays the
                // same.
                SearchLabelBean bean = mLabelAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("type",type);
                bundle.putString("data",bean.getContent());
                MyApplication.openActivity(mContext,SearchResultActivity.class,bundle);
            }
        });
        searchLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchLabelBean bean = searchLabelAdapter.getData().get(position);
                saveSearchHistory(searchLabelAdapter.getData().get(position).getContent());
                Bundle bundle = new Bundle();
                bundle.putString("type",type);
                bundle.putString("data",bean.getContent());
                MyApplication.openActivity(mContext,SearchResultActivity.class,bundle);
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword keeps the latest text so that pull-to-refresh and load-more query the same
                // keyword.
                keyword = s.toString();
                // Each non-empty edit starts a fresh page-1 query. Typing "a" then "ab" sends two
                // requests; the answer for "a" is ignored because keyword is "ab" by then. The old
                // suggestions are cleared first so none remain from the previous keyword.
                if (!StringUtils.isEmpty(keyword)) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    rvSearchLx.setVisibility(View.VISIBLE);
                    layoutSs.setVisibility(View.GONE);
                    rvSearchHot.setVisibility(View.GONE);
                    searchLxAdapter.setNewData(null);
                    searchLxAdapter.notifyDataSetChanged();
                    page = 1;
                    getLxList(keyword);
                } else {
                    rvSearchHot.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    layoutSs.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 for the current keyword.
                page = 1;
                getLxList(keyword);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onError lowers it
                // again.
                page++;
                getLxList(keyword);
            }
        });
        searchLxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchLabelBean bean = searchLxAdapter.getData().get(position);
                // Suggestions are stored and searched by getName(), while history and hot labels
                // use getContent().
                saveSearchHistory(bean.getName());
                Bundle bundle = new Bundle();
                bundle.putString("type",type);
                bundle.putString("data",bean.getName());
                MyApplication.openActivity(mContext,SearchResultActivity.class,bundle);
            }
        });
        getHotList();
    }

    /**
     * Asynchronous GET of one page of suggestions for s and type. Success replaces or appends
     * depending on page; errors roll page back. Every path ends the refresh or load-more
     * animation.
     */
    private void getLxList(String s) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_LX_SEARCH)
                .addParam("name", s)
                .addParam("type",type)
                .addParam("pageNo",page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object content, String msg) {
                        // Here s is still the keyword that was asked for: an answer for a keyword
                        // that has since changed is dropped.
                        if (!s.equals(keyword)) {
                            // Both spinners are still stopped, so a dropped answer does not leave
                            // the refresh layout waiting.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // The content is an object whose "records" array holds the items; the
                        // array is turned back into a JSON string so it can be parsed into beans.
                        String records = JSONObject.toJSONString(JSONObject.parseObject(String.valueOf(content)).getJSONArray("records"));
                        List<SearchLabelBean> labelBeans = JSONUtils.jsonString2Beans(records, SearchLabelBean.class);
                        // Page 1 replaces the list, or shows the empty view when there are no
                        // records; later pages are appended.
                        if (page == 1) {
                            if (labelBeans.size() > 0) {
                                searchLxAdapter.setNewData(labelBeans);
                            } else {
                                searchLxAdapter.setEmptyView(R.layout.empty_view, rvSearchLx);
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            searchLxAdapter.addData(labelBeans);
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        // Undoes the increment from load more. If loading page 3 fails, page
                        // returns to 2, so the next load more asks for page 3 again. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled like a server error, with code 0 and a
                        // fixed message.
                        onError(0, "网络连接失败");
                    }
                });
    }

    /**
     * Loads the hot labels for type once, from initData. Both error callbacks are empty, so on
     * failure the hot list just stays empty.
     */
    private void getHotList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOT_SEARCH_LIST)
                .addParam("type", type)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object content, String msg) {
                        List<SearchLabelBean> labelBeans = JSONUtils.jsonString2Beans(String.valueOf(content), SearchLabelBean.class);
                        searchLabelAdapter.setNewData(labelBeans);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @OnClick({R.id.imageBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
        }
    }

    /**
     * 保存搜索记录
     */
    private void saveSearchHistory(String lable) {
        // A null stored list is treated as empty so a first save still works.
        List<String> datalist = mSpUtils.getDataList(mSpTag);
        if (datalist == null) {
            datalist = new ArrayList<>();
        }
        // A keyword already in history ends the method at once: it is neither moved to the front
        // nor saved again.
        for (int i = 0; i < datalist.size(); i++) {
            if (lable.equals(datalist.get(i))) {
                return;
            }
        }
        // Keeps at most five entries by dropping the last, oldest one before adding. [e,d,c,b,a]
        // plus f becomes [f,e,d,c,b].
        if (datalist.size() >= 5) {
            datalist.remove(datalist.size() - 1);
        }
        // The new keyword goes in front of the rest, so the list stays newest first.
        List<String> updatedList = new ArrayList<>();
        updatedList.add(lable);
        updatedList.addAll(datalist);
        mSpUtils.setDataList(mSpTag, updatedList);
        getHistorySearch();
    }

    /**
     * 获取本地保存的搜索记录
     */
    private void getHistorySearch() {
        // A null or empty stored list sets the adapter to no data, which clears what was shown,
        // for example right after the history is wiped.
        List<String> datalist = mSpUtils.getDataList(mSpTag);
        if (datalist == null || datalist.size() <= 0) {
            mLabelAdapter.setNewData(null);
            return;
        }
        mLabelBeans.clear();
        // Wraps each stored string in a bean and keeps the stored order, newest first.
        for (int i = 0; i < datalist.size(); i++) {
            SearchLabelBean labelBean = new SearchLabelBean();
            labelBean.setContent(datalist.get(i));
            mLabelBeans.add(labelBean);
        }
        mLabelAdapter.setNewData(mLabelBeans);
    }

}
