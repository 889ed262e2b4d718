/*
 * Describes one subsidy policy tied to a focus group: the group's name and type, an id, a policy
 * number, the policy name, and text for the conditions, the application method and the standard.
 * It has only getters and setters over string fields, and no field is checked against or combined
 * with another.
 */
package com.px.hfhrserplat.bean.response;

public class SubsidyPolicyBean {

    private String focusGroupName;//人群名
    /**
     * The group type is a string, so any code it carries is compared as text, not as a number.
     */
    private String focusGroupType;//人群类型
    private String id;

    public java.lang.String getFocusGroupName() {
        return focusGroupName;
    }

    public void setFocusGroupName(java.lang.String focusGroupName) {
        this.focusGroupName = focusGroupName;
    }

    public java.lang.String getFocusGroupType() {
        return focusGroupType;
    }

    public void setFocusGroupType(java.lang.String focusGroupType) {
        this.focusGroupType = focusGroupType;
    }

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public java.lang.String getPolicyNum() {
        return policyNum;
    }

    public void setPolicyNum(java.lang.String policyNum) {
        this.policyNum = policyNum;
    }

    public java.lang.String getSubsidyConditions() {
        return subsidyConditions;
    }

    public void setSubsidyConditions(java.lang.String subsidyConditions) {
        this.subsidyConditions = subsidyConditions;
    }

    public java.lang.String getSubsidyMode() {
        return subsidyMode;
    }

    public void setSubsidyMode(java.lang.String subsidyMode) {
        this.subsidyMode = subsidyMode;
    }

    public java.lang.String getSubsidyStandard() {
        return subsidyStandard;
    }

    public void setSubsidyStandard(java.lang.String subsidyStandard) {
        this.subsidyStandard = subsidyStandard;
    }

    public java.lang.String getTypeName() {
        return typeName;
    }

    public void setTypeName(java.lang.String typeName) {
        this.typeName = typeName;
    }

    /**
     * These five fields sit after the accessors that use them. Java allows this, so moving them
     * changes nothing, and all stay null until set.
     */
    private java.lang.String policyNum;//政策编号
    private java.lang.String subsidyConditions;//申请条件
    private java.lang.String subsidyMode;//申请方式
    private java.lang.String subsidyStandard;//申请标准
    private java.lang.String typeName;//政策名
}
