/*
 * Request body for verification code operations: a mobile number, an optional captcha and an int
 * type. The static factories fill these per flow: login uses type 1, register and checkRegister
 * type 2, and bank and checkBank type 3. The check variants also carry the entered code, while the
 * others leave captcha null.
 */
package com.px.hfhrserplat.bean.param;

public class VerifyCode {
    private String captcha;
    private String mobilePhone;
    /**
     * Defaults to 0 for instances built with the implicit constructor, a value none of the
     * factories use.
     */
    private int type;

    public String getCaptcha() {
        return captcha;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getType() {
        return type;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setType(int type) {
        this.type = type;
    }



    public static VerifyCode login(String mobile) {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setMobilePhone(mobile);
        verifyCode.setType(1);
        return verifyCode;
    }

    public static VerifyCode register(String mobile) {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setMobilePhone(mobile);
        verifyCode.setType(2);
        return verifyCode;
    }
    /**
     * Differs from register only by setting captcha; both use type 2.
     */
    public static VerifyCode checkRegister(String mobile, String code) {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setMobilePhone(mobile);
        verifyCode.setCaptcha(code);
        verifyCode.setType(2);
        return verifyCode;
    }

    public static VerifyCode bank(String mobilePhone) {
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setMobilePhone(mobilePhone);
        verifyCode.setType(3);
        return verifyCode;
    }

    /**
     * Pairs with bank: same type 3, plus the captcha.
     */
    public static VerifyCode checkBank(String mobilePhone, String code){
        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setMobilePhone(mobilePhone);
        verifyCode.setCaptcha(code);
        verifyCode.setType(3);
        return verifyCode;
    }
}
