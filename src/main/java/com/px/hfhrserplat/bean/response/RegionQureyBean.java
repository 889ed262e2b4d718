/*
 * Holds a string code, a full name and a list of integer codes, with no logic. code is a String
 * while allCodes holds Integer values, so comparing one with the other's entries needs a
 * conversion by the caller.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class RegionQureyBean {

    private String code;
    private String completeName;
    private List<Integer> allCodes;

    public List<Integer> getAllCodes() {
        return allCodes;
    }

    public String getCode() {
        return code;
    }

    public String getCompleteName() {
        return completeName;
    }

    public void setAllCodes(List<Integer> allCodes) {
        this.allCodes = allCodes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompleteName(String completeName) {
        this.completeName = completeName;
    }
}
