/*
 * Holds one organisation or team entry: id, logo, source, name and three numeric codes, all stored
 * and returned without conversion.
 */
package com.px.hfhrserplat.bean.response;

public class OrganBean {

    private String id;
    private String logo;
    private String source;
    /**
     * status is an Integer while teamMemberType and type are ints, so only status can be null when
     * unset. Unboxing getStatus() into an int then throws a NullPointerException.
     */
    private Integer status;
    private int teamMemberType;
    private String teamName;
    private int type;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getSource() {
        return source;
    }

    public Integer getStatus() {
        return status;
    }

    public int getTeamMemberType() {
        return teamMemberType;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeamMemberType(int teamMemberType) {
        this.teamMemberType = teamMemberType;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
