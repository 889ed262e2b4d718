/* Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMConversationResult: one page of conversations. */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> list;

    V2TIMConversationResult(List<V2TIMConversation> list) { this.list = list; }

    public List<V2TIMConversation> getConversationList() { return list; }
    public long getNextSeq() { return 0; }
    public boolean isFinished() { return true; }
}
