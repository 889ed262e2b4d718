/*
 * Holds a team's profile as plain data: identity and company fields, a contract flag and URL,
 * device info, a member list, work types and three string lists of hero entries. Accessors read
 * and write fields directly, and hasSignContract is the only derived value. TeamInfoVo.getTeamInfo
 * reads many of these getters to build a flattened summary.
 */
package com.px.hfhrserplat.bean.response;

import com.px.hfhrserplat.bean.param.WorkTypeBean;

import java.util.List;

public class TeamInfoBean {

    private String id;
    private String teamName;
    private String companyName;
    private String creator;
    private String createDate;
    /**
     * status and teamStatus are separate ints, both 0 until set, and nothing here links them.
     */
    private int status;
    private String logo;
    private String adCode;
    private String sky;
    private String fhr;
    private String kpy;
    private String loginId;
    /**
     * peopleNum is text here, while the joined count in TeamInfoVo comes from memberList.size();
     * the two are never compared or kept in step.
     */
    private String peopleNum;
    private String creditCode;
    private int isContractStatus;
    private String contractUrl;
    private int teamStatus;
    private DeviceInfoBean deviceInformationVo;
    /**
     * memberList is null until set, and TeamInfoVo.getTeamInfo calls size() on it, so a bean
     * without a member list cannot be summarised there.
     */
    private List<MemberInfoBean> memberList;
    private List<WorkTypeBean> workTypeList;
    /**
     * commonHero, permitHero and trainHero are concatenated in that order into TeamInfoVo's
     * workType list; a null list is skipped.
     */
    private List<String> commonHero;
    private List<String> permitHero;
    private List<String> trainHero;
    /**
     * Defaults to false until setLeader is called.
     */
    private boolean isLeader;

    public String getAdCode() {
        return adCode;
    }

    public List<String> getCommonHero() {
        return commonHero;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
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

    public String getId() {
        return id;
    }

    public int getIsContractStatus() {
        return isContractStatus;
    }

    public String getKpy() {
        return kpy;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLogo() {
        return logo;
    }

    public List<MemberInfoBean> getMemberList() {
        return memberList;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public List<String> getPermitHero() {
        return permitHero;
    }

    public String getSky() {
        return sky;
    }

    public int getStatus() {
        return status;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    public List<String> getTrainHero() {
        return trainHero;
    }

    public List<WorkTypeBean> getWorkTypeList() {
        return workTypeList;
    }

    /**
     * Counts the contract as signed only when isContractStatus is exactly 1; 0 (also the default
     * when never set), 2 or any other value gives false.
     */
    public boolean hasSignContract() {
        return getIsContractStatus() == 1;
    }

    /**
     * Under JavaBeans naming, isLeader() together with setLeader(boolean) forms a property called
     * "leader", not "isLeader".
     */
    public boolean isLeader() {
        return isLeader;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCommonHero(List<String> commonHero) {
        this.commonHero = commonHero;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsContractStatus(int isContractStatus) {
        this.isContractStatus = isContractStatus;
    }

    public void setKpy(String kpy) {
        this.kpy = kpy;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMemberList(List<MemberInfoBean> memberList) {
        this.memberList = memberList;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setPermitHero(List<String> permitHero) {
        this.permitHero = permitHero;
    }

    public void setSky(String sky) {
        this.sky = sky;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
    }

    public void setTrainHero(List<String> trainHero) {
        this.trainHero = trainHero;
    }

    public void setWorkTypeList(List<WorkTypeBean> workTypeList) {
        this.workTypeList = workTypeList;
    }
}
