/*
 * Models a job seeker's resume as returned in a response: basic profile fields, a list of
 * focus-group labels, the job wishes in JobBean and the work history in WorkExpBean. Whether the
 * basic profile may be edited is decided from beseResumeStatus by isEditBasicInfo. Both nested
 * types implement Parcelable so single entries can be passed between Android components. In each
 * of them, writeToParcel, the Parcel constructor and readFromParcel must handle the fields in the
 * same sequence. JobBean also turns its two salary bounds into one display string in
 * getNeedSalaryFormat, handing the number formatting to DistanceFormatter.
 */
package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import app.common.ui.DistanceFormatter;

import java.util.List;

/**
 * 简历基本信息
 */
public class ResumeInfoBean {
    //基本信息是否可编辑
    public boolean isEditBasicInfo() {
        // Only the exact value 1 allows editing. The int default 0, which an object has when the
        // status was never set, returns false, and so does every other value.
        return beseResumeStatus == 1;
    }

    //基本资料状态，控制当前界面是否可编辑
    private int beseResumeStatus;

    /**
     * Age and work age are ints, so a value missing from the source shows up as 0 rather than
     * null, and readers cannot tell zero from absent.
     */
    private int age;//年龄

    private String education;//学历

    private String mobilePhone;
    private String headImg;
    private String userName;
    private String video;//自我介绍视频
    private int workAge;//工龄

    /**
     * Plain label strings. The getter hands back this same list rather than a copy, so a caller
     * that edits it changes this object; it is null until set.
     */
    private List<String> focusGroups;//关注人群

    public List<String> getFocusGroups() {
        return focusGroups;
    }

    public void setFocusGroups(List<String> focusGroups) {
        this.focusGroups = focusGroups;
    }

    //求职信息
    private List<JobBean> applyJobList;

    /**
     * One job wish. Salary bounds are kept as strings and are interpreted only by
     * getNeedSalaryFormat. applyType is the only int, which makes it the only non-string value in
     * the Parcel write and read sequence.
     */
    public static class JobBean implements Parcelable {
        private String id;
        /**
         * alternateNames lets fastjson fill this field from either key, so payloads that send
         * applyType and payloads that send jobType both land here. address, compensationStart and
         * compensationEnd do the same with workAddress, minSalary and maxSalary.
         */
        @JSONField(alternateNames = {"applyType", "jobType"})
        private int applyType;
        @JSONField(alternateNames = {"address", "workAddress"})
        private String address;
        private String industry;
        private String industryName;
        private String occupation;
        private String workType;
        private String workTypeName;

        @JSONField(alternateNames = {"compensationStart", "minSalary"})
        private String compensationStart;
        @JSONField(alternateNames = {"compensationEnd", "maxSalary"})
        private String compensationEnd;

        /**
         * Declaring the Parcel constructor removes Java's implicit default constructor, so this
         * empty one is what keeps new JobBean() available for building a blank entry.
         */
        public JobBean() {
        }

        /**
         * Reads the ten values in exactly the order writeToParcel writes them. Reading one out of
         * turn shifts every later field, and because nine are strings most such slips give wrong
         * data rather than an error.
         */
        public JobBean(Parcel in) {
            id = in.readString();
            applyType = in.readInt();
            address = in.readString();
            industry = in.readString();
            industryName = in.readString();
            occupation = in.readString();
            workType = in.readString();
            workTypeName = in.readString();
            compensationStart = in.readString();
            compensationEnd = in.readString();
        }

