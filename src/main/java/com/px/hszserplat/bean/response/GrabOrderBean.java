/*
 * Holds the user's identity and team state for grabbing an order, and answers questions about it.
 * The boolean helpers read only the leader team, member team and dalmevan fields, and treat a null
 * or empty id as none. setTeamDalmevan refreshes those fields from a MemberTeamStatusBean, so
 * after it runs the helpers reflect the new team state while the identity fields keep their
 * values.
 */
package com.px.hszserplat.bean.response;

import android.text.TextUtils;

/**
 * 抢单
 */
public class GrabOrderBean
{
    private String adCode;              //身份证
    private String heroId;              //实名认证ID，个人用户
    private String heroName;            //真实姓名(采集专员)
    private String leaderTeamId;        //抢单采集专员时，返回已创建小队ID
    private String leaderTeamName;      //抢单采集专员时，返回已创建小队的名称
    /**
     * The helpers compare this to 1 only; 0, the default when unset, counts as not created.
     */
    private int leaderTeamTaskStatus;   //是否已创建小队，1：已创建小队（已创建小队，不能申请加入其它小队）
    /**
     * Together with leaderTeamId this decides hasTeam; either id being non-empty is enough.
     */
    private String memberTeamId;        //抢单采集专员时，返回已申请或已加入且未退出的小队ID
    private String memberTeamName;      //抢单采集专员时，返回已申请或已加入且未退出的小队名称
    private int memberTeamTaskStatus;   //是否已申请或已加入且未退出小队，1：已申请或已加入且未退出小队（已申请或已加入小队，不能申请加入其它小队）
    /**
     * Only 1 and 3 are given meaning here; nothing in this class reads the value.
     */
    private int showTabIndex;           //1：小队，3：报名参军
    private String dalmevanId;           //任务已申请或已加入战队的ID
    private String dalmevanName;         //任务已申请或已加入战队的名称
    /**
     * Only 1 marks the leader; hasLeaderDalmevan tests for exactly that value.
     */
    private int dalmevanLeader;          //1:战队长
    /**
     * Copied from MemberTeamStatusBean but read by none of the helpers here.
     */
    private int dalmevanTaskStatus;      //值为1，表示为战队成员。
    /**
     * setTeamDalmevan does not touch this field, so it survives a team-state refresh.
     */
    private String workType;            //工种

    public String getAdCode()
    {
        return adCode;
    }

    public String getHeroId()
    {
        return heroId;
    }

    public String getHeroName()
    {
        return heroName;
    }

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

    public int getShowTabIndex()
    {
        return showTabIndex;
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

    public String getWorkType()
    {
        return workType;
    }

    /**
     * @return  是否有战队长战队
     */
    public boolean hasLeaderDalmevan()
    {
        // Needs both a non-empty id and dalmevanLeader == 1, so a plain dalmevan member gives false.
        return !TextUtils.isEmpty(getDalmevanId()) && getDalmevanLeader() == 1;
    }

    /**
     * @return  是否有小队
     */
    public boolean hasTeam()
    {
        // Looks at ids only and ignores task status: leaderTeamId t1 with leaderTeamTaskStatus 0
        // still gives true, and both ids empty gives false.
        return !TextUtils.isEmpty(getLeaderTeamId()) || !TextUtils.isEmpty(getMemberTeamId());
    }

    /**
     * @return  是否创建过小队
     */
    public boolean leaderTeamStatus()
    {
        // Stricter than hasTeam: the same leaderTeamId t1 with status 0 gives false here, and with
        // status 1 gives true.
        return !TextUtils.isEmpty(getLeaderTeamId()) && getLeaderTeamTaskStatus() == 1;
    }

    /**
     * @return  是否申请或加入过小队
     */
    public boolean memberTeamStatus()
    {
        // Mirrors leaderTeamStatus for the member team: memberTeamId t2 with memberTeamTaskStatus
        // 1 gives true, and an empty id gives false whatever the status.
        return !TextUtils.isEmpty(getMemberTeamId()) && getMemberTeamTaskStatus() == 1;
    }

    public void setAdCode(String adCode)
    {
        this.adCode = adCode;
    }

    public void setHeroId(String heroId)
    {
        this.heroId = heroId;
    }

    public void setHeroName(String heroName)
    {
        this.heroName = heroName;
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

    public void setShowTabIndex(int showTabIndex)
    {
        this.showTabIndex = showTabIndex;
    }

    /**
     * 抢单时，更新小队、战队信息
     */
    public void setTeamDalmevan(MemberTeamStatusBean memberTeamStatus)
    {
        // memberTeamStatus must not be null. All ten team and dalmevan fields are overwritten,
        // nulls included, so a missing value clears the old one. adCode, heroId, heroName,
        // showTabIndex and workType are left as they were.
        leaderTeamId = memberTeamStatus.getLeaderTeamId();
        leaderTeamName = memberTeamStatus.getLeaderTeamName();
        leaderTeamTaskStatus = memberTeamStatus.getLeaderTeamTaskStatus();
        memberTeamId = memberTeamStatus.getMemberTeamId();
        memberTeamName = memberTeamStatus.getMemberTeamName();
        memberTeamTaskStatus = memberTeamStatus.getMemberTeamTaskStatus();
        dalmevanId = memberTeamStatus.getDalmevanId();
        dalmevanName = memberTeamStatus.getDalmevanName();
        dalmevanLeader = memberTeamStatus.getDalmevanLeader();
        dalmevanTaskStatus = memberTeamStatus.getDalmevanTaskStatus();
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

    public void setWorkType(String workType)
    {
        this.workType = workType;
    }
}
