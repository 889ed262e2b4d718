/*
 * Holds one team list entry as three Strings (its id, a department name and higherLevelId) with
 * getters and setters and no logic. Nothing here resolves higherLevelId to another entry.
 */
package com.px.hfhrserplat.bean.response;

/**
 * 团队列表信息
 */
public class UserGroupBean {

    private String departmentName;
    private String higherLevelId;
    private String id;

    public String getDepartmentName() {
        return departmentName;
    }

    public String getHigherLevelId() {
        return higherLevelId;
    }

    public String getId() {
        return id;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setHigherLevelId(String higherLevelId) {
        this.higherLevelId = higherLevelId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
