/*
 * Holds one set of profile values plus a list of HeroLevel entries, with plain accessors and one
 * derived value, workTime. workTime returns the first non-empty of three date strings, so callers
 * get a single value without checking each field. HeroLevel is a separate static nested holder,
 * and its workType is unrelated to the outer workType field. Most fields are strings and read null
 * until set.
 */
package com.px.hfhrserplat.bean.response;

import android.text.TextUtils;

import java.util.List;

public class ResumeBaseInfoBean {

    /**
     * childrenIn and maritalStatus are Integer and can be null. skillLevel is a primitive int that
     * reads 0 when unset, so a 0 there cannot be told apart from a missing value.
     */
    private Integer childrenIn;
    private String education;
    private String educationDictValue;
    private String graduationDateNew;
    private String graduationOfSchool;
    private String graduationTime;
    private String headImg;
    private String id;
    private String major;
    private Integer maritalStatus;
    private String placeOfAbode;
    private int skillLevel;
    private String stature;
    private String weight;
    private String workDateNew;
    private String workType;
    /**
     * Null until setHeroList runs, and the getter returns this same list, not a copy.
     */
    private List<HeroLevel> heroList;

    public Integer getChildrenIn() {
        return childrenIn;
    }

    public String getEducation() {
        return education;
    }

    public String getEducationDictValue() {
        return educationDictValue;
    }

    public String getGraduationDateNew() {
        return graduationDateNew;
    }

    public String getGraduationOfSchool() {
        return graduationOfSchool;
    }

    public String getGraduationTime() {
        return graduationTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getMajor() {
        return major;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public String getPlaceOfAbode() {
        return placeOfAbode;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public String getStature() {
        return stature;
    }

    public String getWeight() {
        return weight;
    }

    public String getWorkDateNew() {
        return workDateNew;
    }

    public String getWorkType() {
        return workType;
    }

    public List<HeroLevel> getHeroList() {
        return heroList;
    }

    public void setChildrenIn(Integer childrenIn) {
        this.childrenIn = childrenIn;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEducationDictValue(String educationDictValue) {
        this.educationDictValue = educationDictValue;
    }

    public void setGraduationDateNew(String graduationDateNew) {
        this.graduationDateNew = graduationDateNew;
    }

    public void setGraduationOfSchool(String graduationOfSchool) {
        this.graduationOfSchool = graduationOfSchool;
    }

    public void setGraduationTime(String graduationTime) {
        this.graduationTime = graduationTime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setPlaceOfAbode(String placeOfAbode) {
        this.placeOfAbode = placeOfAbode;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setStature(String stature) {
        this.stature = stature;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWorkDateNew(String workDateNew) {
        this.workDateNew = workDateNew;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setHeroList(List<HeroLevel> heroList) {
        this.heroList = heroList;
    }


    /**
     * Checks workDateNew, then graduationDateNew, then graduationTime, in that fixed order.
     * TextUtils.isEmpty treats null and a zero-length string as empty, so a blank field is
     * skipped, while a string of spaces counts as non-empty and is returned as it is. For example,
     * workDateNew null and graduationDateNew "x" returns "x". The last field is returned
     * unchecked, so the result can still be null or empty when all three are unset.
     */
    public String workTime() {
        if (!TextUtils.isEmpty(workDateNew)){
            return workDateNew;
        }else if (!TextUtils.isEmpty(graduationDateNew)){
            return graduationDateNew;
        }else{
            return graduationTime;
        }
    }

    /**
     * Static nested, so entries are created without an outer ResumeBaseInfoBean and share no state
     * with it.
     */
    public static class HeroLevel {

        private String heroID;
        private String heroImg;
        /**
         * heroLevel and jobClassification are primitive ints that read 0 when unset, and the
         * numbers they hold are not interpreted here.
         */
        private int heroLevel;
        private String heroName;
        private int jobClassification;
        private String workType;

        public Object getHeroID() {
            return heroID;
        }

        public String getHeroImg() {
            return heroImg;
        }

        public int getHeroLevel() {
            return heroLevel;
        }

        public String getHeroName() {
            return heroName;
        }

        public int getJobClassification() {
            return jobClassification;
        }

        public String getWorkType() {
            return workType;
        }

        public void setHeroID(String heroID) {
            this.heroID = heroID;
        }

        public void setHeroImg(String heroImg) {
            this.heroImg = heroImg;
        }

        public void setHeroLevel(int heroLevel) {
            this.heroLevel = heroLevel;
        }

        public void setHeroName(String heroName) {
            this.heroName = heroName;
        }

        public void setJobClassification(int jobClassification) {
            this.jobClassification = jobClassification;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }
    }
}
