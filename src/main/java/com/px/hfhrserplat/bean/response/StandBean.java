/*
 * Holds one entry with a creation date, credit score, platform coin, income and task name. All are
 * strings with plain getters and setters, so no number parsing or date handling happens here.
 */
package com.px.hfhrserplat.bean.response;

public class StandBean {

    /**
     * Kept as text, so sorting entries by this date needs parsing elsewhere.
     */
    private String createDate;
    private String creditScore;//信用分
    private String hfCoin;//平台币
    private String income;//收入
    private String taskName;//任务名

    public java.lang.String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(java.lang.String createDate) {
        this.createDate = createDate;
    }

    public java.lang.String getCreditScore() {
        return creditScore;
    }

    public void setCreditScore(java.lang.String creditScore) {
        this.creditScore = creditScore;
    }

    public java.lang.String getHfCoin() {
        return hfCoin;
    }

    public void setHfCoin(java.lang.String hfCoin) {
        this.hfCoin = hfCoin;
    }

    public java.lang.String getIncome() {
        return income;
    }

    public void setIncome(java.lang.String income) {
        this.income = income;
    }

    public java.lang.String getTaskName() {
        return taskName;
    }

    public void setTaskName(java.lang.String taskName) {
        this.taskName = taskName;
    }
}
