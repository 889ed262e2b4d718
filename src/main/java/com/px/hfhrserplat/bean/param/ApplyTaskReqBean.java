/*
 * Task application request naming the business record and type, an outsourcing id, an income value
 * and the member list. Members are held as a list but exposed by getJsonString as JSON text built
 * with fastjson, so a serializer reading getters sends them as one string field.
 */
package com.px.hfhrserplat.bean.param;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ApplyTaskReqBean {
    private String belongId;
    private int belongType;
    private List<MemberBean> jsonString;
    private String serviceOutsourcingId;
    private double dalmevanIncome;

    public String getBelongId() {
        return belongId;
    }

    public int getBelongType() {
        return belongType;
    }

    /**
     * Re-serializes the current list on every call; the setter takes a List while this getter
     * returns a String, so the property types differ between write and read.
     */
    public String getJsonString() {
        return JSON.toJSONString(jsonString);
    }

    public String getServiceOutsourcingId() {
        return serviceOutsourcingId;
    }

    public double getDalmevanIncome() {
        return dalmevanIncome;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public void setBelongType(int belongType) {
        this.belongType = belongType;
    }

    public void setJsonString(List<MemberBean> jsonString) {
        this.jsonString = jsonString;
    }

    public void setServiceOutsourcingId(String serviceOutsourcingId) {
        this.serviceOutsourcingId = serviceOutsourcingId;
    }

    public void setDalmevanIncome(double dalmevanIncome) {
        this.dalmevanIncome = dalmevanIncome;
    }

}
