/*
 * Describes one work type by classification code and name, industry code and job classification.
 * Extending LitePal's LitePalSupport lets instances be saved and queried as database rows.
 * Implementing the picker library's IPickerViewData lets a picker show the classification name as
 * the row label.
 */
package com.px.hfhrserplat.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import org.litepal.crud.LitePalSupport;

public class WorkTypeBean extends LitePalSupport implements IPickerViewData {

    private String     classificationCode;
    private String     classificationName;
    private String     industryCode;
    /**
     * Boxed Integer, unlike the int flags in the other beans, so it can be null; unboxing a null
     * value into an int would throw NullPointerException.
     */
    private Integer jobClassification;

    public String getClassificationCode() {
        return classificationCode;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public Integer getJobClassification() {
        return jobClassification;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public void setJobClassification(Integer jobClassification) {
        this.jobClassification = jobClassification;
    }


    /**
     * The picker shows classificationName; if that was never set this returns null.
     */
    @Override
    public String getPickerViewText() {
        return this.classificationName;
    }


}
