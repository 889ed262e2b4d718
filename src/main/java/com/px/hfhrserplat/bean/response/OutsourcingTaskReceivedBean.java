/*
 * Groups one outsourcing task's details into a mutable holder: scalar task data as strings and
 * ints, plus six lists of team members, settlements, clock-in records, image strings and work
 * types. Two nested static classes give the element types for clock-ins and settlements, while
 * members and work types reuse TeamMembersBean and TaskDetailsBean.WorkTypeListBean.
 * SettlementBean implements MultiItemEntity with memberType as its item type, so a multi-item list
 * can lay out settlements by that code. No method computes anything; values pass through setters
 * and getters unchanged, and totals, date handling or status mapping are not done here.
 */
package com.px.hfhrserplat.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Data holder for one received outsourcing task, with its members, settlements, clock-ins and work
 * types. Unlike its nested SettlementBean, this class does not implement MultiItemEntity itself. Every list
 * getter returns the stored list itself, or null if it was never set.
 */
public class OutsourcingTaskReceivedBean {

    private String taskId;
    private String taskCode;
    private String taskName;
    /**
     * service and servicePhone are plain strings kept apart from the contact pair linkName and
     * linkPhone; nothing links or checks them.
     */
    private String service;
    /**
     * The money values taskTotalAmount, allCost and dalmevanIncome are kept as strings, exactly as
     * set. Any arithmetic needs parsing first, and nothing here checks their format.
     */
    private String taskTotalAmount;
    private String linkName;
    private String linkPhone;
    private String servicePhone;
    /**
     * serviceoutsourcingstart, serviceoutsourcingend and endDate are strings with no parsing or
     * ordering check, so nothing here ensures a start comes before an end.
     */
    private String serviceoutsourcingstart;
    private String serviceoutsourcingend;
    private String allCost;
    private String requirements;
    private String companyName;
    private String taskAddress;
    /**
     * longitude and latitude are strings, so they must be parsed before any numeric use, and an
     * unset one is null rather than 0.
     */
    private String longitude;
    private String latitude;
    private String dalmevanIncome;
    private String video;
    /**
     * type is an int code with no mapping in this class, unlike NoticeBean, which turns its own
     * type into a label resource.
     */
    private int type;
    /**
     * clockIn and isDalmevanLeader are int flags rather than booleans and read 0 when never set.
     */
    private int clockIn;
    private int isDalmevanLeader;
    private String endDate;
    /**
     * dalmevanTaskPersonList and hfServiceOutsourcingDetailList both hold TeamMembersBean but are
     * separate fields, each with its own setter, so filling one leaves the other null.
     */
    private List<TeamMembersBean> dalmevanTaskPersonList;
    private List<SettlementBean> settlementList;
    private List<ClockInListBean> clockInList;
    private List<String> imgArr;
    /**
     * The element type is nested in TaskDetailsBean, so this list shares its shape with that
     * class, and a change to WorkTypeListBean affects both.
     */
    private List<TaskDetailsBean.WorkTypeListBean> workTypeList;
    private List<TeamMembersBean> hfServiceOutsourcingDetailList;

    public String getAllCost() {
        return allCost;
    }

    public int getClockIn() {
        return clockIn;
    }

