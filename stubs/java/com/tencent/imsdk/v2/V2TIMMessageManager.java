/* Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMMessageManager: history and read marks of one-to-one chats. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    /** The newest messages first, as the SDK gives them; lastMsg is not used (one page only). */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMMessage> list = new ArrayList<>();
        synchronized (im) {
            for (V2TIMConversation c : im.conversations()) {
                if (c.getUserID().equals(userID)) list.addAll(c.messages);
            }
        }
        Collections.reverse(list);
        List<V2TIMMessage> page = list.subList(0, Math.min(count, list.size()));
        im.post(() -> callback.onSuccess(page));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            for (V2TIMConversation c : im.conversations()) {
                if (c.getUserID().equals(userID)) c.unreadCount = 0;
            }
        }
        if (callback != null) im.post(callback::onSuccess);
        V2TIMManager.getConversationManager().changed();
    }
}
