// Stand-in for Tencent IM SDK's V2TIMFriendshipManager (the chat service, not served): the blacklist,
// kept in the in-memory LocalChatStore; callbacks answer at once.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> result = new ArrayList<>();
        for (String userID : LocalChatStore.blackList) {
            result.add(new V2TIMFriendInfo(userID));
        }
        callback.onSuccess(result);
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        for (String userID : userIDList) {
            LocalChatStore.blackList.add(userID);
            // Each ID is reported with only its user ID here, while the IM SDK's result also
            // carries a per-user result code and info.
            result.add(new V2TIMFriendOperationResult(userID));
        }
        callback.onSuccess(result);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        for (String userID : userIDList) {
            LocalChatStore.blackList.remove(userID);
            result.add(new V2TIMFriendOperationResult(userID));
        }
        callback.onSuccess(result);
    }
}
