/*
 * Plain data for one team invoice row: buyer, finish time, invoice code, status and total amount,
 * each read and written directly with no checks.
 */
package com.px.hfhrserplat.bean.response;

public class TeamInvoiceBean {

    private String buyerName;
    private String finishedTime;
    private String invoiceCode;
    /**
     * status is a boxed Integer, so it is null when not provided, and comparing it with == against
     * an int unboxes it and throws on null.
     */
    private Integer status;
    /**
     * totalAmount is text and must be parsed before any sum or comparison.
     */
    private String totalAmount;

    public String getBuyerName() {
        return buyerName;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
