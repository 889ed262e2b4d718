package com.px.hfhrserplat.bean.response;

/** A department and the name of its parent. */
public class DepartmentBean {
    private String name;
    private String parentName;

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
