/*
 * Holds a wallet's balances, identifiers, dates and bank card fields, all as Strings, with plain
 * getters and setters. Most fields carry fastjson alternateNames, so during parsing a field is
 * filled from any of its listed keys; for example, both "teamid" and "teamID" land in teamid.
 * Because every amount is a String, callers must parse the values before comparing or adding them.
 */
package com.px.hfhrserplat.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 团队钱包
 */
public class TeamWalletBean {

    /**
     * bankCardNumber, bankLogo, bankName and id carry no alternateNames, so only their default key
     * mapping applies.
     */
    private String bankCardNumber;
    private String bankLogo;
    private String bankName;
    @JSONField(alternateNames = {"createdate", "createDate"})
    private String createdate;
    @JSONField(alternateNames = {"hfgold", "hfGold"})
    private String hfgold;
    private String id;
    @JSONField(alternateNames = {"memberincome", "memberIncome"})
    private String memberincome;
    @JSONField(alternateNames = {"noincome", "noIncome"})
    private String noincome;
    /**
     * The alternate key differs only in the case of "ID". If the field is renamed, both spellings
     * must stay in the list, or payloads using one of them stop filling it.
     */
    @JSONField(alternateNames = {"teamid", "teamID"})
    private String teamid;
    @JSONField(alternateNames = {"teamincome", "teamIncome"})
    private String teamincome;
    @JSONField(alternateNames = {"updatedate", "updateDate"})
    private String updatedate;
    /**
     * Here the second accepted key differs from the field name in more than case: JSON with
     * "dalmevanID" fills warbandid, and the getter keeps the warbandid name.
     */
    @JSONField(alternateNames = {"warbandid", "dalmevanID"})
    private String warbandid;
    /**
     * This follows the same pattern as warbandid: "dalmevanIncome" in the input is read into
     * warbandincome.
     */
    @JSONField(alternateNames = {"warbandincome", "dalmevanIncome"})
    private String warbandincome;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getHfgold() {
        return hfgold;
    }

    public String getId() {
        return id;
    }

    public String getMemberincome() {
        return memberincome;
    }

    public String getNoincome() {
        return noincome;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTeamincome() {
        return teamincome;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public String getWarbandid() {
        return warbandid;
    }

    public String getWarbandincome() {
        return warbandincome;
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

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setHfgold(String hfgold) {
        this.hfgold = hfgold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberincome(String memberincome) {
        this.memberincome = memberincome;
    }

    public void setNoincome(String noincome) {
        this.noincome = noincome;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamincome(String teamincome) {
        this.teamincome = teamincome;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public void setWarbandid(String warbandid) {
        this.warbandid = warbandid;
    }

    public void setWarbandincome(String warbandincome) {
        this.warbandincome = warbandincome;
    }
}