        /**
         * This sequence is the contract for the Parcel constructor and readFromParcel. A new field
         * has to go in at the same position in all three.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(applyType);
            dest.writeString(address);
            dest.writeString(industry);
            dest.writeString(industryName);
            dest.writeString(occupation);
            dest.writeString(workType);
            dest.writeString(workTypeName);
            dest.writeString(compensationStart);
            dest.writeString(compensationEnd);
        }

        /**
         * Android finds this static field by its name CREATOR when rebuilding JobBean objects or
         * arrays from a Parcel. createFromParcel simply uses the Parcel constructor.
         */
        public static final Creator<JobBean> CREATOR = new Creator<JobBean>() {
            @Override
            public JobBean createFromParcel(Parcel in) {
                return new JobBean(in);
            }

            @Override
            public JobBean[] newArray(int size) {
                return new JobBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public java.lang.String getId() {
            return id;
        }

        public void setId(java.lang.String id) {
            this.id = id;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public java.lang.String getAddress() {
            return address;
        }

        public void setAddress(java.lang.String address) {
            this.address = address;
        }

        public java.lang.String getIndustry() {
            return industry;
        }

        public void setIndustry(java.lang.String industry) {
            this.industry = industry;
        }

        public java.lang.String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(java.lang.String industryName) {
            this.industryName = industryName;
        }

        public java.lang.String getOccupation() {
            return occupation;
        }

        public void setOccupation(java.lang.String occupation) {
            this.occupation = occupation;
        }

        public java.lang.String getWorkType() {
            return workType;
        }

        public void setWorkType(java.lang.String workType) {
            this.workType = workType;
        }

        public java.lang.String getWorkTypeName() {
            return workTypeName;
        }

        public void setWorkTypeName(java.lang.String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public java.lang.String getCompensationStart() {
            return compensationStart;
        }

        public void setCompensationStart(java.lang.String compensationStart) {
            this.compensationStart = compensationStart;
        }

        public java.lang.String getCompensationEnd() {
            return compensationEnd;
        }

        public void setCompensationEnd(java.lang.String compensationEnd) {
            this.compensationEnd = compensationEnd;
        }

        /**
         * Uses the same read sequence as the Parcel constructor but fills an existing instance in
         * place; CREATOR does not use it.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            applyType = source.readInt();
            address = source.readString();
            industry = source.readString();
            industryName = source.readString();
            occupation = source.readString();
            workType = source.readString();
            workTypeName = source.readString();
            compensationStart = source.readString();
            compensationEnd = source.readString();
        }

        /**
         * A bound counts as missing when TextUtils.isEmpty is true for it, which covers both null
         * and the empty string, or when DistanceFormatter.isZeroValue returns true for it. There
         * are four cases. Both missing gives "不限". Only the upper bound gives that bound formatted
         * plus "以下". Both present go to formatKilometerRange. Only the lower bound gives that
         * bound formatted plus "以上".
         */
        public String getNeedSalaryFormat() {
            if ((TextUtils.isEmpty(compensationStart) || DistanceFormatter.isZeroValue(compensationStart)) &&
                    (TextUtils.isEmpty(compensationEnd) || DistanceFormatter.isZeroValue(compensationEnd))) {
                return "不限";
            } else {
                // Example: compensationStart null and a present compensationEnd of "8000" return
                // formatKilometers("8000") followed by "以下".
                if ((TextUtils.isEmpty(compensationStart) || DistanceFormatter.isZeroValue(compensationStart)) &&
                        !(TextUtils.isEmpty(compensationEnd) || DistanceFormatter.isZeroValue(compensationEnd))) {
                    return DistanceFormatter.formatKilometers(compensationEnd) + "以下";
                }
                // Here at least one bound is present and the upper-bound-only case is already
                // handled, so the else branch can only mean a lower bound with no upper bound.
                if (!(TextUtils.isEmpty(compensationStart) || DistanceFormatter.isZeroValue(compensationStart)) &&
                        !(TextUtils.isEmpty(compensationEnd) || DistanceFormatter.isZeroValue(compensationEnd))) {
                    return DistanceFormatter.formatKilometerRange(compensationStart, compensationEnd);
                } else {
                    // Example: compensationStart "5000" with compensationEnd empty returns
                    // formatKilometers("5000") followed by "以上".
                    return DistanceFormatter.formatKilometers(compensationStart) + "以上";
                }
            }

        }
    }

    //工作经历
    private List<WorkExpBean> workExperienceList;

    public int getAge() {
        return age;
    }

    public int getBeseResumeStatus() {
        return beseResumeStatus;
    }

    public String getEducation() {
        return education;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideo() {
        return video;
    }

    public int getWorkAge() {
        return workAge;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBeseResumeStatus(int beseResumeStatus) {
        this.beseResumeStatus = beseResumeStatus;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWorkAge(int workAge) {
        this.workAge = workAge;
    }

    public List<JobBean> getApplyJobList() {
        return applyJobList;
    }

    public List<WorkExpBean> getWorkExperienceList() {
        return workExperienceList;
    }

    public void setApplyJobList(List<JobBean> applyJobList) {
        this.applyJobList = applyJobList;
    }

    public void setWorkExperienceList(List<WorkExpBean> workExperienceList) {
        this.workExperienceList = workExperienceList;
    }

    /**
     * One work-history entry. Every field, including both dates and the subordinate count, is a
     * string, so nothing is parsed or checked here. Unlike JobBean, it declares no alternate JSON
     * names.
     */
    public static class WorkExpBean implements Parcelable {
        private String id;//id
        private String companyName;//企业名称
        private String endTime;//结束时间
        private String startTime;//开始时间
        private String workType;//工种
        private String station;//岗位
        private String subordinates;//手下职数
        private String jobContent;//工作内容
        private String reasonsForLeaving;//离职原因

        /**
         * Reads nine strings with startTime before endTime, following writeToParcel rather than
         * the order in which the fields are declared. Swapping just these two would silently
         * exchange the dates, because both reads still succeed.
         */
        public WorkExpBean(Parcel in) {
            id = in.readString();
            companyName = in.readString();
            startTime = in.readString();
            endTime = in.readString();
            workType = in.readString();
            station = in.readString();
            subordinates = in.readString();
            jobContent = in.readString();
            reasonsForLeaving = in.readString();
        }

        /**
         * Android looks this field up by name to rebuild WorkExpBean objects and arrays from a
         * Parcel, delegating to the Parcel constructor.
         */
        public static final Creator<WorkExpBean> CREATOR = new Creator<WorkExpBean>() {
            @Override
            public WorkExpBean createFromParcel(Parcel in) {
                return new WorkExpBean(in);
            }

            @Override
            public WorkExpBean[] newArray(int size) {
                return new WorkExpBean[size];
            }
        };

        /**
         * Kept for the same reason as in JobBean: without it, the Parcel constructor would leave
         * no way to create an empty entry.
         */
        public WorkExpBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(companyName);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(workType);
            dest.writeString(station);
            dest.writeString(subordinates);
            dest.writeString(jobContent);
            dest.writeString(reasonsForLeaving);
        }

        /**
         * Refills an existing instance using the same sequence as the Parcel constructor; CREATOR
         * does not call it.
         */
        public void readFromParcel(Parcel source) {
            // Note that the order of reads and writes must match
            id = source.readString();
            companyName = source.readString();
            startTime = source.readString();
            endTime = source.readString();
            workType = source.readString();
            station = source.readString();
            subordinates = source.readString();
            jobContent = source.readString();
            reasonsForLeaving = source.readString();
        }

        public java.lang.String getId() {
            return id;
        }

        public void setId(java.lang.String id) {
            this.id = id;
        }

        public java.lang.String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(java.lang.String companyName) {
            this.companyName = companyName;
        }

        public java.lang.String getEndTime() {
            return endTime;
        }

        public void setEndTime(java.lang.String endTime) {
            this.endTime = endTime;
        }

        public java.lang.String getStartTime() {
            return startTime;
        }

        public void setStartTime(java.lang.String startTime) {
            this.startTime = startTime;
        }

        public java.lang.String getWorkType() {
            return workType;
        }

        public void setWorkType(java.lang.String workType) {
            this.workType = workType;
        }

        public java.lang.String getStation() {
            return station;
        }

        public void setStation(java.lang.String station) {
            this.station = station;
        }

        public java.lang.String getSubordinates() {
            return subordinates;
        }

        public void setSubordinates(java.lang.String subordinates) {
            this.subordinates = subordinates;
        }

        public java.lang.String getJobContent() {
            return jobContent;
        }

        public void setJobContent(java.lang.String jobContent) {
            this.jobContent = jobContent;
        }

        public java.lang.String getReasonsForLeaving() {
            return reasonsForLeaving;
        }

        public void setReasonsForLeaving(java.lang.String reasonsForLeaving) {
            this.reasonsForLeaving = reasonsForLeaving;
        }

    }

}
