/*
 * Holds a single income amount as a String, with a getter and setter and no parsing.
 */
package com.px.hfhrserplat.bean.response;

/**
 * 人员钱包
 */
public class UserWalletBean {

    private String incomeAmount;

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }
}
