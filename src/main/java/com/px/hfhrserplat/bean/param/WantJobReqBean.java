/*
 * Request bean for a job-wish entry: address, apply type, salary range bounds as strings, id,
 * industry, occupation and work type. jobToWant fills most of it from a resume JobBean, and the
 * remaining fields are set through the setters.
 */
package com.px.hfhrserplat.bean.param;

import com.px.hfhrserplat.bean.response.ResumeInfoBean;

import app.common.NumberUtils;

public class WantJobReqBean {

    private String address;
    /**
     * Defaults to 0 when never set.
     */
    private int applyType;
    /**
     * Both bounds are strings, so nothing here checks that start is not above end.
     */
    private String compensationEnd;
    private String compensationStart;
    private String id;
    private String industry;
    private String occupation;
    private String workType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public String getCompensationEnd() {
        return compensationEnd;
    }

    public void setCompensationEnd(String compensationEnd) {
        this.compensationEnd = compensationEnd;
    }

    public String getCompensationStart() {
        return compensationStart;
    }

    public void setCompensationStart(String compensationStart) {
        this.compensationStart = compensationStart;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    /**
     * Copies id, apply type, address, industry and work type from the resume entry; occupation is
     * not copied and keeps its previous value, null on a fresh instance. The lower bound is always
     * set to "0" instead of being copied, and the upper bound is passed through
     * NumberUtils.stripZeros before it is stored.
     */
    public void jobToWant(ResumeInfoBean.JobBean bean){
        setId(bean.getId());
        setApplyType(bean.getApplyType());
        setAddress(bean.getAddress());
        setIndustry(bean.getIndustry());
        setWorkType(bean.getWorkType());
        setCompensationStart("0");
        setCompensationEnd(NumberUtils.stripZeros(bean.getCompensationEnd()));
    }
}
