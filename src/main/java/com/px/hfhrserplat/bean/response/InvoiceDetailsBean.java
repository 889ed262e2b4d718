/*
 * Groups an invoice's details with the payment record it belongs to, as two nested beans held side
 * by side. Either part is null until set, so a caller reading a field of the invoice or the
 * payment must check that part first. The nested classes are static, so they can be created on
 * their own without an outer instance.
 */
package com.px.hfhrserplat.bean.response;

/** An invoice and the payment it was issued for. */
public class InvoiceDetailsBean {
    /**
     * Null until set. The getter returns this same object, so changes made through it show here.
     */
    private InvoiceBean invoiceViewVO;
    private PayInfoBean payInfoVO;

    public InvoiceBean getInvoiceViewVO() {
        return invoiceViewVO;
    }

    public PayInfoBean getPayInfoVO() {
        return payInfoVO;
    }

    public void setInvoiceViewVO(InvoiceBean invoiceViewVO) {
        this.invoiceViewVO = invoiceViewVO;
    }

    public void setPayInfoVO(PayInfoBean payInfoVO) {
        this.payInfoVO = payInfoVO;
    }

    /** invoiceMent 10 is electronic, 20 paper; variety is the InvoiceType. */
    public static class InvoiceBean {
        private String invoiceCode;
        /**
         * The amount is kept as text, so any arithmetic or formatting needs the caller to parse
         * it, and it may be null.
         */
        private String totalAmount;
        private String buyerName;
        /**
         * Defaults to 0 when unset, which is neither of the two values the class comment names, so
         * a display must handle that case too.
         */
        private int invoiceMent;
        /**
         * Also an int that defaults to 0; no mapping to a type object happens in this class.
         */
        private int variety;
        private String deliveryEmail;
        private String finishedTime;
        private String remark;
        private String attachment;

        public String getAttachment() {
            return attachment;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getDeliveryEmail() {
            return deliveryEmail;
        }

        public String getFinishedTime() {
            return finishedTime;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public int getInvoiceMent() {
            return invoiceMent;
        }

        public String getRemark() {
            return remark;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public int getVariety() {
            return variety;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setDeliveryEmail(String deliveryEmail) {
            this.deliveryEmail = deliveryEmail;
        }

        public void setFinishedTime(String finishedTime) {
            this.finishedTime = finishedTime;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public void setInvoiceMent(int invoiceMent) {
            this.invoiceMent = invoiceMent;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setVariety(int variety) {
            this.variety = variety;
        }
    }

    /**
     * The payment side of the details: three strings with no validation, each null when unset.
     */
    public static class PayInfoBean {
        private String taskCode;
        private String payCode;
        /**
         * A time kept as text in whatever form it arrives; nothing here parses it.
         */
        private String receiveTime;

        public String getPayCode() {
            return payCode;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }
    }
}
