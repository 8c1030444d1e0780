// The chat stand-in's memory (in place of Tencent's IM service): one-to-one conversations with their
// text messages, the per-peer receive option and the blacklist, kept for the life of the process.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocalChatStore {
    /** Peer id to its messages, oldest first; the most recently used conversation last. */
    static final Map<String, List<V2TIMMessage>> conversations = new LinkedHashMap<>();
    static final Map<String, Integer> receiveOpts = new HashMap<>();
    static final Set<String> blackList = new LinkedHashSet<>();
    private static final List<Runnable> listeners = new ArrayList<>();

    private LocalChatStore() {
    }

    /** Peer ids, most recently used conversation first. */
    public static List<String> peers() {
        List<String> peers = new ArrayList<>(conversations.keySet());
        Collections.reverse(peers);
        return peers;
    }

    /** The newest message with the peer, or null. */
    public static V2TIMMessage lastMessage(String peer) {
        List<V2TIMMessage> list = conversations.get(peer);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Runs the listener after each change to the conversations. */
    public static void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public static void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    static void changed() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
