package com.px.hfhrserplat.bean.param;

/** Body answering a task invitation; jsonString lists the members as JSON. */
public class TeamInvateReqBean {
    private String id;
    private String jsonString;
    private String dalmevanIncome;

    public String getDalmevanIncome() {
        return dalmevanIncome;
    }

    public String getId() {
        return id;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setDalmevanIncome(String dalmevanIncome) {
        this.dalmevanIncome = dalmevanIncome;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }
}
