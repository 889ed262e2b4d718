/*
 * Carries one settlement period's income as a single page of entries plus the period's total, with
 * each entry defined by the nested static class. The total arrives as a String and is set on its
 * own, so nothing here checks that it matches the sum of the listed amounts. Amounts and times
 * inside the entries are also Strings, so any sum or sort must parse them first.
 */
package com.px.hfhrserplat.bean.response;

/**
 * 结算申请收支明细列表
 */
public class DalmevanIncomeListBean {

    /**
     * The type argument is the nested IncomeDetailsBean below, not the same-named class inside
     * UserIncomeDetailsBean, which has different fields.
     */
    private PageBean<IncomeDetailsBean> incomeDetailPage;//本结算周期收支明细
    private String toatalIncomeAmount;//本结算周期收入总金额

    public PageBean<IncomeDetailsBean> getIncomeDetailPage() {
        return incomeDetailPage;
    }

    public String getToatalIncomeAmount() {
        return toatalIncomeAmount;
    }

    public void setIncomeDetailPage(PageBean<IncomeDetailsBean> incomeDetailPage) {
        this.incomeDetailPage = incomeDetailPage;
    }

    public void setToatalIncomeAmount(String toatalIncomeAmount) {
        this.toatalIncomeAmount = toatalIncomeAmount;
    }

    /**
     * Static, so it can be created without an outer DalmevanIncomeListBean instance. Each row
     * stores its own bank card number, bank name and logo next to the task and payment codes.
     */
    public static class IncomeDetailsBean {
        private String bankCardNumber;
        private String bankLogo;
        private String bankName;
        private String incomeAmount;
        private String payCode;
        private String receiveTime;
        private String taskCode;
        private String taskName;
        private String tradeTime;

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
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

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }
    }
}
