/*
 * Plain holder for one work experience entry: company, job content, tenure start and end as
 * strings, and an int adapterIndex. The four-argument constructor fills everything except
 * adapterIndex, and no field is parsed or validated.
 */
package com.px.hfhrserplat.bean.param;

public class WorkExperBean {

    /**
     * Set by neither constructor, so it stays 0 until setAdapterIndex is called.
     */
    private int adapterIndex;
    private String companyName;
    private String jobContent;
    private String officeholdingEnd;
    private String officeholdingStart;

    public WorkExperBean() {
    }

    /**
     * Arguments map in the order company, start, end, content, which differs from the field
     * declaration order.
     */
    public WorkExperBean(String companyName, String startTime, String endTime, String content) {
        this.companyName = companyName;
        this.officeholdingStart = startTime;
        this.officeholdingEnd = endTime;
        this.jobContent = content;
    }

    public int getAdapterIndex() {
        return adapterIndex;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getOfficeholdingEnd() {
        return officeholdingEnd;
    }

    public String getOfficeholdingStart() {
        return officeholdingStart;
    }

    public void setAdapterIndex(int adapterIndex) {
        this.adapterIndex = adapterIndex;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public void setOfficeholdingEnd(String officeholdingEnd) {
        this.officeholdingEnd = officeholdingEnd;
    }

    public void setOfficeholdingStart(String officeholdingStart) {
        this.officeholdingStart = officeholdingStart;
    }
}
