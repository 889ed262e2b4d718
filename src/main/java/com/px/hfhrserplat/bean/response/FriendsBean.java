/*
 * Carries one entry of a friends or invitation list: an id, name, avatar, invitation time, a list
 * of work types and four int flags. Every accessor is a plain get or set. The flags are exposed
 * only as raw ints, with no boolean view, so each caller decides which values count as set.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class FriendsBean {

    private String id;
    /**
     * This and the other int flags default to 0 when the data leaves them out, which cannot be
     * told apart from an explicit 0.
     */
    private int isInvitation;
    private String headImg;
    private String userName;
    private String invitationTime;
    private int isJoinTeam;
    private int isJoinDalmevan;
    private int isWorkTyke;
    /**
     * Null when never set; the getter returns the stored list itself.
     */
    private List<String> workType;

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getInvitationTime() {
        return invitationTime;
    }

    public int getIsInvitation() {
        return isInvitation;
    }

    public int getIsJoinTeam() {
        return isJoinTeam;
    }

    public int getIsJoinDalmevan() {
        return isJoinDalmevan;
    }

    public int getIsWorkTyke() {
        return isWorkTyke;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getWorkType() {
        return workType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvitationTime(String invitationTime) {
        this.invitationTime = invitationTime;
    }

    public void setIsInvitation(int isInvitation) {
        this.isInvitation = isInvitation;
    }

    public void setIsJoinTeam(int isJoinTeam) {
        this.isJoinTeam = isJoinTeam;
    }

    public void setIsJoinDalmevan(int isJoinDalmevan) {
        this.isJoinDalmevan = isJoinDalmevan;
    }

    public void setIsWorkTyke(int isWorkTyke) {
        this.isWorkTyke = isWorkTyke;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkType(List<String> workType) {
        this.workType = workType;
    }
}
