/*
 * Request body for applying for an outsourcing task, filled through setters and written as JSON by
 * fastjson through its getters. Two getters rename their keys, so the JSON carries belongID and
 * serviceOutsourcingID while the Java names end in Id.
 */
package com.px.hszserplat.bean.event;

import com.alibaba.fastjson.annotation.JSONField;
import com.px.hszserplat.bean.response.TeamMembersBean;

import java.util.List;

public class ApplyOutsourcingParam
{
    private String taskName;                                //任务名称
    /**
     * Amounts stay strings and are passed through as given, with no parsing or check here.
     */
    private String taskTotalAmount;                         //总薪资
    private String dalmevanIncome;                           //战队收入
    private String agentId;                                 //分公司ID
    private String serviceOutsourcingId;                    //服务外包记录ID
    private String belongId;                                //所属信息Id
    /**
     * 0 and 1 match BelongType.TEAM and BelongType.DALMEVAN, and an unset field is sent as 0.
     */
    private int belongType;                                 //所属类型 0:小队  1:战队
    private String taskCode;                                //任务编码
    /**
     * Each member is written with TeamMembersBean's output names, so taskCode, taskName, check,
     * status and heroName are left out of the JSON.
     */
    private List<TeamMembersBean> hfServiceOutsourcingDetailList;    //承接人员信息

    public String getAgentId()
    {
        return agentId;
    }

    /**
     * fastjson writes this value under the key belongID rather than belongId.
     */
    @JSONField(name = "belongID")
    public String getBelongId()
    {
        return belongId;
    }

    public int getBelongType()
    {
        return belongType;
    }

    public List<TeamMembersBean> getHfServiceOutsourcingDetailList()
    {
        return hfServiceOutsourcingDetailList;
    }

    /**
     * fastjson writes this value under the key serviceOutsourcingID rather than
     * serviceOutsourcingId.
     */
    @JSONField(name = "serviceOutsourcingID")
    public String getServiceOutsourcingId()
    {
        return serviceOutsourcingId;
    }

    public String getTaskCode()
    {
        return taskCode;
    }

    public String getTaskName()
    {
        return taskName;
    }

    public String getTaskTotalAmount()
    {
        return taskTotalAmount;
    }

    public String getDalmevanIncome()
    {
        return dalmevanIncome;
    }

    public void setAgentId(String agentId)
    {
        this.agentId = agentId;
    }

    public void setBelongId(String belongId)
    {
        this.belongId = belongId;
    }

    public void setBelongType(int belongType)
    {
        this.belongType = belongType;
    }

    public void setHfServiceOutsourcingDetailList(List<TeamMembersBean> hfServiceOutsourcingDetailList)
    {
        this.hfServiceOutsourcingDetailList = hfServiceOutsourcingDetailList;
    }

    public void setServiceOutsourcingId(String serviceOutsourcingId)
    {
        this.serviceOutsourcingId = serviceOutsourcingId;
    }

    public void setTaskCode(String taskCode)
    {
        this.taskCode = taskCode;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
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
