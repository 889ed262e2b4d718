/* Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMMessage: a one-to-one text message. */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String sender;
    private final String userID;
    private final String text;
    private final long timestamp;

    V2TIMMessage(String sender, String userID, String text) {
        this.sender = sender;
        this.userID = userID;
        this.text = text;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public String getSender() { return sender; }

    /** The other party of a one-to-one message: the receiver for the sender, the sender for the receiver. */
    public String getUserID() { return userID; }

    public V2TIMTextElem getTextElem() { return new V2TIMTextElem(text); }

    /** Seconds since the epoch. */
    public long getTimestamp() { return timestamp; }

    public boolean isSelf() { return sender.equals(V2TIMManager.getInstance().getLoginUser()); }
}
