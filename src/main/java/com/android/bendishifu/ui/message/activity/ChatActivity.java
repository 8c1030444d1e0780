/*
 * Runs a one-to-one text chat with a single peer through the Tencent IM SDK. initData reads the
 * peer id from the intent and builds the title bar, a settings link and the message adapter.
 * onResume then fetches up to 100 past messages into that adapter, and send() appends a new
 * message only after the SDK reports success. The field id is used by the history query, the send
 * call and the settings link alike, so it must be set before any of them runs.
 */
package com.android.bendishifu.ui.message.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.bendishifu.MyApplication;
import com.android.bendishifu.R;
import com.android.bendishifu.base.BaseActivity;
import com.android.bendishifu.ui.home.activity.TalkSetActivity;
import com.android.bendishifu.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chaopin.commoncore.utils.StatusBarUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The one-to-one chat that TuiChatHelper opens: extras "id" (the peer's IM id) and "name". Shows
 * the text messages, sends new ones, and opens the chat settings (TalkSetActivity).
 */
public class ChatActivity extends BaseActivity {
    /**
     * Peer's IM id from the "id" extra; it is null if the extra is absent.
     */
    private String id;
    private EditText editMsg;
    private RecyclerView rvMsgList;
    /**
     * Holds the messages in display order, oldest first; both the history load and send() write
     * into it, and scrollToLast reads its count.
     */
    private BaseQuickAdapter<V2TIMMessage, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucent(mContext);
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.theme), 0);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        id = getIntent().getStringExtra("id");
        View imageBack = findViewById(R.id.imageBack);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.textTitle)).setText(getIntent().getStringExtra("name"));
        TextView textRight = findViewById(R.id.textRight);
        // The right-hand title text becomes a settings link that passes the same peer id on to
        // TalkSetActivity.
        textRight.setText("设置");
        textRight.setVisibility(View.VISIBLE);
        textRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            MyApplication.openActivity(mContext, TalkSetActivity.class, bundle);
        });

        editMsg = findViewById(R.id.editMsg);
        rvMsgList = findViewById(R.id.rvMsgList);
        rvMsgList.setLayoutManager(new LinearLayoutManager(mContext));
        // Own messages on the right, the peer's on the left.
        adapter = new BaseQuickAdapter<V2TIMMessage, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, V2TIMMessage item) {
                TextView textMsg = helper.getView(android.R.id.text1);
                // Only the text element is shown, one plain text line per row.
                textMsg.setText(item.getTextElem().getText());
                textMsg.setGravity(item.isSelf() ? Gravity.END : Gravity.START);
            }
        };
        rvMsgList.setAdapter(adapter);
        findViewById(R.id.btnSend).setOnClickListener(v -> send());
    }

    /**
     * Reloaded on every return, so history cleared in TalkSetActivity disappears here too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the 100 most recent messages with this peer; passing null as the last message
        // starts from the newest one. Each resume replaces the whole list rather than merging into
        // it.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // The SDK answers newest first; the list shows them oldest first.
                List<V2TIMMessage> list = new ArrayList<>(messages);
                // The copy is reversed, not the SDK's list: [m3, m2, m1] becomes [m1, m2, m3], so
                // the newest ends at the bottom.
                Collections.reverse(list);
                // setNewData replaces all rows, so messages appended by send() since the last load
                // are drawn again from the server's history.
                adapter.setNewData(list);
                scrollToLast();
            }

            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }
        });
    }

    /**
     * Trims the input and refuses an empty result, so text of only spaces is never sent. The box
     * is cleared only after the SDK confirms, so after a failed send the text is still there to
     * retry.
     */
    private void send() {
        String text = editMsg.getText().toString().trim();
        if (StringUtils.isEmpty(text)) {
            toast("请输入内容");
            return;
        }
        V2TIMManager.getInstance().sendC2CTextMessage(text, id, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                editMsg.setText("");
                // Appends only the returned message at the end instead of reloading the history,
                // which keeps the list oldest first.
                adapter.addData(Collections.singletonList(message));
                scrollToLast();
            }

            @Override
            public void onError(int code, String desc) {
                toast(desc);
            }
        });
    }

    /**
     * The guard skips the empty list, where count - 1 would be -1; with 5 rows it scrolls to
     * position 4.
     */
    private void scrollToLast() {
        if (adapter.getItemCount() > 0) {
            rvMsgList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
