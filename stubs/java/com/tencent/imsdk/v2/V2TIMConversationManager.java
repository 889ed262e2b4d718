/* Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversationManager, over V2TIMManager's memory. */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * nextSeq is ignored, so every call returns the first count conversations; the SDK instead
     * continues paging from nextSeq.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> list = V2TIMManager.getInstance().conversations();
        V2TIMManager.getInstance().post(() -> callback.onSuccess(new V2TIMConversationResult(list.subList(0, Math.min(count, list.size())))));
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = total();
        V2TIMManager.getInstance().post(() -> callback.onSuccess(total));
    }

    private long total() {
        long total = 0;
        for (V2TIMConversation c : V2TIMManager.getInstance().conversations()) total += c.getUnreadCount();
        return total;
    }

    /** Tells the listeners the logged-in user's conversations and unread total. */
    void changed() {
        // Listeners get the whole list each time, whereas the SDK passes only the conversations
        // that changed.
        List<V2TIMConversation> list = V2TIMManager.getInstance().conversations();
        long total = total();
        V2TIMManager.getInstance().post(() -> {
            for (V2TIMConversationListener l : listeners) {
                l.onConversationChanged(list);
                l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }
}
