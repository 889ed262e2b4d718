/*
 * Exchange request carrying a type code, a team id, an hfCoin amount and, for the bank form, a
 * card number and bank name. The constructors preset different subsets: (type, teamId), (type,
 * teamId, hfCoin), and a bank form that fixes type to 4. getHfCoin never returns null or empty,
 * and the last-four-digit helper is kept out of JSON.
 */
package com.px.hfhrserplat.bean.param;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class ExchangeHfbBean {
    /**
     * 卡号
     */
    private String bankCardNumber;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * Stored as text; null or empty is reported as "0" by getHfCoin.
     */
    private String hfCoin;
    private int type;
    private String teamId;

    public ExchangeHfbBean(int type, String teamId) {
        this.type = type;
        this.teamId = teamId;
    }

    public ExchangeHfbBean(int type, String teamId, String hfCoin) {
        this.type = type;
        this.teamId = teamId;
        this.hfCoin = hfCoin;
    }

    public ExchangeHfbBean() {
    }

    /**
     * Bank form: type is set to 4 and teamId is left null.
     */
    public ExchangeHfbBean(String bankName, String bankCardNumber, String hfCoin) {
        this.type = 4;
        this.bankName = bankName;
        this.bankCardNumber = bankCardNumber;
        this.hfCoin = hfCoin;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    /**
     * Excluded from fastjson output, so it adds no field to the request. It needs a non-null
     * number of at least four characters: for "6222001234" it returns "1234", and a shorter value
     * makes substring throw.
     */
    @JSONField(serialize = false)
    public String getBankCardNumberLast() {
        return bankCardNumber.substring(bankCardNumber.length() - 4);
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Substitutes "0" for null or "", so callers and serialized output always get a value.
     */
    public String getHfCoin() {
        return TextUtils.isEmpty(hfCoin) ? "0" : hfCoin;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getType() {
        return type;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setHfCoin(String hfCoin) {
        this.hfCoin = hfCoin;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
