/*
 * Holds one training skill application: applicant name and ids, industry, work type with an int
 * level, and a list of work experience entries. The list is created lazily by addWorkExperience,
 * so it stays null until the first add or a setSkillWorkExperience call.
 */
package com.px.hfhrserplat.bean.param;

import java.util.ArrayList;
import java.util.List;

public class TrainSkillApply {

    private String heroID;
    private String heroName;
    private String id;
    private String industryName;
    private String workType;
    /**
     * Defaults to 0 when never set.
     */
    private int workTypeLevel;
    private List<WorkExperBean> skillWorkExperience;

    /**
     * Appends one entry, first creating an ArrayList if the list is null; repeated calls keep
     * duplicates. After setSkillWorkExperience, additions go into the list that was passed in.
     */
    public void addWorkExperience(WorkExperBean experBean){
        if(skillWorkExperience==null){
            skillWorkExperience = new ArrayList<>();
        }
        skillWorkExperience.add(experBean);
    }

    public String getHeroID() {
        return heroID;
    }

    public void setHeroID(String heroID) {
        this.heroID = heroID;
    }

    public String getHeroName() {
        return heroName;
    }

    public void setHeroName(String heroName) {
        this.heroName = heroName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public List<WorkExperBean> getSkillWorkExperience() {
        return skillWorkExperience;
    }

    public void setSkillWorkExperience(List<WorkExperBean> skillWorkExperience) {
        this.skillWorkExperience = skillWorkExperience;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public int getWorkTypeLevel() {
        return workTypeLevel;
    }

    public void setWorkTypeLevel(int workTypeLevel) {
        this.workTypeLevel = workTypeLevel;
    }

}
