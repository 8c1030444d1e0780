// Stand-in for Tencent IM SDK's V2TIMFriendInfo (the chat service, not served).
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String userID;

    V2TIMFriendInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
