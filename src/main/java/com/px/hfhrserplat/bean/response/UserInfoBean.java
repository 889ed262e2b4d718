/*
 * Holds a person's profile, account, bank card and status data as plain fields, with getters and
 * setters and one derived method, showHidePhoneNumber, that masks the phone number for display.
 * Two fields use fastjson alternateNames so that payloads spelling the key differently still fill
 * them. Status and flag values are ints, so any missing from the input stay at 0, which the field
 * comments define as idle, not signed in and not a leader.
 */
package com.px.hfhrserplat.bean.response;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 人员个人信息
 */
public class UserInfoBean {
    private String accessToken;
    private String account;
    /**
     * Both "accountID" and "accountId" fill accountId during parsing; the getter and setter use
     * the camel-case form.
     */
    @JSONField(alternateNames = {"accountID", "accountId"})
    private String accountId;
    private String address;
    private String addressList;//地址列表，地址逗号分割
    private String area;
    private String bankCardNumber;
    private String bankCardType;
    private String bankLogo;
    private String bankName;
    private String birthday;
    private int busyStatus;//忙碌状态（0空闲，1忙碌）

    private String creditLevel;
    private int dan;
    private String email;
    /**
     * hasAgent, hasMessage, hasResume and hasTeam are ints rather than booleans, so callers
     * compare them with numbers; this class gives no meaning to their values.
     */
    private int hasAgent;
    private int hasMessage;
    private int hasResume;
    private int hasTeam;
    /**
     * No getter here turns headImg into a storage URL or a default image, unlike
     * TencentUserInfoBean.getUserHeadImg; getHeadImg returns the raw value.
     */
    private String headImg;
    /**
     * Because the field name starts with capitals, its accessors are getIDCardNumber and
     * setIDCardNumber. The alternate names let a payload's "identificationNumber" key fill it as
     * well.
     */
    @JSONField(alternateNames = {"identificationNumber", "IDCardNumber"})
    private String IDCardNumber;
    private String id;
    private String mobilePhone;
    /**
     * Unlike the other status fields, this one has three values, 0 to 2, so it cannot be treated
     * as a yes/no flag.
     */
    private int onJobStatus;//在岗状态（0空闲，1在岗,2请假）
    private String registerAddress;
    /**
     * ryToken, like accessToken, is stored as given; this class neither checks nor refreshes
     * either of them.
     */
    private String ryToken;
    private String sex;
    private int signStatus;//签到状态（0未签到，1已签到）
    private int teamLeader;//团队长标识（0不是队长，1是队长）
    private String url;
    private String userName;
    /**
     * dalmevanName is a plain String with no alternateNames, set and read like the other fields.
     */
    private String dalmevanName;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressList() {
        return addressList;
    }

    public String getArea() {
        return area;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBusyStatus() {
        return busyStatus;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public int getDan() {
        return dan;
    }

    public String getEmail() {
        return email;
    }

    public int getHasAgent() {
        return hasAgent;
    }

    public int getHasMessage() {
        return hasMessage;
    }

    public int getHasResume() {
        return hasResume;
    }

    public int getHasTeam() {
        return hasTeam;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIDCardNumber() {
        return IDCardNumber;
    }

    public String getId() {
        return id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getOnJobStatus() {
        return onJobStatus;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRyToken() {
        return ryToken;
    }

    public String getSex() {
        return sex;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getTeamLeader() {
        return teamLeader;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getDalmevanName() {
        return dalmevanName;
    }

    /**
     * 手机号中间4位*展示
     */
    public String showHidePhoneNumber() {

        // Null and empty input both return an empty String, never null, so callers can display the
        // result directly.
        if (TextUtils.isEmpty(mobilePhone)) {
            return "";
        }

        // The builder is filled one character at a time, so the result keeps the input's length.
        StringBuilder stringBuilder = new StringBuilder();

        // Every character is copied except those at positions 3 to 6, which become "*" whatever
        // they hold; for example, "12345678901" becomes "123****8901". A shorter input is masked
        // only as far as it reaches, so "12345" gives "123**", and three or fewer characters come
        // back unchanged.
        for (int i = 0; i < mobilePhone.length(); i++) {

            char cha = mobilePhone.charAt(i);

            if (i >= 3 && i <= 6) {
                stringBuilder.append("*");
            } else {
                stringBuilder.append(cha);
            }
        }

        return stringBuilder.toString();
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressList(String addressList) {
        this.addressList = addressList;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBusyStatus(int busyStatus) {
        this.busyStatus = busyStatus;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public void setDan(int dan) {
        this.dan = dan;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasAgent(int hasAgent) {
        this.hasAgent = hasAgent;
    }

    public void setHasMessage(int hasMessage) {
        this.hasMessage = hasMessage;
    }

    public void setHasResume(int hasResume) {
        this.hasResume = hasResume;
    }

    public void setHasTeam(int hasTeam) {
        this.hasTeam = hasTeam;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setIDCardNumber(String IDCardNumber) {
        this.IDCardNumber = IDCardNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOnJobStatus(int onJobStatus) {
        this.onJobStatus = onJobStatus;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setTeamLeader(int teamLeader) {
        this.teamLeader = teamLeader;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDalmevanName(String dalmevanName) {
        this.dalmevanName = dalmevanName;
    }
}
