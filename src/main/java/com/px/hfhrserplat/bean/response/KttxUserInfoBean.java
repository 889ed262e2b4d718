/*
 * Holds the user's account on the training platform and the app ID and secret paired with it, as
 * plain fields with one getter and one setter each, and no checks.
 */
package com.px.hfhrserplat.bean.response;

/** Training-platform account of the user and its app keys. */
public class KttxUserInfoBean {
    private String appId;
    private String appSecret;
    private String userAccount;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
