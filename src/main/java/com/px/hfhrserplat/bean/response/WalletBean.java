/*
 * Holds two amounts, hfCoin and income, as Strings with getters and setters and no conversion, so
 * callers must parse them before doing arithmetic.
 */
package com.px.hfhrserplat.bean.response;

/**
 * 钱包信息
 */
public class WalletBean {

    private String hfCoin;
    private String income;

    public String getHfCoin() {
        return hfCoin;
    }

    public String getIncome() {
        return income;
    }

    public void setHfCoin(String hfCoin) {
        this.hfCoin = hfCoin;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
