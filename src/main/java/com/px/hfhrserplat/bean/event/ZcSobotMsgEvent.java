/*
 * Snapshot of an unread message count and its text. The two-argument constructor stamps time with
 * System.currentTimeMillis(), while the no-argument constructor leaves 0, null and 0.
 */
package com.px.hfhrserplat.bean.event;

/**
 * 类描述：Sobot客服未读消息
 */
public class ZcSobotMsgEvent {
    private int number = 0;
    private String content = null;
    private long time = 0;

    public ZcSobotMsgEvent() {

    }

    public ZcSobotMsgEvent(int number, String content) {
        this.number = number;
        this.content = content;
        this.time = System.currentTimeMillis();
    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }

    public long getTime() {
        return time;
    }
}
