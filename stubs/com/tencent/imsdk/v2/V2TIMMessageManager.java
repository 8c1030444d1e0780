// Stand-in for Tencent IM SDK's V2TIMMessageManager (the chat service, not served): history, receive
// options and clearing, on the in-memory LocalChatStore; callbacks answer at once.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    /** Up to count messages with userID older than lastMsg (all when lastMsg is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all = LocalChatStore.conversations.get(userID);
        List<V2TIMMessage> result = new ArrayList<>();
        if (all != null) {
            int end = lastMsg == null ? all.size() : all.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(all.get(i));
            }
        }
        callback.onSuccess(result);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        List<V2TIMReceiveMessageOptInfo> result = new ArrayList<>();
        for (String userID : userIDList) {
            Integer opt = LocalChatStore.receiveOpts.get(userID);
            result.add(new V2TIMReceiveMessageOptInfo(opt == null ? 0 : opt));
        }
        callback.onSuccess(result);
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        for (String userID : userIDList) {
            LocalChatStore.receiveOpts.put(userID, opt);
        }
        callback.onSuccess();
    }

    /** Empties the history with userID; the conversation itself stays. */
    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        List<V2TIMMessage> list = LocalChatStore.conversations.get(userID);
        if (list != null) {
            list.clear();
            LocalChatStore.changed();
        }
        callback.onSuccess();
    }
}
