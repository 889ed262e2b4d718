/*
 * Request body for a skill certificate application. The constructor fills the hero ID, the
 * applicant's name and sex, and the certificate number. certificateImg, workTypeLevel and recordID
 * stay null or 0 until their setters are called. The local image path is kept out of the JSON
 * body.
 */
package com.px.hfhrserplat.bean.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SkillApplyReqBean {
    private String heroID;

    private String userName;

    private String sex;

    private String certificateNo;

    private String certificateImg;

    /**
     * Defaults to 0 unless setWorkTypeLevel is called.
     */
    private int workTypeLevel;

    private String recordID;

    /**
     * Excluded from JSON, so the local file path stays out of the request body.
     */
    @JSONField(serialize = false)
    private String localImgPath;

    public String getCertificateImg() {
        return certificateImg;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getHeroID() {
        return heroID;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }

    public String getRecordID() {
        return recordID;
    }

    public String getSex() {
        return sex;
    }

    public String getUserName() {
        return userName;
    }

    public int getWorkTypeLevel() {
        return workTypeLevel;
    }

    public void setCertificateImg(String certificateImg) {
        this.certificateImg = certificateImg;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setHeroID(String heroID) {
        this.heroID = heroID;
    }

    public void setLocalImgPath(String localImgPath) {
        this.localImgPath = localImgPath;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkTypeLevel(int workTypeLevel) {
        this.workTypeLevel = workTypeLevel;
    }

    /**
     * The only constructor, so certificateImg, workTypeLevel, recordID and localImgPath always
     * start null or 0.
     */
    public SkillApplyReqBean(String heroID, String userName, String sex, String certificateNo) {
        this.heroID = heroID;
        this.userName = userName;
        this.sex = sex;
        this.certificateNo = certificateNo;
    }


}
