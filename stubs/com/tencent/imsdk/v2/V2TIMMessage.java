// Stand-in for Tencent IM SDK's V2TIMMessage (the chat service, not served): a one-to-one text message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final V2TIMTextElem textElem;
    private final String sender;
    private final String userID;
    private final long timestamp;

    V2TIMMessage(String text, String sender, String userID) {
        this.textElem = new V2TIMTextElem(text);
        this.sender = sender;
        this.userID = userID;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public String getSender() {
        return sender;
    }

    /** The peer of the one-to-one conversation. */
    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }
}
