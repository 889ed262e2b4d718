/*
 * Request bean for one work record: company, duty, start and end dates, id, industry, leave reason
 * and type, post and subordinate count, all strings with plain getters and setters. It is
 * serialized with fastjson, and the JSONField annotation on endDate changes the output of that one
 * field only.
 */
package com.px.hfhrserplat.bean.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class WorkRecordReqBean {

    private String companyName;
    private String duty;
    /**
     * With WriteNullStringAsEmpty, fastjson writes a null endDate as an empty string. The other
     * fields have no such feature, so under fastjson's default of skipping nulls a null startDate,
     * for example, is left out of the output.
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteNullStringAsEmpty)
    private String endDate;
    private String id;
    private String industry;
    private String leaveReason;
    private String leaveType;
    private String post;
    private String startDate;
    /**
     * Held as a string, so no numeric check happens here.
     */
    private String subordinateCount;

    public String getCompanyName() {
        return companyName;
    }

    public String getDuty() {
        return duty;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getPost() {
        return post;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubordinateCount() {
        return subordinateCount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSubordinateCount(String subordinateCount) {
        this.subordinateCount = subordinateCount;
    }
}
