/*
 * Carries a certification record: certificate number and image, industry and work type each as
 * code and name, sex, user name, an integer status and level, an audit opinion and a list of
 * WorkExperBean entries. Every accessor stores or returns its field unchanged. Any meaning given
 * to the status or level numbers therefore belongs to the code that reads them.
 */
package com.px.hfhrserplat.bean.response;

import com.px.hfhrserplat.bean.param.WorkExperBean;

import java.util.List;

public class HeroCertifyBean {

    private String auditOpinion;
    private String certificateImg;
    private String certificateNo;
    private String industry;
    private String industryName;
    private String sex;
    /**
     * Primitive int, so a missing status reads 0, which callers cannot tell apart from an explicit
     * 0.
     */
    private int status;
    private String userName;
    private String workType;
    /**
     * Also reads 0 when absent, just as status does.
     */
    private int workTypeLevel;
    private String workTypeName;
    /**
     * Null if never set; the getter returns the stored list reference itself, not a copy.
     */
    private List<WorkExperBean> skillWorkExperiences;

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getCertificateImg() {
        return certificateImg;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getSex() {
        return sex;
    }

    public List<WorkExperBean> getSkillWorkExperiences() {
        return skillWorkExperiences;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkType() {
        return workType;
    }

    public int getWorkTypeLevel() {
        return workTypeLevel;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setCertificateImg(String certificateImg) {
        this.certificateImg = certificateImg;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSkillWorkExperiences(List<WorkExperBean> skillWorkExperiences) {
        this.skillWorkExperiences = skillWorkExperiences;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setWorkTypeLevel(int workTypeLevel) {
        this.workTypeLevel = workTypeLevel;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }
}
