package com.px.hfhrserplat.bean.response;

import java.util.List;

/** Clock-in record of a task and the clock-in state of its people. */
public class ClockInBean {
    private String taskName;
    private String taskAddress;
    private String clockInAddress;
    private String filePath;
    private List<PeopleListBean> peopleList;

    public String getClockInAddress() {
        return clockInAddress;
    }

    public String getFilePath() {
        return filePath;
    }

    public List<PeopleListBean> getPeopleList() {
        return peopleList;
    }

    public String getTaskAddress() {
        return taskAddress;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setClockInAddress(String clockInAddress) {
        this.clockInAddress = clockInAddress;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPeopleList(List<PeopleListBean> peopleList) {
        this.peopleList = peopleList;
    }

    public void setTaskAddress(String taskAddress) {
        this.taskAddress = taskAddress;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /** One person; status 1 means clocked in. showEdt is screen state only. */
    public static class PeopleListBean {
        private String accountId;
        private String accountName;
        private String headImg;
        private int status;
        private String reason;
        private boolean showEdt;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public boolean isShowEdt() {
            return showEdt;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setShowEdt(boolean showEdt) {
            this.showEdt = showEdt;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
