/*
 * Tags a team update with a msg string. updateEdg and updateDalmevanWorkType store one of two
 * fixed tags and return this, and the is-checks compare msg against those tags.
 */
package com.px.hfhrserplat.bean.event;

public class TeamEvent {

    /**
     * equals is called on the constant, so a null or unrecognised msg makes both checks false
     * rather than throwing.
     */
    private final String UPDATE_EDG = "UpdateEdg";

    private final String UPDATE_EDG_WORK_TYPE = "UpdateEdgWorkTypeStatus";

    public String msg;

    public TeamEvent() {
    }

    public TeamEvent(String msg) {
        this.msg = msg;
    }

    public boolean isUpdateEdg() {
        return UPDATE_EDG.equals(msg);
    }

    public boolean isUpdateDalmevanWorkType() {
        return UPDATE_EDG_WORK_TYPE.equals(msg);
    }

    public TeamEvent updateEdg() {
        this.msg = UPDATE_EDG;
        return this;
    }

    public TeamEvent updateDalmevanWorkType() {
        this.msg = UPDATE_EDG_WORK_TYPE;
        return this;
    }

}
