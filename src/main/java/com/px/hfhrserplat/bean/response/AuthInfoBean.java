package com.px.hfhrserplat.bean.response;

/** Certification record of a team or dalmevan. */
public class AuthInfoBean {
    private String companyName;
    private String bankCardNumber;
    private String bankName;
    private String bankCardPhoto;
    private String businessLicense;
    private String auditOpinion;
    private String contractUrl;
    private int status;
    private boolean hasSignContract;

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public int getStatus() {
        return status;
    }

    public boolean hasSignContract() {
        return hasSignContract;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public void setHasSignContract(boolean hasSignContract) {
        this.hasSignContract = hasSignContract;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
