/*
 * Classification query with a type, a classification code, a keyword and an optional job
 * classification. Two factories cover fixed cases: industry builds type 1 with code "0", and
 * workType builds type 2 under a given code. keysword and jobClassification are never set by the
 * factories and are left for callers.
 */
package com.px.hfhrserplat.bean.param;

public class HeroRequestBean {
    private String classificationCode;
    private int type;

    private String keysword;
    /**
     * Boxed, so an unset value stays null rather than 0.
     */
    private Integer jobClassification;

    public HeroRequestBean() {
    }

    public HeroRequestBean(int type, String classificationCode) {
        this.classificationCode = classificationCode;
        this.type = type;
    }

    public static HeroRequestBean industry() {
        return new HeroRequestBean(1, "0");
    }

    /**
     * Stores the given code as is; null is not checked.
     */
    public static HeroRequestBean workType(String classificationCode) {
        return new HeroRequestBean(2, classificationCode);
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public Integer getJobClassification() {
        return jobClassification;
    }

    public String getKeysword() {
        return keysword;
    }

    public int getType() {
        return type;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public void setJobClassification(Integer jobClassification) {
        this.jobClassification = jobClassification;
    }

    public void setKeysword(String keysword) {
        this.keysword = keysword;
    }

    public void setType(int type) {
        this.type = type;
    }
}
