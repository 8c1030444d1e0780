// Stand-in for Tencent TUIConversation's ConversationInfo (the chat service, not served): one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final V2TIMMessage lastMessage;

    public ConversationInfo(String id, String title, V2TIMMessage lastMessage) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
    }

    /** The peer's user id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
