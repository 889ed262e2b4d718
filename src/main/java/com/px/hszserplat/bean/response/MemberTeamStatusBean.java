/*
 * Carries a user's leader team, member team and dalmevan state for a task, as plain fields with
 * getters and setters. It holds no logic: every decision about these values is made by the beans
 * that read them.
 */
package com.px.hszserplat.bean.response;

/**
 * 抢单，组队信息
 */
public class MemberTeamStatusBean
{
    /**
     * GrabOrderBean.setTeamDalmevan copies every field of this bean. ModeBean.myTeamMode reads the
     * leader team and dalmevan fields.
     */
    private String leaderTeamId;        //默认队伍Id标识
    private String leaderTeamName;      //默认队伍名称
    /**
     * An unset int stays 0, which the readers treat the same as any value other than 1.
     */
    private int leaderTeamTaskStatus;   //默认队伍对该任务的状态：1：表示已申请任务。默认队伍不能申请其它任务，其他队伍不能设置为默认队伍。
    private String memberTeamId;        //所属队伍Id标识
    private String memberTeamName;      //所属队伍名称
    /**
     * Becomes memberTeamTaskStatus in GrabOrderBean, where memberTeamStatus needs it to be 1
     * together with a non-empty memberTeamId.
     */
    private int memberTeamTaskStatus;   //所属队伍对该任务的状态：1：表示已申请任务
    /**
     * myTeamMode only checks that this is non-empty before looking at dalmevanLeader, so null and
     * an empty string are handled alike.
     */
    private String dalmevanId;           //所属战队ID，如果值不为空，无论队伍是否已申请任务，都无法对新任务操作“我要接单”、“申请”、“抢单”事件
    private String dalmevanName;         //所属战队名称，如果值不为空，无论队伍是否已申请任务，都无法对新任务操作“我要接单”、“申请”、“抢单”事件
    /**
     * Compared to 1 exactly; when dalmevanId is set, any other value, 0 included, means not the
     * leader, and myTeamMode then drops the create-dalmevan entry.
     */
    private int dalmevanLeader;          //1:战队长
    /**
     * No check in GrabOrderBean or ModeBean reads this value.
     */
    private int dalmevanTaskStatus;      //值为1，表示所属战队已申请过任务，所属队伍成员可对无所属战队的新任务进行操作。

    public String getLeaderTeamId()
    {
        return leaderTeamId;
    }

    public String getLeaderTeamName()
    {
        return leaderTeamName;
    }

    public int getLeaderTeamTaskStatus()
    {
        return leaderTeamTaskStatus;
    }

    public String getMemberTeamId()
    {
        return memberTeamId;
    }

    public String getMemberTeamName()
    {
        return memberTeamName;
    }

    public int getMemberTeamTaskStatus()
    {
        return memberTeamTaskStatus;
    }

    public String getDalmevanId()
    {
        return dalmevanId;
    }

    public int getDalmevanLeader()
    {
        return dalmevanLeader;
    }

    public String getDalmevanName()
    {
        return dalmevanName;
    }

    public int getDalmevanTaskStatus()
    {
        return dalmevanTaskStatus;
    }

    public void setLeaderTeamId(String leaderTeamId)
    {
        this.leaderTeamId = leaderTeamId;
    }

    public void setLeaderTeamName(String leaderTeamName)
    {
        this.leaderTeamName = leaderTeamName;
    }

    public void setLeaderTeamTaskStatus(int leaderTeamTaskStatus)
    {
        this.leaderTeamTaskStatus = leaderTeamTaskStatus;
    }

    public void setMemberTeamId(String memberTeamId)
    {
        this.memberTeamId = memberTeamId;
    }

    public void setMemberTeamName(String memberTeamName)
    {
        this.memberTeamName = memberTeamName;
    }

    public void setMemberTeamTaskStatus(int memberTeamTaskStatus)
    {
        this.memberTeamTaskStatus = memberTeamTaskStatus;
    }

    public void setDalmevanId(String dalmevanId)
    {
        this.dalmevanId = dalmevanId;
    }

    public void setDalmevanLeader(int dalmevanLeader)
    {
        this.dalmevanLeader = dalmevanLeader;
    }

    public void setDalmevanName(String dalmevanName)
    {
        this.dalmevanName = dalmevanName;
    }

    public void setDalmevanTaskStatus(int dalmevanTaskStatus)
    {
        this.dalmevanTaskStatus = dalmevanTaskStatus;
    }
}
