/*
 * Carries a user's income as a page of entries plus an income amount, with the entries typed by
 * the nested static class. The amount is a String set on its own, so nothing here ties it to the
 * sum of the entries' amounts. Each entry keeps the account name, logo and number beside the task
 * name and code, the payment code and two time values, all as Strings.
 */
package com.px.hfhrserplat.bean.response;

/**
 * 用户收入明细
 */
public class UserIncomeDetailsBean {

    /**
     * Typed with the nested IncomeDetailsBean declared below, not the one in
     * DalmevanIncomeListBean.
     */
    private PageBean<IncomeDetailsBean> details;
    private String incomeAmount;

    public PageBean<IncomeDetailsBean> getDetails() {
        return details;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setDetails(PageBean<IncomeDetailsBean> details) {
        this.details = details;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    /**
     * The class is static so fastjson can create it without an outer instance.
     * DalmevanIncomeListBean has its own IncomeDetailsBean with different fields, so imports must
     * pick the right one.
     */
    public static class IncomeDetailsBean{

        private String account;
        private String accountLogo;
        private String accountName;
        /**
         * The amount is text, so parse it before summing or comparing: as Strings, "10.5" sorts
         * before "9".
         */
        private String amount;
        /**
         * paidTime and receiveTime are separate Strings, and this class enforces no format on
         * either.
         */
        private String paidTime;
        private String payCode;
        private String receiveTime;
        private String taskCode;
        private String taskName;

        public String getAccount() {
            return account;
        }

        public String getAccountLogo() {
            return accountLogo;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaidTime() {
            return paidTime;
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

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAccountLogo(String accountLogo) {
            this.accountLogo = accountLogo;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPaidTime(String paidTime) {
            this.paidTime = paidTime;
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
    }
}
