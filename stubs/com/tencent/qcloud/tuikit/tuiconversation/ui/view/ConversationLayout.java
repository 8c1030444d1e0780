// Stand-in for Tencent TUIConversation's ConversationLayout (the chat service, not served): after
// initDefault it lists the conversations kept by the IM stand-in, newest first, and follows their changes.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.LocalChatStore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout list;
    private final Runnable reload = this::reload;
    private boolean loaded;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new ConversationListLayout(context);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Loads the conversations; from then on the list follows the store. */
    public void initDefault() {
        loaded = true;
        reload();
    }

    public ConversationListLayout getConversationList() {
        return list;
    }

    private void reload() {
        if (!loaded) {
            return;
        }
        List<ConversationInfo> rows = new ArrayList<>();
        for (String peer : LocalChatStore.peers()) {
            rows.add(new ConversationInfo(peer, peer, LocalChatStore.lastMessage(peer)));
        }
        list.setData(rows);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalChatStore.addListener(reload);
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalChatStore.removeListener(reload);
        super.onDetachedFromWindow();
    }
}
