// Stand-in for Tencent IM SDK's V2TIMManager (the chat service, not served): sign-in and text sending
// against the in-memory LocalChatStore; callbacks answer at once on the calling thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        // The userSig is ignored here and any non-empty ID signs in, while the IM SDK has its
        // service check the signature.
        loginUser = userID;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Sends text to userID; the callback gets the sent message. */
    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        // This stub returns nothing, while the IM SDK's method returns the new message's ID.
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "未登录");
            return;
        }
        if (userID == null || userID.isEmpty() || text == null || text.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "参数错误");
            return;
        }
        V2TIMMessage message = new V2TIMMessage(text, loginUser, userID);
        List<V2TIMMessage> list = LocalChatStore.conversations.remove(userID);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(message);
        LocalChatStore.conversations.put(userID, list);
        LocalChatStore.changed();
        callback.onSuccess(message);
    }
}
