/*
 * Bank card request carrying the card number, a card photo reference, the bank name, a captcha,
 * the phone number tied to the card and the card type, all as strings. It has no logic or
 * validation: each getter returns exactly what its setter stored, and every field starts as null.
 */
package com.px.hfhrserplat.bean.param;

public class BankReqBean {
    private String bankCardNumber;
    private String bankCardPhoto;
    private String bankName;
    private String captcha;
    private String cardOfPhone;
    private String cardType;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getCardOfPhone() {
        return cardOfPhone;
    }

    public String getCardType() {
        return cardType;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCardOfPhone(String cardOfPhone) {
        this.cardOfPhone = cardOfPhone;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
