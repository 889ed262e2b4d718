/*
 * Holds the owner kind, owner id and leader flag used to ask for received tasks; fill it through
 * the three-argument constructor or through the setters.
 */
package com.px.hszserplat.bean.event;

/**
 * 获取已接单参数
 */
public class ReceivedTaskParam
{
    private int belongType;
    private String belongId;
    /**
     * setLeader writes this field and isLeader reads it, following the JavaBean boolean naming.
     */
    private boolean isLeader;

    public ReceivedTaskParam() {}

    public ReceivedTaskParam(int belongType, String belongId, boolean isLeader)
    {
        this.belongType = belongType;
        this.belongId = belongId;
        this.isLeader = isLeader;
    }

    public String getBelongId()
    {
        return belongId;
    }

    public int getBelongType()
    {
        return belongType;
    }

    public boolean isLeader()
    {
        return isLeader;
    }

    public void setBelongId(String belongId)
    {
        this.belongId = belongId;
    }

    public void setBelongType(int belongType)
    {
        this.belongType = belongType;
    }

    public void setLeader(boolean leader)
    {
        isLeader = leader;
    }
}
