/*
 * Holds the full detail record of one task as decoded from JSON: company and contact data,
 * location, dates, status codes and three lists. The outer class is plain getters and setters,
 * apart from three boolean views that report true only when an invite code is 1. Two nested static
 * types carry list items: Settlement rows in settlementDetailList, and WorkTypeListBean rows in
 * workTypeList. The WorkTypeListBean rows also feed a picker through getPickerViewText, and
 * selectedWorkType holds one such row on its own. Unlike TaskBean, it is not Parcelable, so it is
 * not handed around through a Parcel.
 */
package com.px.hfhrserplat.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class TaskDetailsBean {

    private String endDate;

    private int immediateTask;

    private String service;

    private String linkPhone;

    private String requirement;

    private String serviceLinkName;

    /**
     * teamApplyIsInvite, isInvite and dalmevanApplyIsInvite are int codes with boolean views
     * below. A missing key leaves 0, which those views report as false.
     */
    private int teamApplyIsInvite;

    private int isInvite;

    /**
     * Coordinates arrive as strings and stay unparsed. Callers must parse latitude and longitude
     * before numeric use, and either one may be null.
     */
    private String longitude;

    private int dalmevanApplyIsInvite;

    /**
     * Held as text like TaskBean's money fields, so no amount arithmetic or rounding happens here.
     */
    private String remuneration;

    private String creditCode;

    private String companyIntro;

    private String companyName;

    /**
     * Not tied to workTypeList by any code here. Setting it neither marks a row as chosen nor
     * checks that the row is in that list, and the rows' isChoice flags are tracked separately.
     */
    private WorkTypeListBean selectedWorkType;

    private String immediateEnd;

    private String latitude;

    private String serviceLinkPhone;

    private String servicePhone;

    private String taskAddress;

    private String video;

    private int dalmevanApplyStatus;

    private String linkName;

    private int clockIn;

    /**
     * Declared as Object, so whatever JSON value arrives is kept without conversion. Readers must
     * check its runtime type before use.
     */
    private Object comapnyType;

    private int teamApplyStatus;

    private String companyAddress;

    private String startDate;

    private String taskName;

    private String taskCode;

    /**
     * Raw status code, like clockIn and immediateTask above; this class gives no value a meaning,
     * and a missing key leaves 0.
     */
    private int status;

    private String otherRequirement;

    private String businessScope;

    //结算详情
    private List<Settlement> settlementDetailList;
    /**
     * Source rows for the work-type picker. It may be null when the key is absent, and the getter
     * returns this same list, so a caller that changes it changes the bean.
     */
    private List<WorkTypeListBean> workTypeList;
    /**
     * Image entries as plain strings; null when the payload has none, and returned by reference
     * like the other lists.
     */
    private List<String> imgArr;

    /**
     * Kept as text, so a count arrives as a string such as "50" and is never checked as a number
     * here.
     */
    private String companyStaffCount;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCompanyStaffCount() {
        return companyStaffCount;
    }

    public void setCompanyStaffCount(String companyStaffCount) {
        this.companyStaffCount = companyStaffCount;
    }

    public int getImmediateTask() {
        return immediateTask;
    }

    public void setImmediateTask(int immediateTask) {
        this.immediateTask = immediateTask;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getServiceLinkName() {
        return serviceLinkName;
    }

    public void setServiceLinkName(String serviceLinkName) {
        this.serviceLinkName = serviceLinkName;
    }

    public int getTeamApplyIsInvite() {
        return teamApplyIsInvite;
    }

    public void setTeamApplyIsInvite(int teamApplyIsInvite) {
        this.teamApplyIsInvite = teamApplyIsInvite;
    }

    public int getIsInvite() {
        return isInvite;
    }

    public void setIsInvite(int isInvite) {
        this.isInvite = isInvite;
    }

    /**
     * Only the code 1 counts as invited: 1 gives true, while 0, 2 or -1 all give false.
     * getIsInvite still returns the raw code for callers that need the other values.
     */
    public boolean isInvite() {
        return isInvite == 1;
    }

    /**
     * Applies the same test to teamApplyIsInvite, so the team invite is judged independently of
     * isInvite.
     */
    public boolean isTeamInvite() {
        return teamApplyIsInvite == 1;
    }

    /**
     * Same rule: only dalmevanApplyIsInvite == 1 is true.
     */
    public boolean isDalmevanInvite() {
        return dalmevanApplyIsInvite == 1;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getDalmevanApplyIsInvite() {
        return dalmevanApplyIsInvite;
    }

    public void setDalmevanApplyIsInvite(int dalmevanApplyIsInvite) {
        this.dalmevanApplyIsInvite = dalmevanApplyIsInvite;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getCompanyIntro() {
        return companyIntro;
    }

    public void setCompanyIntro(String companyIntro) {
        this.companyIntro = companyIntro;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public WorkTypeListBean getSelectedWorkType() {
        return selectedWorkType;
    }

    public void setSelectedWorkType(WorkTypeListBean selectedWorkType) {
        this.selectedWorkType = selectedWorkType;
    }

    public String getImmediateEnd() {
        return immediateEnd;
    }

    public void setImmediateEnd(String immediateEnd) {
        this.immediateEnd = immediateEnd;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getServiceLinkPhone() {
        return serviceLinkPhone;
    }

    public void setServiceLinkPhone(String serviceLinkPhone) {
        this.serviceLinkPhone = serviceLinkPhone;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getTaskAddress() {
        return taskAddress;
    }

    public void setTaskAddress(String taskAddress) {
        this.taskAddress = taskAddress;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getDalmevanApplyStatus() {
        return dalmevanApplyStatus;
    }

    public void setDalmevanApplyStatus(int dalmevanApplyStatus) {
        this.dalmevanApplyStatus = dalmevanApplyStatus;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public int getClockIn() {
        return clockIn;
    }

    public void setClockIn(int clockIn) {
        this.clockIn = clockIn;
    }

    public Object getComapnyType() {
        return comapnyType;
    }

    public void setComapnyType(Object comapnyType) {
        this.comapnyType = comapnyType;
    }

    public int getTeamApplyStatus() {
        return teamApplyStatus;
    }

    public void setTeamApplyStatus(int teamApplyStatus) {
        this.teamApplyStatus = teamApplyStatus;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOtherRequirement() {
        return otherRequirement;
    }

    public void setOtherRequirement(String otherRequirement) {
        this.otherRequirement = otherRequirement;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public List<Settlement> getSettlementDetailList() {
        return settlementDetailList;
    }

    public void setSettlementDetailList(List<Settlement> settlementDetailList) {
        this.settlementDetailList = settlementDetailList;
    }

    public List<WorkTypeListBean> getWorkTypeList() {
        return workTypeList;
    }

    public void setWorkTypeList(List<WorkTypeListBean> workTypeList) {
        this.workTypeList = workTypeList;
    }

    public List<String> getImgArr() {
        return imgArr;
    }

    public void setImgArr(List<String> imgArr) {
        this.imgArr = imgArr;
    }

    /**
     * One row of settlementDetailList. status is a raw int code and payDate a string, and this
     * class interprets neither of them.
     */
    public static class Settlement {

        private String payCode;

        private String remuneration;

        private String settlementCode;

        private int status;

        private String payDate;

        private String id;

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getRemuneration() {
            return remuneration;
        }

        public void setRemuneration(String remuneration) {
            this.remuneration = remuneration;
        }

        public String getSettlementCode() {
            return settlementCode;
        }

        public void setSettlementCode(String settlementCode) {
            this.settlementCode = settlementCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Implementing IPickerViewData lets the picker library show these rows directly, taking each
     * row's label from getPickerViewText.
     */
    public static class WorkTypeListBean implements IPickerViewData {

        private String industry;

        private String recruitNumber;

        private String industryName;

        private String workTypeName;

        private int jobClassifications;

        /**
         * Exposed through isChoice() and setChoice(boolean), so the bean property is choice. It
         * starts false, and setting it on one row changes no other row here, so several rows can
         * be marked at once.
         */
        private boolean isChoice;

        /**
         * Raw int code with no meaning given in this class; a missing key leaves 0.
         */
        private int unit;

        /**
         * cost, workload and recruitNumber are strings, so any sum or count over rows has to parse
         * them first.
         */
        private String cost;

        private String workType;

        private String workload;

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getRecruitNumber() {
            return recruitNumber;
        }

        public void setRecruitNumber(String recruitNumber) {
            this.recruitNumber = recruitNumber;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public int getJobClassifications() {
            return jobClassifications;
        }

        public void setJobClassifications(int jobClassifications) {
            this.jobClassifications = jobClassifications;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public String getWorkload() {
            return workload;
        }

        public void setWorkload(String workload) {
            this.workload = workload;
        }

        /**
         * Returns workTypeName unchanged, so the picker label is exactly that name, and it is null
         * when the name was never set.
         */
        @Override
        public String getPickerViewText() {
            return workTypeName;
        }
    }

}
