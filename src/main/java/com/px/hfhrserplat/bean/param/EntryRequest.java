/*
 * Entry request carrying agentId, emergencyContact, providentFund, socialNumber, a record id and a
 * list of file paths. It only stores and returns these values, and no list is created, so
 * filePaths is null until set.
 */
package com.px.hfhrserplat.bean.param;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EntryRequest {
    private String agentId;
    private String emergencyContact;
    private List<String> filePaths;
    private String id;
    private String providentFund;
    private String socialNumber;

    /**
     * The JSONField name on the getter makes fastjson write this value under the key "agentID",
     * which differs in case from the Java property agentId; changing the annotation changes the
     * key in the body.
     */
    @JSONField(name = "agentID")
    public String getAgentId() {
        return agentId;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public String getId() {
        return id;
    }

    public String getProvidentFund() {
        return providentFund;
    }

    public String getSocialNumber() {
        return socialNumber;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvidentFund(String providentFund) {
        this.providentFund = providentFund;
    }

    public void setSocialNumber(String socialNumber) {
        this.socialNumber = socialNumber;
    }
}
