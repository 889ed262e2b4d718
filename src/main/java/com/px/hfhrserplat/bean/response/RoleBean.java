package com.px.hfhrserplat.bean.response;

/** A role that can be given to a dalmevan member. */
public class RoleBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
