/*
 * Holds a settlement account's bank details together with its review state as plain fields, read
 * and written through getters and setters with no checks or derived values. The review status is
 * an int, so when nothing sets it, it stays 0, which is the code the field's comment gives for an
 * account not yet filled in.
 */
package com.px.hfhrserplat.bean.response;

/**
 * 战队结算账户信息
 */
public class DalmevanBankBean {

    private String auditOpinion;//审核意见（审核拒绝原因）
    private int auditStatus;//账户审核状态（0项未填写，1待审核，2审核通过，3审核拒绝）
    private String bankCardNumber;
    /**
     * Stored exactly as given. Unlike the head-image and video paths handled by OssUploader in
     * other beans, no URL is built from it here.
     */
    private String bankCardPhoto;
    private String bankLogo;
    private String bankName;
    private String dalmevanId;

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDalmevanId() {
        return dalmevanId;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDalmevanId(String dalmevanId) {
        this.dalmevanId = dalmevanId;
    }
}
