/*
 * Settlement application request: it names the business record, its type and the task, carries a
 * remuneration string and lists per-member amounts. setMemberList stores one list under two
 * fields. applySettlePeopleVoList is serialized as a list. memberList is kept out of fastjson
 * output and is rendered as JSON text by getJsonString. Setting members through setMemberList
 * keeps both views in step, while setApplySettlePeopleVoList changes only the first.
 */
package com.px.hfhrserplat.bean.param;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ApplySettlementReqBean {
    /**
     * 业务id
     */
    private String belongId;
    /**
     * 业务类型
     */
    private int belongType;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * Defaults to the string "0", so a zero value is present when no remuneration is set.
     */
    private String remuneration = "0";
    private List<Member> applySettlePeopleVoList;

    private String jsonString;
    @JSONField(serialize = false)
    private List<Member> memberList;

    public List<Member> getApplySettlePeopleVoList() {
        return applySettlePeopleVoList;
    }

    public String getBelongId() {
        return belongId;
    }

    public int getBelongType() {
        return belongType;
    }

    /**
     * Builds the text from memberList on each call rather than reading the jsonString field, so a
     * getter-based serializer emits the current members under jsonString.
     */
    public String getJsonString() {
        return JSON.toJSONString(getMemberList());
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setApplySettlePeopleVoList(List<Member> applySettlePeopleVoList) {
        this.applySettlePeopleVoList = applySettlePeopleVoList;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public void setBelongType(int belongType) {
        this.belongType = belongType;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    /**
     * Assigns the same list instance to both fields, so later changes to that list show in both
     * views.
     */
    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
        this.applySettlePeopleVoList = memberList;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * One settlement row: an account id and its amount, both kept as strings.
     */
    public static class Member {

        private String accountId;
        private String amount;

        public Member(String accountId, String amount) {
            this.accountId = accountId;
            this.amount = amount;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
