/*
 * Holds the detail of one received task as plain data: scalar task fields, contact and location
 * text, and five lists of nested rows (clock-ins, two member lists, settlements and work types).
 * Two nested static types describe the clock-in and settlement rows. The settlement row reports
 * its memberType as its list item type, so a multi-item list adapter can choose a layout per row.
 * Every accessor reads or writes one field directly, with no validation, conversion or copying, so
 * any list passed in or returned is the same object the bean keeps.
 */
package com.px.hfhrserplat.bean.response;

import com.px.hfhrserplat.bean.param.WorkTypeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TaskRecedInfoBean {

    /**
     * The cost, amount and income values (allCost, taskTotalAmount, dalmevanIncome) are kept as
     * text. Nothing here parses them, so callers must convert them before doing arithmetic.
     */
    private String allCost;
    /**
     * endDate is held as unparsed text, and setEndDate checks no format.
     */
    private String endDate;
    /**
     * latitude and longitude are strings, so any map or distance code must parse them itself and
     * handle null or non-numeric text.
     */
    private String latitude;
    private String linkName;
    private String linkPhone;
    private String longitude;
    private String requirements;
    private String service;
    private String servicePhone;
    private String taskAddress;
    private String taskCode;
    /**
     * taskId and taskCode are separate string fields, and nothing here ties one to the other or
     * checks that either is present.
     */
    private String taskId;
    private String taskName;
    private String taskTotalAmount;
    /**
     * type and isDalmevanLeader are ints, so an absent value reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int type;
    private String dalmevanIncome;
    private int isDalmevanLeader;
    /**
     * Each list stays null until its setter is called, so callers must null-check before
     * iterating.
     */
    private List<ClockInListBean> clockInList;
    /**
     * hfServiceOutsourcingDetailList and dalmevanTaskPersonList share the TeamMembersBean row
     * type. Its alternate JSON names and its work-type derivation in setHeroName therefore apply
     * to both lists.
     */
    private List<TeamMembersBean> hfServiceOutsourcingDetailList;
    private List<SettlementBean> settlementList;
    private List<TeamMembersBean> dalmevanTaskPersonList;
    private List<WorkTypeBean> workTypeList;

    public String getAllCost() {
        return allCost;
    }

    public List<ClockInListBean> getClockInList() {
        // Returns the stored list itself, not a copy, so adding or removing rows through it
        // changes this bean; the same holds for every list getter here.
        return clockInList;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<TeamMembersBean> getHfServiceOutsourcingDetailList() {
        return hfServiceOutsourcingDetailList;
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

    public String getDalmevanIncome() {
        return dalmevanIncome;
    }

    public List<TeamMembersBean> getDalmevanTaskPersonList() {
        return dalmevanTaskPersonList;
    }

    public List<WorkTypeBean> getWorkTypeList() {
        return workTypeList;
    }

    public void setAllCost(String allCost) {
        this.allCost = allCost;
    }

    public void setClockInList(List<ClockInListBean> clockInList) {
        this.clockInList = clockInList;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHfServiceOutsourcingDetailList(List<TeamMembersBean> hfServiceOutsourcingDetailList) {
        this.hfServiceOutsourcingDetailList = hfServiceOutsourcingDetailList;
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

    public void setDalmevanIncome(String dalmevanIncome) {
        this.dalmevanIncome = dalmevanIncome;
    }

    public void setDalmevanTaskPersonList(List<TeamMembersBean> dalmevanTaskPersonList) {
        this.dalmevanTaskPersonList = dalmevanTaskPersonList;
    }

    public void setWorkTypeList(List<WorkTypeBean> workTypeList) {
        this.workTypeList = workTypeList;
    }

    /**
     * One clock-in row; clockInNum is kept as text rather than a number.
     */
    public static class ClockInListBean {

        private String clockInDate;
        private String clockInNum;
        private String id;
        /**
         * status is a primitive int, so it reads 0 when never set; no constants or checks for its
         * values exist here.
         */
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
     * Settlement row. Implementing MultiItemEntity makes it report an item type through getItemType.
     */
    public static class SettlementBean implements MultiItemEntity {

        /**
         * amount is text like the parent's cost fields, so summing amounts across settlement rows
         * needs parsing first.
         */
        private String amount;
        private String applyTime;
        private String id;
        /**
         * invoiceStatus, memberType and status are primitive ints, so each defaults to 0 when
         * never set.
         */
        private int invoiceStatus;
        private int memberType;
        private String payCode;
        private String payTime;
        private int status;
        /**
         * invoiceDownloadUrl and invoiceViewUrl are stored exactly as given, and nothing checks
         * that they are present or well-formed.
         */
        private String invoiceDownloadUrl;
        private String invoiceViewUrl;
        /**
         * fplx_dm is a boxed Integer, unlike the int status fields, so it can be null, and
         * unboxing a null into an int throws NullPointerException.
         */
        private Integer fplx_dm;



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
         * The item type is memberType itself, so a row with memberType never set reports type 0,
         * and calling setMemberType changes the type this row reports.
         */
        @Override
        public int getItemType() {
            return memberType;
        }

        /**
         * getMemberType and getItemType return the same field, so the two can never disagree.
         */
        public int getMemberType() {
            return memberType;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getPayTime() {
            return payTime;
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

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
