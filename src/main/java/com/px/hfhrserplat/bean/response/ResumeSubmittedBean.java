/*
 * Holds the resume as sent to a company: personal details, seven focus-group flags stored as ints,
 * job wishes that reuse ResumeInfoBean.JobBean, and work history as WorkRecordReqBean entries.
 * focusGroups() reads the seven flags and turns them into display labels; every other member only
 * stores or returns a value. The flags and the label list are two views of the same state, so
 * changing a flag through its setter changes what the next focusGroups() call returns.
 */
package com.px.hfhrserplat.bean.response;

import com.px.hfhrserplat.bean.param.WorkRecordReqBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历:提交给企业简历
 */
public class ResumeSubmittedBean {

    /**
     * Builds a fresh list on each call. It checks the flags in a fixed order (handicappedFamily,
     * lowIncomeFamily, martyrChild, poorFamily, stateStipend, unemploymentRegister, veteran) and
     * adds a label only when a flag equals exactly 1, so 0, 2 or a negative value add nothing.
     * With no flag set, the result is an empty list, not null. Example: poorFamily = 1 and veteran
     * = 1 give ["贫困家庭", "退伍军人"] in that order, whatever order the setters were called in.
     */
    public List<String> focusGroups() {
        List<String> focusGroups = new ArrayList<>();

        if (handicappedFamily == 1) {
            focusGroups.add("残疾人家庭");
        }
        if (lowIncomeFamily == 1) {
            focusGroups.add("低保家庭");
        }
        if (martyrChild == 1) {
            focusGroups.add("烈士子女");
        }
        if (poorFamily == 1) {
            focusGroups.add("贫困家庭");
        }
        if (stateStipend == 1) {
            focusGroups.add("国家助学金期间");
        }
        if (unemploymentRegister == 1) {
            focusGroups.add("失业登记");
        }
        if (veteran == 1) {
            focusGroups.add("退伍军人");
        }
        return focusGroups;
    }

    /**
     * 残疾人家庭--1为是
     */
    private int handicappedFamily;

    /**
     * 低保家庭--1为是
     */
    private int lowIncomeFamily;

    /**
     * 烈士子女--1为是
     */
    private int martyrChild;
    /**
     * 贫困家庭--1为是
     */
    private int poorFamily;
    /**
     * 国家助学金期间--1为是
     */
    private int stateStipend;
    /**
     * 失业登记--1为是
     */
    private int unemploymentRegister;

    /**
     * 退伍军人--1为是
     */
    private int veteran;

    /**
     * 求职信息
     */
    private List<ResumeInfoBean.JobBean> jobExpectationSnapshots;

    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 是否生有子女
     */
    private boolean children;

    /**
     * 户籍地址
     */
    private String abodeAddress;
    /**
     * Education type, graduation time, name and phone number are strings stored as given, so
     * graduateTime is not parsed or checked as a date here.
     */
    private String educationalType;
    private String graduateTime;
    private String name;
    private String phoneNumber;
    /**
     * 毕业院校
     */
    private String school;
    /**
     * 专业
     */
    private String major;

    /**
     * 最小入职时间
     */
    private String workDate;

    /**
     * 婚姻状况
     */
    private boolean maritalStatus;

    /**
     * Stature and weight are strings, so this class enforces no unit or numeric range on them.
     */
    private String stature;

    /**
     * 求职视频
     */
    private String video;

    /**
     * 体重
     */
    private String weight;

    /**
     * 工作经历
     */
    private List<WorkRecordReqBean> workExperiences;


    /**
     * Both boolean properties use is-style getters, so bean-style tools see them as children and
     * maritalStatus. The default false cannot be told apart from an explicit false.
     */
    public boolean isChildren() {
        return children;
    }

    public boolean isMaritalStatus() {
        return maritalStatus;
    }

    public String getAbodeAddress() {
        return abodeAddress;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEducationalType() {
        return educationalType;
    }

    public String getGraduateTime() {
        return graduateTime;
    }

    /**
     * Returns the raw flag; only focusGroups() maps it to a label.
     */
    public int getHandicappedFamily() {
        return handicappedFamily;
    }

    /**
     * The entries are ResumeInfoBean.JobBean, so that class's alternate JSON key names and
     * getNeedSalaryFormat apply to them here too.
     */
    public List<ResumeInfoBean.JobBean> getJobExpectationSnapshots() {
        return jobExpectationSnapshots;
    }

    public int getLowIncomeFamily() {
        return lowIncomeFamily;
    }

    public int getMartyrChild() {
        return martyrChild;
    }

    public String getMajor() {
        return major;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getPoorFamily() {
        return poorFamily;
    }

    public String getSchool() {
        return school;
    }

    public int getStateStipend() {
        return stateStipend;
    }

    public String getStature() {
        return stature;
    }

    public int getUnemploymentRegister() {
        return unemploymentRegister;
    }

    public int getVeteran() {
        return veteran;
    }

    public String getVideo() {
        return video;
    }

    public String getWeight() {
        return weight;
    }

    public String getWorkDate() {
        return workDate;
    }

    public List<WorkRecordReqBean> getWorkExperiences() {
        return workExperiences;
    }

    public void setAbodeAddress(String abodeAddress) {
        this.abodeAddress = abodeAddress;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChildren(boolean children) {
        this.children = children;
    }

    public void setEducationalType(String educationalType) {
        this.educationalType = educationalType;
    }

    public void setGraduateTime(String graduateTime) {
        this.graduateTime = graduateTime;
    }

    /**
     * Any int is accepted, but only 1 makes focusGroups() include this flag's label. The same
     * holds for each of the seven flag setters.
     */
    public void setHandicappedFamily(int handicappedFamily) {
        this.handicappedFamily = handicappedFamily;
    }

    public void setJobExpectationSnapshots(List<ResumeInfoBean.JobBean> jobExpectationSnapshots) {
        this.jobExpectationSnapshots = jobExpectationSnapshots;
    }

    public void setLowIncomeFamily(int lowIncomeFamily) {
        this.lowIncomeFamily = lowIncomeFamily;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMaritalStatus(boolean maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMartyrChild(int martyrChild) {
        this.martyrChild = martyrChild;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPoorFamily(int poorFamily) {
        this.poorFamily = poorFamily;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setStateStipend(int stateStipend) {
        this.stateStipend = stateStipend;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setUnemploymentRegister(int unemploymentRegister) {
        this.unemploymentRegister = unemploymentRegister;
    }

    public void setVeteran(int veteran) {
        this.veteran = veteran;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    /**
     * These entries are WorkRecordReqBean, a different type from ResumeInfoBean.WorkExpBean, so
     * the two work-history lists cannot share entries without converting them.
     */
    public void setWorkExperiences(List<WorkRecordReqBean> workExperiences) {
        this.workExperiences = workExperiences;
    }
}
