/*
 * Holds the five values of one response, an access token, a phone number, two int status codes and
 * a URL, each returned exactly as last set.
 */
package com.px.hfhrserplat.bean.response;

public class OnKeyBean {

    private String accessToken;
    private String mobilePhone;
    /**
     * registerStatus and signStatus are plain ints, so an unset status reads 0, the same as a real
     * 0.
     */
    private int registerStatus;
    private int signStatus;
    private String url;

    public String getAccessToken() {
        return accessToken;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getRegisterStatus() {
        return registerStatus;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRegisterStatus(int registerStatus) {
        this.registerStatus = registerStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
