package com.px.hfhrserplat.bean.response;

import java.util.List;

/**
 * Audit state of a dalmevan's work types. auditStatus reads as 0 when unset, and the other fields
 * stay null until set.
 */
public class DalmevanWorkTypeStatus {

    private int auditStatus;
    private String businessLicensePic;
    private String opinion;
    private List<IndustryBean> workTypes;

    public int getAuditStatus() { return auditStatus; }

    public String getBusinessLicensePic() { return businessLicensePic; }

    public String getOpinion() { return opinion; }

    public List<IndustryBean> getWorkTypes() { return workTypes; }

    public void setAuditStatus(int auditStatus) { this.auditStatus = auditStatus; }

    public void setBusinessLicensePic(String businessLicensePic) { this.businessLicensePic = businessLicensePic; }

    public void setOpinion(String opinion) { this.opinion = opinion; }

    public void setWorkTypes(List<IndustryBean> workTypes) { this.workTypes = workTypes; }

}
