/*
 * Converts a team record into one flat summary object for display. The two static getTeamInfo
 * overloads each create a new TeamInfoVo and copy the shared fields straight across. They differ
 * in where the team name comes from, in whether totalNum is filled, and in how the work-type
 * strings are gathered. Plain getters and setters then carry the copied values with no further
 * logic.
 */
package com.px.hfhrserplat.bean.response;

import com.px.hfhrserplat.bean.param.WorkTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattened team summary, built from either a TeamInfoBean or a DalmevanInfoBean.
 */
public class TeamInfoVo {

    private String companyName;
    private String creditCode;
    private String logo;
    private List<String> workType;
    private String teamId;
    /**
     * joinNum and totalNum are stored as text rather than numbers, so counting or comparing them
     * needs parsing.
     */
    private String joinNum;
    private String totalNum;
    private String teamName;
    private String fhr;
    private String sky;
    private String kpy;
    /**
     * Holds the same DeviceInfoBean reference as the source bean, not a copy.
     */
    private DeviceInfoBean deviceInformationVo;

    /**
     * Copies the scalar fields, sets totalNum from peopleNum and joinNum from the member list
     * size; getMemberList() must be non-null, or the size() call throws.
     */
    public static TeamInfoVo getTeamInfo(TeamInfoBean teamInfo) {
        TeamInfoVo teamInfoVo = new TeamInfoVo();
        teamInfoVo.setTeamId(teamInfo.getId());
        teamInfoVo.setLogo(teamInfo.getLogo());
        teamInfoVo.setTeamName(teamInfo.getTeamName());
        teamInfoVo.setCompanyName(teamInfo.getCompanyName());
        teamInfoVo.setSky(teamInfo.getSky());
        teamInfoVo.setFhr(teamInfo.getFhr());
        teamInfoVo.setKpy(teamInfo.getKpy());
        teamInfoVo.setCreditCode(teamInfo.getCreditCode());
        teamInfoVo.setTotalNum(teamInfo.getPeopleNum());
        // joinNum is the member count turned into text, so a memberList of 3 rows gives "3" and an
        // empty list gives "0".
        teamInfoVo.setJoinNum(String.valueOf(teamInfo.getMemberList().size()));
        teamInfoVo.setDeviceInformationVo(teamInfo.getDeviceInformationVo());
        // A fresh list is built on each call, so later edits to the returned workType do not touch
        // the source bean's lists.
        List<String> workTypes = new ArrayList<>();
        // Work types are appended in the order common, permit, train, skipping null lists and
        // keeping duplicates. For example, common ["a"], permit null and train ["b","a"] give
        // ["a","b","a"].
        if (teamInfo.getCommonHero() != null) {
            workTypes.addAll(teamInfo.getCommonHero());
        }
        if (teamInfo.getPermitHero() != null) {
            workTypes.addAll(teamInfo.getPermitHero());
        }
        if (teamInfo.getTrainHero() != null) {
            workTypes.addAll(teamInfo.getTrainHero());
        }
        teamInfoVo.setWorkType(workTypes);
        return teamInfoVo;
    }

    /**
     * Same mapping for a DalmevanInfoBean, with dalmevanName becoming teamName. totalNum is never
     * set here and stays null. getMemberList() must be non-null for the size() call.
     */
    public static TeamInfoVo getTeamInfo(DalmevanInfoBean railTeamInfo) {
        TeamInfoVo teamInfoVo = new TeamInfoVo();
        teamInfoVo.setTeamId(railTeamInfo.getId());
        teamInfoVo.setLogo(railTeamInfo.getLogo());
        teamInfoVo.setTeamName(railTeamInfo.getDalmevanName());
        teamInfoVo.setCompanyName(railTeamInfo.getCompanyName());
        teamInfoVo.setSky(railTeamInfo.getSky());
        teamInfoVo.setFhr(railTeamInfo.getFhr());
        teamInfoVo.setKpy(railTeamInfo.getKpy());
        teamInfoVo.setCreditCode(railTeamInfo.getCreditCode());
        teamInfoVo.setJoinNum(String.valueOf(railTeamInfo.getMemberList().size()));
        teamInfoVo.setDeviceInformationVo(railTeamInfo.getDeviceInformationVo());
        // Here the work types come from WorkTypeBean rows rather than hero string lists, and a
        // null list leaves workType empty, not null.
        List<String> workTypes = new ArrayList<>();
        if (railTeamInfo.getWorkTypeList() != null) {
            // Each row adds its getWorkType value in list order. Elements must be non-null for
            // that call, and a row whose work type is null adds a null string.
            for (WorkTypeBean typeBean : railTeamInfo.getWorkTypeList()) {
                workTypes.add(typeBean.getWorkType());
            }
        }
        teamInfoVo.setWorkType(workTypes);
        return teamInfoVo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public DeviceInfoBean getDeviceInformationVo() {
        return deviceInformationVo;
    }

    public String getFhr() {
        return fhr;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getKpy() {
        return kpy;
    }

    public String getLogo() {
        return logo;
    }

    public String getSky() {
        return sky;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public List<String> getWorkType() {
        return workType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setDeviceInformationVo(DeviceInfoBean deviceInformationVo) {
        this.deviceInformationVo = deviceInformationVo;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public void setKpy(String kpy) {
        this.kpy = kpy;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSky(String sky) {
        this.sky = sky;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setWorkType(List<String> workType) {
        this.workType = workType;
    }
}
