/*
 * Plain request body pairing a business licence picture reference with the list of IndustryBean
 * work types; it has no logic beyond storing and returning these two values.
 */
package com.px.hfhrserplat.bean.param;

import com.px.hfhrserplat.bean.response.IndustryBean;

import java.util.List;

public class AddWorkTypeReqBean {

    private String businessLicensePic;  //营业执照
    private List<IndustryBean> workTypes;   //工种数组

    public String getBusinessLicensePic() {
        return businessLicensePic;
    }

    public List<IndustryBean> getWorkTypes() {
        return workTypes;
    }

    public void setBusinessLicensePic(String businessLicensePic) {
        this.businessLicensePic = businessLicensePic;
    }

    public void setWorkTypes(List<IndustryBean> workTypes) {
        this.workTypes = workTypes;
    }
}
