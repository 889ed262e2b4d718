/*
 * Describes one entry of a mixed list of notices and work items, and reports its row kind to
 * MultiItemEntity adapters through itemType. Fields are stored and returned as set. The one
 * derived value is getWorkTypeString, which maps the numeric type to a string resource id.
 * Work-related fields such as amount, companyName and taskContent are plain strings and stay null
 * until set.
 */
package com.px.hfhrserplat.bean.response;

import com.px.hfhrserplat.R;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * getItemType comes from MultiItemEntity and reports itemType, not type. The two fields are set independently,
 * so setting one never changes the other.
 */
public class NoticeBean implements MultiItemEntity {

    /**
     * NOTICE and WORK hold the values 0 and 1 that itemType uses to pick the row kind. type is a
     * separate code with its own 0 and 1, so these constants belong with getItemType, not getType.
     */
    public static final int NOTICE = 0;
    public static final int WORK = 1;

    private String id;
    private int type; //0公告，1招聘，2派遣，3灵活用工，4外包
    private String title;
    private String imgUrl;
    /**
     * isTop and immediateTask are int flags, not booleans, and read 0 when never set.
     */
    private int isTop;
    private String notice;
    private String logo;
    private String companyName;
    private String companyLogo;
    private String amount;
    private String address;
    private String taskContent;
    private String endTime;
    private int immediateTask;
    private int taskType;//任务类型
    private String immediateEnd;

    private int itemType;//0是公告 1是工作

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImmediateEnd() {
        return immediateEnd;
    }

    public int getImmediateTask() {
        return immediateTask;
    }

    public int getIsTop() {
        return isTop;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLogo() {
        return logo;
    }

    public String getNotice() {
        return notice;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Maps type to a string resource id for its label: 0 through 4 each give one id, and any other
     * value, for example 5 or a negative one, gives -1. The result is an id, not text, and -1 is
     * not a valid resource id, so a caller must check for it before looking up the string. The
     * switch reads type, never itemType.
     */
    public int getWorkTypeString() {
        switch (getType()) {
            case 0:
                return R.string.text_gg;
            case 1:
                return R.string.recruit;
            case 2:
                return R.string.dispatch_text;
            case 3:
                return R.string.flexible;
            case 4:
                return R.string.outsource;
            default:
                return -1;
        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImmediateEnd(String immediateEnd) {
        this.immediateEnd = immediateEnd;
    }

    public void setImmediateTask(int immediateTask) {
        this.immediateTask = immediateTask;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
