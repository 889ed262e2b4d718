/*
 * Paged income query naming a team, team group or dalmevan and carrying three date strings. date
 * and nowDate are tied: either setter writes the same value to both, so they stay equal after any
 * set, while queryDate is set on its own.
 */
package com.px.hfhrserplat.bean.param;

public class IncomeReqBean extends PageRequest {

    private String date;
    private String nowDate;
    private String queryDate;

    private String teamGroupId;

    /**
     * 班组id
     */
    private String teamId;
    private String dalmevanId;

    public String getDate() {
        return date;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getDalmevanId() {
        return dalmevanId;
    }

    /**
     * Also writes nowDate; calling setDate and then setNowDate leaves both fields holding the
     * second value.
     */
    public void setDate(String date) {
        this.date = date;
        this.nowDate = date;
    }

    /**
     * Mirrors setDate, so whichever of the two setters runs last decides both fields.
     */
    public void setNowDate(String nowDate) {
        this.date = nowDate;
        this.nowDate = nowDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setDalmevanId(String dalmevanId) {
        this.dalmevanId = dalmevanId;
    }
}
