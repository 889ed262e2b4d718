package com.px.hfhrserplat.bean.response;

/** A signed contract and the page that shows it. */
public class ContractBean {
    private String serviceName;
    private String viewUrl;

    public String getServiceName() {
        return serviceName;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }
}
