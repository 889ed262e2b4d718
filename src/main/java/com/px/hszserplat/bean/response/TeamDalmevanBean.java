package com.px.hszserplat.bean.response;

/**
 * 组队/战队信息
 */
public class TeamDalmevanBean
{
    private String id;              //要约的ID
    private String logo;            //队标logo地址
    private String source;          //服务商ID
    private String teamName;        //队伍名称
    /**
     * Only 1 means dalmevan and every other value means team. BelongType differs, with team as 0
     * and other as -1.
     */
    private int type;               //1：战队，非1：小队

    public String getId()
    {
        return id;
    }

    public String getLogo()
    {
        return logo;
    }

    public String getSource()
    {
        return source;
    }

    public String getTeamName()
    {
        return teamName;
    }

    public int getType()
    {
        return type;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLogo(String logo)
    {
        this.logo = logo;
    }

    public void setSource(String source)
    {
        this.source = source;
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
