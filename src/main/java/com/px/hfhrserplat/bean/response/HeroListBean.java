/*
 * Describes one row of a hero list. Extending LitePalSupport lets LitePal store these fields as
 * columns in a local SQLite table, and gives each instance persistence methods such as save().
 */
package com.px.hfhrserplat.bean.response;

import org.litepal.crud.LitePalSupport;

public class HeroListBean extends LitePalSupport {

    private String heroID;  //专家ID
    /**
     * Stored as a plain int. This class attaches no meaning to it.
     */
    private int heroLevel;   //级别
    private String heroImg;   //图片
    private String heroName;   //职位名称
    private String industryCode;  //行业编码
    private String workType;   //工种名
    /**
     * An int, so a row saved without it holds 0.
     */
    private int jobClassification;  //职业分类

    public String getHeroID() {
        return heroID;
    }

    public int getHeroLevel() {
        return heroLevel;
    }

    public String getHeroImg() {
        return heroImg;
    }

    public String getHeroName() {
        return heroName;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public String getWorkType() {
        return workType;
    }

    public int getJobClassification() {
        return jobClassification;
    }

    public void setHeroID(String heroID) {
        this.heroID = heroID;
    }

    public void setHeroLevel(int heroLevel) {
        this.heroLevel = heroLevel;
    }

    public void setHeroImg(String heroImg) {
        this.heroImg = heroImg;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setJobClassification(int jobClassification) {
        this.jobClassification = jobClassification;
    }
}
