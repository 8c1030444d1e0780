package com.android.bendishifu.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the chat screen with a peer.
 */
public class TuiChatHelper {

    /**
     * Opens chatActivity with the peer's user id ("id"), name ("name") and type ("type": "2" shop,
     * "3" master).
     */
    public static void callChatIM(Context context, Class<?> chatActivity, String name, String userId, String avatar, String type) {
        Intent intent = new Intent(context, chatActivity);
        intent.putExtra("id", userId);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
