/*
 * Plain data for one row of a team list: team identity and logo, a user name and head image,
 * address, head counts, request and team status flags, and the team's work-type names. Accessors
 * read and write fields directly, with no derived values or checks.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class TeamListBean {

    private String address;
    private String createDate;
    private String headImg;
    private String logo;
    /**
     * nowPeopleNum and peopleNum are ints that default to 0, and nothing here keeps nowPeopleNum
     * within peopleNum.
     */
    private int nowPeopleNum;
    private int peopleNum;
    private int requestStatus;
    /**
     * selfTeam is an int rather than a boolean, so callers decide which numbers count as true.
     */
    private int selfTeam;
    /**
     * status is a String while requestStatus, selfTeam and teamStatus are ints, so callers compare
     * status as text and the others as numbers.
     */
    private String status;
    private String teamId;
    private String teamName;
    private int teamStatus;
    /**
     * teamWorkTypeList is null until set and is returned without copying.
     */
    private List<String> teamWorkTypeList;
    private String userName;

    public String getAddress() {
        return address;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getLogo() {
        return logo;
    }

    public int getNowPeopleNum() {
        return nowPeopleNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public int getSelfTeam() {
        return selfTeam;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    public List<String> getTeamWorkTypeList() {
        return teamWorkTypeList;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNowPeopleNum(int nowPeopleNum) {
        this.nowPeopleNum = nowPeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setSelfTeam(int selfTeam) {
        this.selfTeam = selfTeam;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
    }

    public void setTeamWorkTypeList(List<String> teamWorkTypeList) {
        this.teamWorkTypeList = teamWorkTypeList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
