/*
 * Holds a user's Tencent Cloud identity values (account id, app id, user id and userSig) plus a
 * display name and head image, each as a plain field. getHeadImg returns the stored key unchanged,
 * while getUserHeadImg turns it into a storage address or the bundled default, so views that show
 * the image should call getUserHeadImg.
 */
package com.px.hfhrserplat.bean.response;

import android.text.TextUtils;

/**
 * 用户腾讯云信息
 */
public class TencentUserInfoBean {

    private String accountId;
    /**
     * appId is the only numeric field; if it is never set, it reads 0.
     */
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
     * Null or empty headImg yields the bundled default file name. Otherwise headImg is treated as
     * an object-storage key, e.g. "a/b.png" becomes the storage's URL of "a/b.png".
     */
    public String getUserHeadImg() {

        return TextUtils.isEmpty(headImg) ? "default_head.png" :
                oss.upload.OssUploader.fileUrl(headImg);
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
