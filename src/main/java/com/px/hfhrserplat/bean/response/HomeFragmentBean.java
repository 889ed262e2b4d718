/*
 * Collects the home screen response into one object that fastjson or a similar mapper fills
 * through setters. Yes-or-no states such as leader, membership and unread messages are stored as
 * ints, and this class does not interpret them. Of the list getters, only getTaskList and
 * getRecruitList guard against null. The notice and banner lists can come back null.
 */
package com.px.hfhrserplat.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * Data for the home screen: account figures, team and dalmevan membership, and several lists.
 */
public class HomeFragmentBean {

    private String userID;
    private String accountID;
    private List<NoticeBean> taskList;  //任务
    private int dan;         //阶
    /**
     * Balance and credit values are text, so no number parsing happens here.
     */
    private String balance;  //余额
    private String integral; //信用积分
    private String creditLevel; //信用积分等级
    /**
     * An int flag that callers compare themselves. The default is 0 when the key is absent.
     */
    private int isTeamLeader;
    private int isDalmevanLeader;  // 是领队或者是雇主

    private String leaderTeamID;        //我 所管理的/创建的 team ID
    private String memberTeamID;      //我 参加的 team ID
    private String leaderDalmevanID;     //我 所管理的 雇主/工会 DalmevanID
    private String memberDalmevanID;     //我 参加的 /上级 的 wardbandID

    /**
     * An int value, not a boolean. A missing key leaves 0.
     */
    private int unreadMessage;  //是否有未读消息
    private List<String> bannerList;  //广告
    /**
     * Read through getRecruitList, which replaces null with an empty list.
     */
    private List<NoticeBean> recruitList;
    private List<NoticeBean> noticeList;    //通知
    private int hasDalmevan;  //是否加入工会
    private int hasTeam;        //是否加入团队
    private String taskID;     //任务ID
    private int taskType;   //任务类型

    public int getHasDalmevan() {
        return hasDalmevan;
    }

    public int getHasTeam() {
        return hasTeam;
    }

    public void setHasTeam(int hasTeam) {
        this.hasTeam = hasTeam;
    }

    public void setHasDalmevan(int hasDalmevan) {
        this.hasDalmevan = hasDalmevan;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Unlike the task and recruit getters, this one returns null when the response had no notice
     * list.
     */
    public List<NoticeBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeBean> noticeList) {
        this.noticeList = noticeList;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public int getIsDalmevanLeader() {
        return isDalmevanLeader;
    }

    public void setIsDalmevanLeader(int isDalmevanLeader) {
        this.isDalmevanLeader = isDalmevanLeader;
    }

    public String getLeaderDalmevanID() {
        return leaderDalmevanID;
    }

    public void setLeaderDalmevanID(String leaderDalmevanID) {
        this.leaderDalmevanID = leaderDalmevanID;
    }

    public String getMemberDalmevanID() {
        return memberDalmevanID;
    }

    public void setMemberDalmevanID(String memberDalmevanID) {
        this.memberDalmevanID = memberDalmevanID;
    }

    public String getLeaderTeamID() {
        return leaderTeamID;
    }

    public void setLeaderTeamID(String leaderTeamID) {
        this.leaderTeamID = leaderTeamID;
    }

    public String getMemberTeamID() {
        return memberTeamID;
    }

    public void setMemberTeamID(String memberTeamID) {
        this.memberTeamID = memberTeamID;
    }

    public int getIsTeamLeader() {
        return isTeamLeader;
    }

    public void setIsTeamLeader(int isTeamLeader) {
        this.isTeamLeader = isTeamLeader;
    }

    public int getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(int unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public int getDan() {
        return dan;
    }

    public void setDan(int dan) {
        this.dan = dan;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Returned as stored, so it may be null.
     */
    public List<String> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Never returns null. When the field is null, a fresh empty ArrayList is returned but not
     * stored, so items added to it are lost and the next call returns another new list. When the
     * field is set, the stored list itself is returned, and changes to it reach this bean.
     */
    public List<NoticeBean> getTaskList() {
        if (taskList == null) {
            return new ArrayList<>();
        }
        return taskList;
    }

    public void setTaskList(List<NoticeBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * Same null handling as getTaskList. An absent list gives a new, unsaved empty list on each
     * call.
     */
    public List<NoticeBean> getRecruitList() {
        if (recruitList == null) {
            return new ArrayList<>();
        }
        return recruitList;
    }

    public void setRecruitList(List<NoticeBean> recruitList) {
        this.recruitList = recruitList;
    }
}
