/*
 * Builds ordered lists of mode entries, each pairing a string resource id with a ModeType value.
 * taskMode and teamMode return fixed lists, while myTeamMode starts from createTeamMode and
 * rewrites or drops entries by the user's team state in MemberTeamStatusBean. Each call returns a
 * new ArrayList, so a caller can change its list without touching another's.
 */
package com.px.hszserplat.bean.event;

import android.text.TextUtils;

import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.enumerate.ModeType;
import com.px.hszserplat.bean.response.MemberTeamStatusBean;

import java.util.ArrayList;
import java.util.List;

public class ModeBean
{
    /**
     * Holds an R.string resource id, not text; the no-arg and type-only constructors leave it 0.
     */
    private int name;       //模式名称
    private int type;       //类型
    /**
     * Set only by myTeamMode on converted entries, and null on every other entry.
     */
    private String teamName;//队伍名称

    public ModeBean() {}

    public ModeBean(int type)
    {
        this.type = type;
    }

    public ModeBean(int name, int type)
    {
        this.name = name;
        this.type = type;
    }

    /**
     * Returns a new mutable list each time in a fixed order: create team, create dalmevan, more.
     * myTeamMode depends on indices 0 and 1.
     */
    public static List<ModeBean> createTeamMode()
    {
        List<ModeBean> list = new ArrayList<>();
        list.add(new ModeBean(R.string.text_create_team, ModeType.MODE_CREATE_TEAM));          //创建小队
        list.add(new ModeBean(R.string.create_edg, ModeType.MODE_CREATE_DALMEVAN));             //创建战队
        list.add(new ModeBean(R.string.new_mode, ModeType.MODE_MORE));                         //新模式
        return list;
    }

    /**
     * 创建的小队、战队模式
     */
    public static List<ModeBean> myTeamMode(MemberTeamStatusBean status)
    {
        List<ModeBean> list = createTeamMode();
        if (status == null)
        {
            return list;
        }
        if (!TextUtils.isEmpty(status.getLeaderTeamId()))
        {//我创建的小队
            // Index 0 is the create-team entry from createTeamMode; its name id stays, and only
            // type and teamName change.
            ModeBean bean = list.get(0);
            bean.setType(ModeType.MODE_MY_CREATE_TEAM);
            bean.setTeamName(status.getLeaderTeamName());
        }
        if (!TextUtils.isEmpty(status.getDalmevanId()))
        {//我创建的战队
            // Only dalmevanLeader == 1 converts the entry. A member of another dalmevan loses the
            // create-dalmevan entry instead.
            if (status.getDalmevanLeader() == 1)
            {
                ModeBean bean = list.get(1);
                bean.setType(ModeType.MODE_MY_CREATE_DALMEVAN);
                bean.setTeamName(status.getDalmevanName());
            }
            else
            {
                // Removing index 1 shifts the more entry down. Example: leaderTeamId t1,
                // dalmevanId d1 and dalmevanLeader 0 give [MODE_MY_CREATE_TEAM with the team name,
                // MODE_MORE]. The team step runs first, so index 0 is settled before this removal.
                list.remove(1);
            }
        }
        return list;
    }

    /**
     * 接单模式
     */
    public static List<ModeBean> taskMode()
    {
        // Four entries in fixed order: flexible, team, recruit, more.
        List<ModeBean> list = new ArrayList<>();
        list.add(new ModeBean(R.string.short_work, ModeType.MODE_FLEXIBLE));//灵活用工
        list.add(new ModeBean(R.string.organize_team, ModeType.MODE_TEAM));//组队
        list.add(new ModeBean(R.string.apply_for, ModeType.MODE_RECRUIT));//报名参军
        list.add(new ModeBean(R.string.new_mode, ModeType.MODE_MORE));//新模式
        return list;
    }

    /**
     * 小队模式
     */
    public static List<ModeBean> teamMode()
    {
        List<ModeBean> list = new ArrayList<>();
        list.add(new ModeBean(R.string.captain, ModeType.MODE_CAPTAIN));//最终队长
        list.add(new ModeBean(R.string.member, ModeType.MODE_MEMBER)); //小队成员
        list.add(new ModeBean(R.string.new_mode, ModeType.MODE_MORE));//新模式
        return list;
    }

    public int getName()
    {
        return name;
    }

    public String getTeamName()
    {
        return teamName;
    }

    public int getType()
    {
        return type;
    }

    public void setName(int name)
    {
        this.name = name;
    }

    public void setTeamName(String teamName)
    {
        this.teamName = teamName;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
