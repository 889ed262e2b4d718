/*
 * Carries six string values for one record, with plain getters and setters and no logic. The dates
 * and salaryValue are kept as text, so any date parsing or numeric handling falls to the caller,
 * and each field reads null until set.
 */
package com.px.hfhrserplat.bean.response;

public class PayslipBean {

    private String id;
    private String salaryDate;
    private String salaryListImg;
    private String salaryValue;
    private String sendDate;
    private String userName;

    public String getId() {
        return id;
    }

    public String getSalaryDate() {
        return salaryDate;
    }

    public String getSalaryListImg() {
        return salaryListImg;
    }

    public String getSalaryValue() {
        return salaryValue;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSalaryDate(String salaryDate) {
        this.salaryDate = salaryDate;
    }

    public void setSalaryListImg(String salaryListImg) {
        this.salaryListImg = salaryListImg;
    }

    public void setSalaryValue(String salaryValue) {
        this.salaryValue = salaryValue;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
