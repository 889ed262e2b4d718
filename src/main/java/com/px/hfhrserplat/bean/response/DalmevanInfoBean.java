/*
 * Holds one dalmevan's full detail record: company and identity strings, contract and status
 * flags, an optional device block, and its member and work-type lists. Every accessor reads or
 * writes its field directly, with no checks and no conversion. Lists and the nested device bean
 * are stored as the caller's own references. Int fields read 0 until set, and object fields read
 * null. hasSignContract is the only method that interprets a value: it turns the contract flag
 * into a boolean.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class DalmevanInfoBean {

    private String  adCode;
    private String  companyName;
    private String  contractUrl;
    private String  createDate;
    private String  creator;
    private String  creditCode;
    /**
     * Nested device details; stays null unless setDeviceInformationVo is called.
     */
    private DeviceInfoBean deviceInformationVo;
    private String  fhr;
    private String  id;
    /**
     * Raw contract flag; hasSignContract is the only code here that interprets it.
     */
    private int isContractStatus;
    private String  kpy;
    private String  loginId;
    private String  logo;
    private String  sky;
    private int status;
    private String  dalmevanName;
    private int dalmevanStatus;
    private List<MemberInfoBean> memberList;
    /**
     * The element type is fully qualified because this package declares its own WorkTypeBean,
     * which the simple name would resolve to; without the qualification this list would hold the
     * response-package type instead.
     */
    private List<com.px.hfhrserplat.bean.param.WorkTypeBean>   workTypeList;

    public String getAdCode() { return adCode; }

    public String getCompanyName() { return companyName; }

    public String getContractUrl() { return contractUrl; }

    public String getCreateDate() { return createDate; }

    public String getCreator() { return creator; }

    public String getCreditCode() { return creditCode; }

    public DeviceInfoBean getDeviceInformationVo() { return deviceInformationVo; }

    public String getFhr() { return fhr; }

    public String getId() { return id; }

    public int getIsContractStatus() { return isContractStatus; }

    public String getKpy() { return kpy; }

    public String getLoginId() { return loginId; }

    public String getLogo() { return logo; }

    public String getSky() { return sky; }

    public int getStatus() { return status; }

    public String getDalmevanName() { return dalmevanName; }

    public int getDalmevanStatus() { return dalmevanStatus; }

    public List<MemberInfoBean> getMemberList() { return memberList; }

    public List<com.px.hfhrserplat.bean.param.WorkTypeBean> getWorkTypeList() { return workTypeList; }

    public void setAdCode(String adCode) { this.adCode = adCode; }

    public void setCompanyName(String companyName) { this.companyName = companyName; }

    public void setContractUrl(String contractUrl) { this.contractUrl = contractUrl; }

    public void setCreateDate(String createDate) { this.createDate = createDate; }

    public void setCreator(String creator) { this.creator = creator; }

    public void setCreditCode(String creditCode) { this.creditCode = creditCode; }

    public void setDeviceInformationVo(DeviceInfoBean deviceInformationVo) { this.deviceInformationVo = deviceInformationVo; }

    public void setFhr(String fhr) { this.fhr = fhr; }

    public void setId(String id) { this.id = id; }

    public void setIsContractStatus(int isContractStatus) { this.isContractStatus = isContractStatus; }

    public void setKpy(String kpy) { this.kpy = kpy; }

    public void setLoginId(String loginId) { this.loginId = loginId; }

    public void setLogo(String logo) { this.logo = logo; }

    public void setSky(String sky) { this.sky = sky; }

    public void setStatus(int status) { this.status = status; }

    public void setDalmevanName(String dalmevanName) { this.dalmevanName = dalmevanName; }

    public void setDalmevanStatus(int dalmevanStatus) { this.dalmevanStatus = dalmevanStatus; }

    public void setMemberList(List<MemberInfoBean> memberList) { this.memberList = memberList; }

    public void setWorkTypeList(List<com.px.hfhrserplat.bean.param.WorkTypeBean> workTypeList) { this.workTypeList = workTypeList; }

    /**
     * True only for the exact value 1. The unset default 0, and values such as 2 or -1, all give
     * false, so callers cannot tell "not signed" apart from "unknown".
     */
    public boolean hasSignContract() {
        return getIsContractStatus() == 1;
    }

}
