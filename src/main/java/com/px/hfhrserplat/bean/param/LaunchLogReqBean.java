/*
 * Log record of device and user details: area code, MAC, a device identifier, phone number, phone
 * model, a remark, the user's name and the app version. Every field is a String with no default
 * and no checks, so any field left unset stays null in the request.
 */
package com.px.hfhrserplat.bean.param;

public class LaunchLogReqBean {
    private String areaCode;
    /**
     * Held exactly as the caller supplies it; no format is checked or normalized here.
     */
    private String mac;
    private String mobileIdentifier; //设备识别码
    private String mobilePhone;
    private String phoneModel;
    private String remark;
    private String userName;    //姓名
    private String version; //应用版本

    public String getAreaCode() {
        return areaCode;
    }

    public String getMac() {
        return mac;
    }

    public String getMobileIdentifier() {
        return mobileIdentifier;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getRemark() {
        return remark;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersion() {
        return version;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobileIdentifier(String mobileIdentifier) {
        this.mobileIdentifier = mobileIdentifier;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
