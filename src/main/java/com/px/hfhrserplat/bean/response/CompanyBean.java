package com.px.hfhrserplat.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

/** A company or business the user belongs to, with its training-platform app keys. */
public class CompanyBean implements IPickerViewData {
    private String id;
    private String companyName;
    private int belongType;
    private String appId;
    private String appSecret;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public int getBelongType() {
        return belongType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setBelongType(int belongType) {
        this.belongType = belongType;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getPickerViewText() {
        return companyName;
    }
}
