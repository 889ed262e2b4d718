package com.px.hfhrserplat.bean.param;

/** Body for adding or editing an address; id is set only when editing. */
public class AddressReqBean {
    private String id;
    private String linkName;
    private String linkPhone;
    private String provincialCode;
    private String cityCode;
    private String adCode;
    private String address;

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getId() {
        return id;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getProvincialCode() {
        return provincialCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setProvincialCode(String provincialCode) {
        this.provincialCode = provincialCode;
    }
}
