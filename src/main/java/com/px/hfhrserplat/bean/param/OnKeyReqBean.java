/*
 * Carries an access token and a login channel as a request body; the channel starts at 2 unless
 * setLoginChannel changes it.
 */
package com.px.hfhrserplat.bean.param;

public class OnKeyReqBean {

    private String accessToken;

    private int loginChannel = 2;

    /**
     * Stores the token exactly as given, with no check for null or empty.
     */
    public OnKeyReqBean(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getLoginChannel() {
        return loginChannel;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setLoginChannel(int loginChannel) {
        this.loginChannel = loginChannel;
    }
}
