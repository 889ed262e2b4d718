/*
 * Holds one entry of a bank card or coin record list that fastjson fills from JSON. Several fields
 * accept more than one key spelling, so one class can read responses that name the same value
 * differently. All values except type are kept as strings exactly as received, and no number
 * parsing happens here.
 */
package com.px.hfhrserplat.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

public class HfbListBean {
    /**
     * With alternateNames, fastjson fills this field from either listed key. For example,
     * {"bankcardnumber":"x"} sets bankCardNumber to "x".
     */
    @JSONField(alternateNames = {"bankCardNumber", "bankcardnumber"})
    private String bankCardNumber;
    private String bankLogo;
    @JSONField(alternateNames = {"bankName", "bankname"})
    private String bankName;
    /**
     * An amount kept as text. Callers that need arithmetic must parse it themselves.
     */
    private String cash;
    @JSONField(alternateNames = {"createDate", "createdate"})
    private String createDate;
    /**
     * Accepts three keys: hfCoin, hfgold or hfGold. Any one of them fills the same field.
     */
    @JSONField(alternateNames = {"hfCoin", "hfgold", "hfGold"})
    private String hfCoin;
    private String hfGoldTotal;
    private String id;
    private String sourcetype;
    private String status;
    private String taskName;
    /**
     * Filled from either a "title" key or a "content" key, so the two kinds of response both end
     * up here.
     */
    @JSONField(alternateNames = {"title", "content"})
    private String title;
    /**
     * The only int field. When the key is missing it stays at 0.
     */
    private int type;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCash() {
        return cash;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHfCoin() {
        return hfCoin;
    }

    public String getHfGoldTotal() {
        return hfGoldTotal;
    }

    public String getId() {
        return id;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setHfCoin(String hfCoin) {
        this.hfCoin = hfCoin;
    }

    public void setHfGoldTotal(String hfGoldTotal) {
        this.hfGoldTotal = hfGoldTotal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
