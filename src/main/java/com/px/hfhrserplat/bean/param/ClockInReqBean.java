package com.px.hfhrserplat.bean.param;

/** Clock-in submit body; memberList is a JSON string of Member entries. */
public class ClockInReqBean {
    private String taskId;
    private String filePath;
    private double latitude;
    private double longitude;
    private String clockInAddress;
    private String memberList;

    public String getClockInAddress() {
        return clockInAddress;
    }

    public String getFilePath() {
        return filePath;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMemberList() {
        return memberList;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setClockInAddress(String clockInAddress) {
        this.clockInAddress = clockInAddress;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMemberList(String memberList) {
        this.memberList = memberList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public static class Member {
        private String id;
        private int status;
        private String reason;

        public Member() {
        }

        public Member(String id, int status, String reason) {
            this.id = id;
            this.status = status;
            this.reason = reason;
        }

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
