/* Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversation: a one-to-one conversation of the logged-in user. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;

    final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;

    V2TIMConversation(String userID) { this.userID = userID; }

    public String getConversationID() { return "c2c_" + userID; }
    public int getType() { return V2TIM_C2C; }
    public String getUserID() { return userID; }

    /** The peer's nickname, else the peer's id. */
    public String getShowName() {
        // This stub has no friend remarks, so it falls back straight from nickname to id; the
        // Tencent IM SDK puts a friend's remark ahead of the nickname.
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profiles.get(userID);
        return info != null && info.getNickName() != null && !info.getNickName().isEmpty() ? info.getNickName() : userID;
    }

    public String getFaceUrl() {
        V2TIMUserFullInfo info = V2TIMManager.getInstance().profiles.get(userID);
        return info == null ? null : info.getFaceUrl();
    }

    public int getUnreadCount() { return unreadCount; }

    public V2TIMMessage getLastMessage() { return messages.isEmpty() ? null : messages.get(messages.size() - 1); }
}
