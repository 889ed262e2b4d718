/* Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversationListener. */
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Only two of the SDK listener's callbacks are declared here.
 */
public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
