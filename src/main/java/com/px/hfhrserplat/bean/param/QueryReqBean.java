/*
 * Request body for paged list queries, adding filters such as keyword, area code, work type,
 * industry, price range and company to PageRequest's paging. near and newest switch the sort type
 * in place and return this for chaining. cityName is kept out of JSON. The source value is
 * reported from AppConfig rather than from its own field.
 */
package com.px.hfhrserplat.bean.param;

import com.alibaba.fastjson.annotation.JSONField;

import app.common.ui.AppConfig;

public class QueryReqBean extends PageRequest {
    private int agenterType;
    private String occupation;
    //1.最新发布 2.离我最近
    private int type = 1;
    private String keysword;
    private String adCode;
    private String workType;
    private String industry;
    private int status;
    private String belongID;
    private String dalmevanId;
    private String teamId;
    private String id;
    private int noticeType;
    private int source;
    /**
     * Both price bounds are plain strings, passed through unchanged with no parsing or ordering
     * check.
     */
    private String endPrice;
    private String startPrice;
    private String companyName;
    /**
     * Excluded from JSON output, so it never reaches the request body.
     */
    @JSONField(serialize = false)
    private String cityName;

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getBelongID() {
        return belongID;
    }

    public void setBelongID(String belongID) {
        this.belongID = belongID;
    }

    public String getDalmevanId() {
        return dalmevanId;
    }

    public void setDalmevanId(String dalmevanId) {
        this.dalmevanId = dalmevanId;
    }

    public int getAgenterType() {
        return agenterType;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setAgenterType(int agenterType) {
        this.agenterType = agenterType;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getKeysword() {
        return keysword;
    }

    /**
     * Returns AppConfig.getServerType() and never reads the source field, so setSource does not
     * change what this getter reports.
     */
    public int getSource() {
        return AppConfig.getServerType();
    }

    public String getStartPrice() {
        return startPrice;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getWorkType() {
        return workType;
    }

    /**
     * Mutates this instance, so a reused bean keeps type 2 until newest or setType changes it.
     */
    public QueryReqBean near() {
        this.type = 2;
        return this;
    }

    public QueryReqBean newest() {
        this.type = 1;
        return this;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setKeysword(String keysword) {
        this.keysword = keysword;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
