/*
 * Describes one job posting together with its employer, in two overlapping shapes. The employer's
 * name, type, address, scope, credit code, intro and staff count appear both as flat fields and
 * inside the nested CompanyBean objects companyInfo and businessInfo. Nothing copies between the
 * two shapes, so a reader must use the one the answer fills and may find the other null. All
 * members are plain accessors with no checks, and unset fields keep Java defaults: null for text
 * and lists, 0 for numbers, false for invite.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

/** A recruitment / dispatch job with its employer. */
public class JobDetailBean {
    private String taskName;
    private String taskAddress;
    /**
     * The coordinates are kept as strings, so a map or distance calculation must parse them and
     * cope with null or non-numeric text.
     */
    private String latitude;
    private String longitude;
    /**
     * The pay range bounds are text, and nothing here checks that the start is below the end.
     */
    private String costStart;
    private String costEnd;
    private String jobCategory;
    private String workTypeName;
    private String industryName;
    private String skillLevel;
    /**
     * Defaults to 0 when unset, so a 0 here cannot tell an unset count from a posting with no
     * places.
     */
    private int recruitNumber;
    private String employmentForm;
    /**
     * An int flag rather than a boolean; this class fixes no meaning for its values, and it reads
     * 0 when unset.
     */
    private int offerAccommodation;
    /**
     * The age bounds are independent ints with no check that minAge is at most maxAge. Both read 0
     * when unset, so an unset range comes out as 0 to 0.
     */
    private int minAge;
    private int maxAge;
    private String postDesc;
    private String video;
    /**
     * The list object itself is stored and returned, so edits made through getImgArr change this
     * bean. It is null, not empty, when no images were set.
     */
    private List<String> imgArr;
    /**
     * The issue and creation times are separate strings; neither is parsed or compared here.
     */
    private String issueTime;
    private String createDate;
    /**
     * A status code as a plain int with no constants here; 0 also means unset.
     */
    private int status;
    /**
     * A boolean property, so its getter is isInvite rather than getInvite. invitationRecordId is a
     * separate string that nothing ties to this flag.
     */
    private boolean invite;
    private String invitationRecordId;
    private String companyName;
    /**
     * Keep the name comapnyType as it stands in this field and its accessors. Renaming them
     * changes the property name a JSON mapper looks for, and answers using the current key would
     * stop filling it.
     */
    private String comapnyType;
    private String companyAddress;
    private String businessScope;
    private String creditCode;
    private String companyIntro;
    private String companyStaffCount;
    /**
     * The contact name and phone are plain strings, with no format check on the phone.
     */
    private String businessLinkName;
    private String businessLinkPhone;
    /**
     * Both nested employer beans share the CompanyBean type but are filled independently. Either
     * may be null while the flat company fields are set, or the reverse.
     */
    private CompanyBean companyInfo;
    private CompanyBean businessInfo;

    public CompanyBean getBusinessInfo() {
        return businessInfo;
    }

    public String getBusinessLinkName() {
        return businessLinkName;
    }

    public String getBusinessLinkPhone() {
        return businessLinkPhone;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getComapnyType() {
        return comapnyType;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public CompanyBean getCompanyInfo() {
        return companyInfo;
    }

    public String getCompanyIntro() {
        return companyIntro;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyStaffCount() {
        return companyStaffCount;
    }

    public String getCostEnd() {
        return costEnd;
    }

    public String getCostStart() {
        return costStart;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getEmploymentForm() {
        return employmentForm;
    }

    public List<String> getImgArr() {
        return imgArr;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getInvitationRecordId() {
        return invitationRecordId;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getOfferAccommodation() {
        return offerAccommodation;
    }

    public String getPostDesc() {
        return postDesc;
    }

    public int getRecruitNumber() {
        return recruitNumber;
    }

    public String getSkillLevel() {
        return skillLevel;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskAddress() {
        return taskAddress;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getVideo() {
        return video;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public boolean isInvite() {
        return invite;
    }

    public void setBusinessInfo(CompanyBean businessInfo) {
        this.businessInfo = businessInfo;
    }

    public void setBusinessLinkName(String businessLinkName) {
        this.businessLinkName = businessLinkName;
    }

    public void setBusinessLinkPhone(String businessLinkPhone) {
        this.businessLinkPhone = businessLinkPhone;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setComapnyType(String comapnyType) {
        this.comapnyType = comapnyType;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyInfo(CompanyBean companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setCompanyIntro(String companyIntro) {
        this.companyIntro = companyIntro;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyStaffCount(String companyStaffCount) {
        this.companyStaffCount = companyStaffCount;
    }

    public void setCostEnd(String costEnd) {
        this.costEnd = costEnd;
    }

    public void setCostStart(String costStart) {
        this.costStart = costStart;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEmploymentForm(String employmentForm) {
        this.employmentForm = employmentForm;
    }

    /**
     * Stores the given list as is, so a later change to the caller's list also changes this bean's
     * images.
     */
    public void setImgArr(List<String> imgArr) {
        this.imgArr = imgArr;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setInvitationRecordId(String invitationRecordId) {
        this.invitationRecordId = invitationRecordId;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setOfferAccommodation(int offerAccommodation) {
        this.offerAccommodation = offerAccommodation;
    }

    public void setPostDesc(String postDesc) {
        this.postDesc = postDesc;
    }

    public void setRecruitNumber(int recruitNumber) {
        this.recruitNumber = recruitNumber;
    }

    public void setSkillLevel(String skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskAddress(String taskAddress) {
        this.taskAddress = taskAddress;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    /** Employer or business party of the job. */
    public static class CompanyBean {
        /**
         * The same seven employer fields as the flat ones on JobDetailBean, including the
         * comapnyType spelling. It is a static nested class, so it can be built without a
         * JobDetailBean instance.
         */
        private String companyName;
        private String comapnyType;
        private String companyAddress;
        private String businessScope;
        private String creditCode;
        private String companyIntro;
        private String companyStaffCount;

        public String getBusinessScope() {
            return businessScope;
        }

        public String getComapnyType() {
            return comapnyType;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyIntro() {
            return companyIntro;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyStaffCount() {
            return companyStaffCount;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setBusinessScope(String businessScope) {
            this.businessScope = businessScope;
        }

        public void setComapnyType(String comapnyType) {
            this.comapnyType = comapnyType;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyIntro(String companyIntro) {
            this.companyIntro = companyIntro;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyStaffCount(String companyStaffCount) {
            this.companyStaffCount = companyStaffCount;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }
    }
}
