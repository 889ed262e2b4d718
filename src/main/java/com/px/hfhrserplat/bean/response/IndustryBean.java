/*
 * Holds an industry and a work type, each as a code and a name. It can travel through a Parcel and
 * is compared by value. fastjson accepts lower-case variants of the work type keys through
 * annotated setters. Since equals and hashCode both cover all four fields, instances behave
 * correctly in sets and list lookups.
 */
package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

public class IndustryBean implements Parcelable {

    private String industryName;
    private String workTypeName;
    private String industry;
    private String workType;

    public IndustryBean() {

    }

    public IndustryBean(Parcel in) {
        industryName = in.readString();
        workTypeName = in.readString();
        industry = in.readString();
        workType = in.readString();
    }

    public static final Creator<IndustryBean> CREATOR = new Creator<IndustryBean>() {
        @Override
        public IndustryBean createFromParcel(Parcel in) {
            return new IndustryBean(in);
        }

        @Override
        public IndustryBean[] newArray(int size) {
            return new IndustryBean[size];
        }
    };

    public String getIndustryName() {
        return industryName;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public String getIndustry() {
        return industry;
    }

    public String getWorkType() {
        return workType;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    /**
     * fastjson reads this annotation on the setter. It fills workTypeName from either
     * "worktypeName" or "workTypeName".
     */
    @JSONField(alternateNames = "worktypeName", name = "workTypeName")
    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    /**
     * Lets "worktype" fill this field as well as "workType".
     */
    @JSONField(alternateNames = "worktype", name = "workType")
    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Two beans are equal only when all four fields match. Objects.equals treats two nulls as
     * equal. Because getClass is compared, a subclass instance is never equal to a plain
     * IndustryBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        IndustryBean that = (IndustryBean) o;
        return Objects.equals(industryName, that.industryName) &&
                Objects.equals(workTypeName, that.workTypeName) &&
                Objects.equals(industry, that.industry) &&
                Objects.equals(workType, that.workType);
    }

    /**
     * Hashes the same four fields that equals compares, so equal beans get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(industryName, workTypeName, industry, workType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is industryName, workTypeName, industry, workType. The constructor and
     * readFromParcel must read in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(industryName);
        dest.writeString(workTypeName);
        dest.writeString(industry);
        dest.writeString(workType);
    }

    /**
     * Overwrites this instance from the Parcel, in the same order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        industryName = source.readString();
        workTypeName = source.readString();
        industry = source.readString();
        workType = source.readString();
    }
}
