/*
 * Shows the system message list page by page from the MSG_LIST endpoint in a pull-to-refresh list.
 * The field page is shared state: refresh and onResume reset it to 1, load-more increments it, and
 * getList sends it as pageNo. The reply handler reads the same field to decide whether to replace
 * the list or append to it. Tapping a row opens RichTextActivity in mode "xq" with that row's id.
 */
package com.android.bendishifu.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.BaseViewBindingActivity;
import com.android.bendishifu.databinding.ActivitySystemMsgBinding;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.mine.activity.RichTextActivity;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.StatusBarUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * The system messages, paged; a row opens its details (RichTextActivity "xq" with the id), and the
 * unread mark goes once the list reloads on return.
 */
public class SystemMsgActivity extends BaseViewBindingActivity {
    /**
     * Set in getLayoutId. initData and initOnClick both read it, so they depend on the layout
     * having been inflated first.
     */
    private ActivitySystemMsgBinding binding;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * One-based page number of the last request; getList reads it both when sending and when
     * handling the reply.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivitySystemMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        findViewById(R.id.imageBack).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.textTitle)).setText("系统消息");
        binding.rvMsgList.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are raw JSONObjects straight from the reply, with no bean class, so each field is
        // looked up by its key.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_msg_list) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.textMsgTitle, item.getString("title"));
                helper.setText(R.id.textMsgContent, item.getString("content"));
                helper.setText(R.id.textTime, item.getString("createTime"));
                // getBooleanValue gives false for a missing isRead, so a record without that field
                // shows the unread dot.
                helper.getView(R.id.imageReadStatus).setVisibility(item.getBooleanValue("isRead") ? View.GONE : View.VISIBLE);
            }
        };
        binding.rvMsgList.setAdapter(adapter);
    }

    @Override
    protected void initOnClick() {
        findViewById(R.id.imageBack).setOnClickListener(v -> onBackPressed());
        // Reads the id through the field adapter rather than the listener's parameter; here both
        // refer to the same adapter.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("data", "xq");
            bundle.putString("id", adapter.getData().get(position).getString("id"));
            MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
        });
        // Refresh starts over from page 1. Load-more advances by one, so after pages 1 and 2 are
        // shown the next pull requests pageNo 3.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getList();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, including the return from a details page.
        page = 1;
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MSG_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Expects data to be a JSON object with a records array; that array is
                        // read back as text and parsed again into JSONObjects.
                        String records = JSONObject.parseObject(String.valueOf(data)).getString("records");
                        List<JSONObject> list = JSONArray.parseArray(records, JSONObject.class);
                        // Page 1 either replaces the list or, when it is empty, sets the empty
                        // view. Later pages append, and an empty later page marks the end of the
                        // list.
                        if (page == 1) {
                            if (list.size() > 0) {
                                adapter.setNewData(list);
                            } else {
                                adapter.setEmptyView(R.layout.empty_view, binding.rvMsgList);
                            }
                            // finishRefresh runs for every page 1 reply, including the first load
                            // from onResume where no pull happened.
                            binding.refreshLayout.finishRefresh();
                        } else if (list.size() > 0) {
                            adapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            // A page past the last one comes back empty; the control then shows
                            // no-more-data instead of finishing a normal load-more.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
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
}
