/*
 * Holds one person's contact record, which fastjson fills and which can be stored with LitePal
 * because the class extends LitePalSupport. Several fields accept more than one JSON key through
 * alternateNames, so responses with different key names fill the same fields. The two int flags
 * also have boolean views, isApply and isFriend, which count only 1 as true.
 */
package com.px.hfhrserplat.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

import org.litepal.crud.LitePalSupport;

public class FriendBean extends LitePalSupport {
    /**
     * The JSON key id is read into idx, so code looking for this record's identifier has to use
     * getIdx.
     */
    @JSONField(alternateNames = "id")
    private String idx;
    private String accountId;
    private String userId;
    private int sex;
    private String workType;
    /**
     * A JSON key named either account or mobilePhone fills this field.
     */
    @JSONField(alternateNames = {"account", "mobilePhone"})
    private String mobilePhone;
    @JSONField(alternateNames = {"userName", "name"})
    private String userName;
    @JSONField(alternateNames = {"headImg", "avatar"})
    private String headImg;
    private int isFriend;
    private int isApply;


    public FriendBean() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIdx() {
        return idx;
    }

    public int getIsApply() {
        return isApply;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkType() {
        return workType;
    }

    public boolean isApply() {
        // Any value other than 1, including the default 0, reads as false.
        return isApply == 1;
    }

    /**
     * Same rule as isApply: only 1 counts as true.
     */
    public boolean isFriend() {
        return isFriend == 1;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
