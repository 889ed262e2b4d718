/*
 * Holds one team task from a list response: its id, creator, member details and amounts, as plain
 * fields with no logic.
 */
package com.px.hszserplat.bean.response;

import java.util.List;

/**
 * 小队任务列表
 */
public class TeamReceivedTaskBean
{
    private String creater;                                 //创建者
    /**
     * The list's size is not tied to sureRecruitNumber; the two are stored separately.
     */
    private List<TeamMembersBean> hfServiceoutsourcingRecordDetailList;    //任务承接人信息
    /**
     * The task's own id, distinct from the member ids inside the detail list.
     */
    private String id;                                      //小队任务ID
    private int sureRecruitNumber;                          //承接人数
    /**
     * Both amounts stay strings; any sum or formatting is left to the reader.
     */
    private String taskTotalAmount;                         //任务总薪资
    private String dalmevanIncome;                           //战队总收入

    public String getCreater()
    {
        return creater;
    }

    public List<TeamMembersBean> getHfServiceoutsourcingRecordDetailList()
    {
        return hfServiceoutsourcingRecordDetailList;
    }

    public String getId()
    {
        return id;
    }

    public int getSureRecruitNumber()
    {
        return sureRecruitNumber;
    }

    public String getTaskTotalAmount()
    {
        return taskTotalAmount;
    }

    public String getDalmevanIncome()
    {
        return dalmevanIncome;
    }

    public void setCreater(String creater)
    {
        this.creater = creater;
    }

    public void setHfServiceoutsourcingRecordDetailList(List<TeamMembersBean> hfServiceoutsourcingRecordDetailList)
    {
        this.hfServiceoutsourcingRecordDetailList = hfServiceoutsourcingRecordDetailList;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setSureRecruitNumber(int sureRecruitNumber)
    {
        this.sureRecruitNumber = sureRecruitNumber;
    }

    public void setTaskTotalAmount(String taskTotalAmount)
    {
        this.taskTotalAmount = taskTotalAmount;
    }

    public void setDalmevanIncome(String dalmevanIncome)
    {
        this.dalmevanIncome = dalmevanIncome;
    }
}
