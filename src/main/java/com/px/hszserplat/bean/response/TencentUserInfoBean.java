/*
 * Holds one user's account fields as a plain mutable bean with no checks, so any field stays null,
 * or 0 for appId, until its setter runs. Besides the plain getters, getUserHeadImg derives a
 * displayable image reference from headImg instead of returning it as stored.
 */
package com.px.hszserplat.bean.response;

import android.text.TextUtils;

public class TencentUserInfoBean {

    private String accountId;
    private int appId;
    private String headImg;
    private String userId;
    private String userName;
    private String userSig;

    public String getAccountId() {
        return accountId;
    }

    public int getAppId() {
        return appId;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * A null or empty headImg gives the bundled default name. Any other value is an
     * object-storage key, so headImg must be a relative path.
     */
    public String getUserHeadImg() {
        // The emptiness check runs on every call and nothing is cached, so changing headImg
        // through setHeadImg changes the next result at once.
        return TextUtils.isEmpty(headImg)?"default_head.png":(oss.upload.OssUploader.fileUrl(headImg));
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
