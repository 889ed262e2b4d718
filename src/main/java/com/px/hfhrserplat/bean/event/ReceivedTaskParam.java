/*
 * Mutable bundle of a belong type code, a belong id and a leader flag, set through the full
 * constructor or the setters and read through the getters. The no-argument constructor leaves 0,
 * null and false.
 */
package com.px.hfhrserplat.bean.event;

/**
 * 类描述：已接任务 携带参数
 * 更新说明：定向约定状态 需要刷新的接口的参数
 */
public class ReceivedTaskParam {

    private int belongType;

    private String belongId;

    private boolean isLeader;


    public ReceivedTaskParam() {
    }

    public ReceivedTaskParam(int belongType, String belongId, boolean isLeader) {
        this.belongType = belongType;
        this.belongId = belongId;
        this.isLeader = isLeader;
    }

    public String getBelongId() {
        return belongId;
    }

    public int getBelongType() {
        return belongType;
    }

    public boolean isLeader() {
        return isLeader;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public void setBelongType(int belongType) {
        this.belongType = belongType;
    }

    /**
     * Writes the isLeader field that the isLeader() getter returns.
     */
    public void setLeader(boolean leader) {
        isLeader = leader;
    }
}
