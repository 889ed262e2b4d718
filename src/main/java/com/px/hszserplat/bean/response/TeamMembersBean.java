/*
 * Describes one team member as both read from and written to JSON by fastjson. Field annotations
 * list several accepted input keys, getter annotations choose one output key, and serialize=false
 * keeps local state such as the check flag out of the output. setHeroName also derives workType
 * from the chosen work types.
 */
package com.px.hszserplat.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 组队成员
 */
public class TeamMembersBean
{
    /**
     * Fields marked serialize=false can still be read in but are never written out.
     */
    @JSONField(serialize = false)
    private String taskCode;                        //任务编码
    @JSONField(serialize = false)
    private String taskName;                        //任务名称

    @JSONField(serialize = false)
    private boolean check;                          //是否选中

    @JSONField(serialize = false)
    private int status;                             //是否填写薪资，0：未填写  1：已填写，仅在战队中添加小队时会有

    /**
     * Any of the three keys fills this field on input; on output the getter writes it as
     * accountID.
     */
    @JSONField(alternateNames = {"accountId", "accountID", "id"})
    private String accountId;                       //用户ID

    @JSONField(alternateNames = {"headImg", "handImg"})
    private String headImg;                         //用户头像URL

    @JSONField(serialize = false)
    private List<String> heroName;                  //选中工种

    /**
     * Reads isLeader or leader; with no getter annotation it is written back as leader.
     */
    @JSONField(alternateNames = {"isLeader", "leader"})
    private int leader;                             //1:小队长  0 成员

    /**
     * Reads amount or remuneration and keeps the value as text; it is written out as remuneration.
     */
    @JSONField(alternateNames = {"amount", "remuneration"})
    private String remuneration;                    //薪资

    @JSONField(alternateNames = {"userName", "accountName"})
    private String userName;                        //用户真实姓名

    private int role;                               //1.采集专员 2.服务商 3.品牌方
    private String workType;                            //服务商工种

    @JSONField(name = "accountID")
    public String getAccountId()
    {
        return accountId;
    }

    /**
     * Written as handImg even when it was read from headImg.
     */
    @JSONField(name = "handImg")
    public String getHeadImg()
    {
        return headImg;
    }

    public List<String> getHeroName()
    {
        return heroName;
    }

    public int getLeader()
    {
        return leader;
    }

    public String getRemuneration()
    {
        return remuneration;
    }

    public int getRole()
    {
        return role;
    }

    public int getStatus()
    {
        return status;
    }

    public String getTaskCode()
    {
        return taskCode;
    }

    public String getTaskName()
    {
        return taskName;
    }

    /**
     * Written as accountName, the second of the two accepted input keys.
     */
    @JSONField(name = "accountName")
    public String getUserName()
    {
        return userName;
    }

    public String getWorkType()
    {
        return workType;
    }

    public boolean isCheck()
    {
        return check;
    }

    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public void setCheck(boolean check)
    {
        this.check = check;
    }

    public void setHeadImg(String headImg)
    {
        this.headImg = headImg;
    }

    public void setHeroName(List<String> heroName)
    {
        this.heroName = heroName;
        StringBuilder builder = new StringBuilder();
        // A null or empty list leaves the builder empty, so workType becomes an empty string.
        if(heroName!=null && heroName.size() > 0)
        {
            // Takes the second whitespace-separated token of each entry, so each entry needs at
            // least two tokens. Example: ["01 Welder", "02 Driver"] gives workType
            // "Welder,Driver".
            builder.append(getHeroName().get(0).split("\\s+")[1]);
            for (int i = 1; i < getHeroName().size(); i++)
            {
                builder.append(",");
                builder.append(getHeroName().get(i).split("\\s+")[1]);
            }
        }
        // Replaces any workType set before, and a later setWorkType call overwrites the derived
        // text.
        setWorkType(builder.toString());
    }

    public void setLeader(int leader)
    {
        this.leader = leader;
    }

    public void setRemuneration(String remuneration)
    {
        this.remuneration = remuneration;
    }

    public void setRole(int role)
    {
        this.role = role;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setTaskCode(String taskCode)
    {
        this.taskCode = taskCode;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public void setWorkType(String workType)
    {
        this.workType = workType;
    }
}
