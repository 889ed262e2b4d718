/*
 * Holds one interview entry for a list that mixes two row kinds. The list reads getItemType to
 * pick each row's layout, and every other field is plain data for a record row, set and read
 * through matching accessors with no checks and no derived values. Nothing links one field to
 * another, so a caller that changes one value must update any related ones itself.
 */
package com.px.hfhrserplat.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** An interview record; itemType 0 is a date header row, 1 a record row. */
public class InterviewBean implements MultiItemEntity {
    private String id;
    /**
     * An int, so a bean whose itemType is never set reads as 0, which the class comment counts as
     * a date header row; record rows need setItemType(1).
     */
    private int itemType;
    private String companyLogo;
    private String companyName;
    private String headImage;
    private String userName;
    private String postName;
    /**
     * The cost and its start and end bounds are three separate strings. None is computed from the
     * others, and each stays null when not set.
     */
    private String cost;
    private String costStart;
    private String costEnd;
    /**
     * The full date and its Ymd and Hm parts are stored independently: setInterviewDate does not
     * fill or change the other two.
     */
    private String interviewDate;
    private String interviewDateYmd;
    private String interviewDateHm;
    /**
     * A plain int with no constants here, so an unset status also reads as 0.
     */
    private int interviewStatus;
    private String roomId;
    private String taskId;

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCost() {
        return cost;
    }

    public String getCostEnd() {
        return costEnd;
    }

    public String getCostStart() {
        return costStart;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getInterviewDate() {
        return interviewDate;
    }

    public String getInterviewDateHm() {
        return interviewDateHm;
    }

    public String getInterviewDateYmd() {
        return interviewDateYmd;
    }

    public int getInterviewStatus() {
        return interviewStatus;
    }

    /**
     * Satisfies MultiItemEntity, whose multi-item adapters call this for each row to choose the
     * layout registered for that type.
     */
    public int getItemType() {
        return itemType;
    }

    public String getPostName() {
        return postName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCostEnd(String costEnd) {
        this.costEnd = costEnd;
    }

    public void setCostStart(String costStart) {
        this.costStart = costStart;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterviewDate(String interviewDate) {
        this.interviewDate = interviewDate;
    }

    public void setInterviewDateHm(String interviewDateHm) {
        this.interviewDateHm = interviewDateHm;
    }

    public void setInterviewDateYmd(String interviewDateYmd) {
        this.interviewDateYmd = interviewDateYmd;
    }

    public void setInterviewStatus(int interviewStatus) {
        this.interviewStatus = interviewStatus;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
