/*
 * Holds a housekeeper's id, name and contact phone as strings, read and set through plain
 * accessors.
 */
package com.px.hfhrserplat.bean.response;

public class HousekeeperBean {

    private String id;
    private String housekeeperName;
    /**
     * Text exactly as received. No format is checked here.
     */
    private String linkPhone;

    public String getId() {
        return id;
    }

    public String getHousekeeperName() {
        return housekeeperName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHousekeeperName(String housekeeperName) {
        this.housekeeperName = housekeeperName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }
}
