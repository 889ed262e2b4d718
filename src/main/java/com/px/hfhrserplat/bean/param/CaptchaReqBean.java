package com.px.hfhrserplat.bean.param;

/** Request for an SMS code, carrying the solved picture captcha. */
public class CaptchaReqBean {
    private int type;
    private String mobile;
    private String code;
    private String captchaType;

    public String getCaptchaType() {
        return captchaType;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public int getType() {
        return type;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }
}
