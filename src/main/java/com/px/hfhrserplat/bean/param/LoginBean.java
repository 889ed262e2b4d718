/*
 * Builds the login request body. Two factory methods each fill a fresh instance for either
 * password login or SMS-code login, setting the type code, the phone and the matching secret. The
 * getters expose the fields for serialization. The factories never touch code and captchaType, so
 * those stay null unless set separately.
 */
package com.px.hfhrserplat.bean.param;

public class LoginBean {
    /**
     * 1是用户名、密码。2是短信登录，短信传CAPTCHA
     */
    private int type;

    private String password;

    private String captcha;

    private String mobilePhone;

    private String code;

    /**
     * Starts at 2 on every instance, including those the factories build, unless setLoginChannel
     * changes it.
     */
    private int loginChannel = 2;

    private String captchaType;

    /**
     * Leaves captcha null, so a type 1 request carries only password and mobilePhone as its
     * credentials.
     */
    public static LoginBean password(String mobilePhone, String password) {
        LoginBean loginReqBean = new LoginBean();
        //1是用户名、密码
        loginReqBean.setType(1);
        loginReqBean.setPassword(password);
        loginReqBean.setMobilePhone(mobilePhone);

        return loginReqBean;
    }

    /**
     * Leaves password null, and the SMS code goes into captcha rather than into code.
     */
    public static LoginBean verifyCode(String mobilePhone, String captcha) {
        LoginBean loginReqBean = new LoginBean();
        //2是短信登录
        loginReqBean.setType(2);
        loginReqBean.setCaptcha(captcha);
        loginReqBean.setMobilePhone(mobilePhone);

        return loginReqBean;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCaptchaType() {
        return captchaType;
    }

    public String getCode() {
        return code;
    }

    public int getLoginChannel() {
        return loginChannel;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public int getType() {
        return type;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLoginChannel(int loginChannel) {
        this.loginChannel = loginChannel;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(int type) {
        this.type = type;
    }
}
