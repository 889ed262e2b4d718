package com.px.hfhrserplat.bean.param;

/** Body of a crash / error report. */
public class ReportCrashBean {
    private String requestParm;
    private String errorMsg;
    private String mac;
    private String areaCode;
    private String accountId;
    private String accountName;
    private String mobile;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMac() {
        return mac;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRequestParm() {
        return requestParm;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRequestParm(String requestParm) {
        this.requestParm = requestParm;
    }
}
