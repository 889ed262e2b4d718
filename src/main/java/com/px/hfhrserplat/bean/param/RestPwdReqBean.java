/*
 * Request body for a password reset, carrying the phone, the SMS captcha and, when given, a new
 * password.
 */
package com.px.hfhrserplat.bean.param;

public class RestPwdReqBean {
    private String mobilePhone;

    private String password;

    private String captcha;

    /**
     * Leaves password null, so only phone and captcha are set.
     */
    public RestPwdReqBean(String mobilePhone, String captcha) {
        this.mobilePhone = mobilePhone;
        this.captcha = captcha;
    }

    /**
     * Sets all three fields, including the new password.
     */
    public RestPwdReqBean(String mobilePhone, String password, String captcha) {
        this.mobilePhone = mobilePhone;
        this.password = password;
        this.captcha = captcha;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
