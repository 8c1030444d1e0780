/*
 * Builds the messages tab from two sources. The conversation layout is set up with its defaults in
 * initView, and a header is filled on each onResume from the server's first page of system
 * messages. Tapping a conversation hands its title and id to TuiChatHelper, which opens
 * ChatActivity; tapping the header opens SystemMsgActivity. initData is empty, so all loading runs
 * from onResume.
 */
package com.android.bendishifu.ui.message.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.bendishifu.MyApplication;
import com.android.bendishifu.api.NetUrlUtils;
import com.android.bendishifu.base.LazyBaseFragments;
import com.android.bendishifu.databinding.FragMessageBinding;
import com.android.bendishifu.http.BaseCallBack;
import com.android.bendishifu.http.BaseOkHttpClient;
import com.android.bendishifu.ui.message.activity.ChatActivity;
import com.android.bendishifu.ui.message.activity.SystemMsgActivity;
import com.android.bendishifu.utils.TuiChatHelper;

import java.io.IOException;

import okhttp3.Call;

/**
 * The messages tab: the newest system message on top (opens SystemMsgActivity) and the chat
 * conversations below (one opens ChatActivity).
 */
public class MessageFragment extends LazyBaseFragments {
    private FragMessageBinding binding;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragMessageBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.conversationLayout.initDefault();
        binding.conversationLayout.getConversationList().setOnItemClickListener((view, position, info) ->
                TuiChatHelper.callChatIM(mContext, ChatActivity.class, info.getTitle(), info.getId(), "", ""));
        binding.layoutSystemMsg.setOnClickListener(v -> MyApplication.openActivity(mContext, SystemMsgActivity.class));
    }

    @Override
    public void initData() {
    }

    /**
     * Reloaded on every return, so a message read in SystemMsgActivity loses its unread mark.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNewestMsg();
    }

    /**
     * Requests page 1 of the same list that SystemMsgActivity pages through, and shows only its
     * first record as the newest.
     */
    private void getNewestMsg() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MSG_LIST)
                .addParam("pageNo", 1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONArray records = JSONObject.parseObject(String.valueOf(data)).getJSONArray("records");
                        // An empty or absent records array leaves the header as it was, including
                        // any earlier title and dot.
                        if (records == null || records.isEmpty()) {
                            return;
                        }
                        JSONObject newest = records.getJSONObject(0);
                        binding.textMsgText.setText(newest.getString("title"));
                        binding.textTime.setText(newest.getString("createTime"));
                        // A missing isRead reads as false, so such a record shows the unread dot.
                        binding.imageReadStatus.setVisibility(newest.getBooleanValue("isRead") ? View.GONE : View.VISIBLE);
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
