/*
 * Holds one record made of strings, a boolean and two status codes, with plain getters and setters
 * and no logic of its own. The salary bounds are separate strings, so nothing checks that
 * minSalary is no greater than maxSalary or that either one is numeric.
 */
package com.px.hfhrserplat.bean.response;

public class RecruitEntryBean {
    private String companyAddress;
    private String companyId;
    private String companyName;
    private String createDate;
    private String employeeId;
    private String job;
    private String maxSalary;
    private String minSalary;
    private String postId;
    /**
     * signUrl and viewUrl are stored as plain strings with no URL parsing, so an empty or
     * malformed value passes through unchanged.
     */
    private String signUrl;
    private String viewUrl;
    private String taskName;

    /**
     * A primitive boolean, so it reads false when the value was never set and cannot tell "not
     * set" apart from false. Its getter is isEntryInfoFilled, following the JavaBeans is-prefix
     * for booleans.
     */
    private boolean entryInfoFilled;
    /**
     * entryStatus and separatedStatus are Integer rather than int, so they can be null. Unboxing
     * them, or comparing them with == against an int, throws NullPointerException when they are
     * unset. What each number means is not defined here.
     */
    private Integer entryStatus;
    private Integer separatedStatus;

    public Integer getEntryStatus() {
        return entryStatus;
    }
    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getJob() {
        return job;
    }

    public String getMaxSalary() {
        return maxSalary;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public String getPostId() {
        return postId;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public boolean isEntryInfoFilled() {
        return entryInfoFilled;
    }

    public String getTaskName() {
        return taskName;
    }

    public Integer getSeparatedStatus() {
        return separatedStatus;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setEntryInfoFilled(boolean entryInfoFilled) {
        this.entryInfoFilled = entryInfoFilled;
    }

    public void setEntryStatus(Integer entryStatus) {
        this.entryStatus = entryStatus;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setMaxSalary(String maxSalary) {
        this.maxSalary = maxSalary;
    }

    public void setMinSalary(String minSalary) {
        this.minSalary = minSalary;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public void setSeparatedStatus(Integer separatedStatus) {
        this.separatedStatus = separatedStatus;
    }
}