    public List<ClockInListBean> getClockInList() {
        return clockInList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<TeamMembersBean> getHfServiceOutsourcingDetailList() {
        return hfServiceOutsourcingDetailList;
    }

    public List<String> getImgArr() {
        return imgArr;
    }

    public int getIsDalmevanLeader() {
        return isDalmevanLeader;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRequirements() {
        return requirements;
    }

    public String getService() {
        return service;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getServiceoutsourcingend() {
        return serviceoutsourcingend;
    }

    public String getServiceoutsourcingstart() {
        return serviceoutsourcingstart;
    }

    public List<SettlementBean> getSettlementList() {
        return settlementList;
    }

    public String getTaskAddress() {
        return taskAddress;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskTotalAmount() {
        return taskTotalAmount;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getDalmevanIncome() {
        return dalmevanIncome;
    }

    public List<TeamMembersBean> getDalmevanTaskPersonList() {
        return dalmevanTaskPersonList;
    }

    public List<TaskDetailsBean.WorkTypeListBean> getWorkTypeList() {
        return workTypeList;
    }

    public void setAllCost(String allCost) {
        this.allCost = allCost;
    }

    public void setClockIn(int clockIn) {
        this.clockIn = clockIn;
    }

    public void setClockInList(List<ClockInListBean> clockInList) {
        this.clockInList = clockInList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHfServiceOutsourcingDetailList(List<TeamMembersBean> hfServiceOutsourcingDetailList) {
        this.hfServiceOutsourcingDetailList = hfServiceOutsourcingDetailList;
    }

    public void setImgArr(List<String> imgArr) {
        this.imgArr = imgArr;
    }

    public void setIsDalmevanLeader(int isDalmevanLeader) {
        this.isDalmevanLeader = isDalmevanLeader;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServiceoutsourcingend(String serviceoutsourcingend) {
        this.serviceoutsourcingend = serviceoutsourcingend;
    }

    public void setServiceoutsourcingstart(String serviceoutsourcingstart) {
        this.serviceoutsourcingstart = serviceoutsourcingstart;
    }

    /**
     * Stores the given list reference directly, so the caller's later edits to it remain visible
     * here, and passing null clears the settlements.
     */
    public void setSettlementList(List<SettlementBean> settlementList) {
        this.settlementList = settlementList;
    }

    public void setTaskAddress(String taskAddress) {
        this.taskAddress = taskAddress;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskTotalAmount(String taskTotalAmount) {
        this.taskTotalAmount = taskTotalAmount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setDalmevanIncome(String dalmevanIncome) {
        this.dalmevanIncome = dalmevanIncome;
    }

    public void setDalmevanTaskPersonList(List<TeamMembersBean> dalmevanTaskPersonList) {
        this.dalmevanTaskPersonList = dalmevanTaskPersonList;
    }

    public void setWorkTypeList(List<TaskDetailsBean.WorkTypeListBean> workTypeList) {
        this.workTypeList = workTypeList;
    }

    /**
     * One clock-in record with an id, a date, a count and an int status. clockInNum is a string,
     * so the count must be parsed before arithmetic, and status reads 0 when never set.
     */
    public static class ClockInListBean {

        private String id;
        private String clockInDate;
        private String clockInNum;
        private int status;

        public String getClockInDate() {
            return clockInDate;
        }

        public String getClockInNum() {
            return clockInNum;
        }

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setClockInDate(String clockInDate) {
            this.clockInDate = clockInDate;
        }

        public void setClockInNum(String clockInNum) {
            this.clockInNum = clockInNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One settlement line with its amount, times, codes, invoice links and statuses. Its
     * getItemType returns memberType, so a multi-item list groups or lays out settlement rows by
     * that code rather than by status or invoiceStatus.
     */
    public static class SettlementBean implements MultiItemEntity {

        /**
         * amount, applyTime and payTime are kept as strings exactly as set, so sums or date
         * comparisons need parsing first.
         */
        private String amount;
        private String applyTime;
        private String id;
        /**
         * invoiceDownloadUrl and invoiceViewUrl are independent strings; either may be null while
         * the other is set.
         */
        private String invoiceDownloadUrl;
        private String invoiceViewUrl;
        private String settlementCode;
        private String payCode;
        private String payTime;
        /**
         * fplx_dm is the only boxed number in this class, so only it can be null. Unboxing
         * getFplx_dm() into an int when it is unset throws a NullPointerException.
         */
        private Integer fplx_dm;
        /**
         * invoiceStatus and status are independent ints; nothing here keeps them consistent with
         * whether the invoice URLs are present.
         */
        private int invoiceStatus;
        // also used as the list item type
        private int memberType;
        private int status;

        public String getAmount() {
            return amount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public Integer getFplx_dm() {
            return fplx_dm;
        }

        public String getId() {
            return id;
        }

        public String getInvoiceDownloadUrl() {
            return invoiceDownloadUrl;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public String getInvoiceViewUrl() {
            return invoiceViewUrl;
        }

        /**
         * Returns the same field as getMemberType, so there is no separate item type to set. For
         * example, setMemberType(2) makes both getters return 2, and a bean that was never set
         * reports item type 0.
         */
        @Override
        public int getItemType() {
            return memberType;
        }

        public int getMemberType() {
            return memberType;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getSettlementCode() {
            return settlementCode;
        }

        public int getStatus() {
            return status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setFplx_dm(Integer fplx_dm) {
            this.fplx_dm = fplx_dm;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvoiceDownloadUrl(String invoiceDownloadUrl) {
            this.invoiceDownloadUrl = invoiceDownloadUrl;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setInvoiceViewUrl(String invoiceViewUrl) {
            this.invoiceViewUrl = invoiceViewUrl;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setSettlementCode(String settlementCode) {
            this.settlementCode = settlementCode;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
