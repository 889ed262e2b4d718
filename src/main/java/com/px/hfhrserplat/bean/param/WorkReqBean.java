/*
 * Request bean for a work experience entry: company, start and end time, id, job content, leave
 * reason, station, subordinates and work type, all strings. workToReqWork copies most of these
 * from a resume WorkExpBean in one call, and the rest are filled through setters.
 */
package com.px.hfhrserplat.bean.param;

import com.px.hfhrserplat.bean.response.ResumeInfoBean;

public class WorkReqBean {

    private String companyName;
    private String endTime;
    private String id;
    private String jobContent;
    private String reasonsForLeaving;
    private String startTime;
    private String station;
    /**
     * A string, not a number, and no format is enforced here.
     */
    private String subordinates;
    private String workType;

    public String getCompanyName() {
        return companyName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getJobContent() {
        return jobContent;
    }

    public String getReasonsForLeaving() {
        return reasonsForLeaving;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStation() {
        return station;
    }

    public String getSubordinates() {
        return subordinates;
    }

    public String getWorkType() {
        return workType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public void setReasonsForLeaving(String reasonsForLeaving) {
        this.reasonsForLeaving = reasonsForLeaving;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setSubordinates(String subordinates) {
        this.subordinates = subordinates;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
    /**
     * Overwrites seven fields from the given bean. jobContent and reasonsForLeaving are not copied
     * and keep what was set before, which is null on a fresh instance. Fields are assigned
     * directly rather than through the setters, and a null bean throws NullPointerException at the
     * first getter call.
     */
    public void workToReqWork(ResumeInfoBean.WorkExpBean bean){
        this.id = bean.getId();
        this.companyName = bean.getCompanyName();
        this.startTime = bean.getStartTime();
        this.endTime= bean.getEndTime();
        this.station = bean.getStation();
        this.workType =bean.getWorkType();
        this.subordinates = bean.getSubordinates();
    }
}
