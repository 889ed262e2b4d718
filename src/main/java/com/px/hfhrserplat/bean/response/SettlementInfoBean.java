/*
 * Carries a settlement summary for one task: its name, code, id and address, money figures,
 * payment and audit details, a status code, and a list of per-person entries in PeopleListBean.
 * Every member is a plain field with a getter and setter, so the class does no arithmetic. Money
 * values are strings stored as given, and nothing here ties the total to the per-person amounts.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class SettlementInfoBean {
        /**
         * Kept as a string like every money field here, so any sum or comparison must parse it
         * first; it is null when never set.
         */
        private String allCost;//费用总计

        /**
         * This total and the per-person amount values are separate fields, with no check that they
         * agree.
         */
        private String amount;//用工单总结算金额

        private String auditOpinion;
        private String payCode;
        private String payDate;
        /**
         * No status value is given a meaning in this class; the int is 0 when never set.
         */
        private int status;
        private String taskAddress;//工作地址
        private String taskCode;//单号
        private String taskId;
        /**
         * Stored and returned unchanged; no other member reads it.
         */
        private String dalmevanIncome;

        private String taskName;

        public java.lang.String getTaskId() {
                return taskId;
        }

        public void setTaskId(java.lang.String taskId) {
                this.taskId = taskId;
        }

        /**
         * Null until set. The getter returns the stored list itself rather than a copy.
         */
        private List<PeopleListBean> peopleList;

        public java.lang.String getTaskCode() {
                return taskCode;
        }

        public void setTaskCode(java.lang.String taskCode) {
                this.taskCode = taskCode;
        }

        public java.lang.String getDalmevanIncome() {
                return dalmevanIncome;
        }

        public void setDalmevanIncome(java.lang.String dalmevanIncome) {
                this.dalmevanIncome = dalmevanIncome;
        }

        public java.lang.String getPayDate() {
                return payDate;
        }

        public void setPayDate(java.lang.String payDate) {
                this.payDate = payDate;
        }

        public java.lang.String getPayCode() {
                return payCode;
        }

        public void setPayCode(java.lang.String payCode) {
                this.payCode = payCode;
        }

        public java.lang.String getAmount() {
                return amount;
        }

        public void setAmount(java.lang.String amount) {
                this.amount = amount;
        }

        public int getStatus() {
                return status;
        }

        public void setStatus(int status) {
                this.status = status;
        }

        public java.lang.String getTaskName() {
                return taskName;
        }

        public void setTaskName(java.lang.String taskName) {
                this.taskName = taskName;
        }

        public java.lang.String getAuditOpinion() {
                return auditOpinion;
        }

        public void setAuditOpinion(java.lang.String auditOpinion) {
                this.auditOpinion = auditOpinion;
        }

        public java.lang.String getAllCost() {
                return allCost;
        }

        public void setAllCost(java.lang.String allCost) {
                this.allCost = allCost;
        }

        public java.lang.String getTaskAddress() {
                return taskAddress;
        }

        public void setTaskAddress(java.lang.String taskAddress) {
                this.taskAddress = taskAddress;
        }

        public List<PeopleListBean> getPeopleList() {
                return peopleList;
        }

        public void setPeopleList(List<PeopleListBean> peopleList) {
                this.peopleList = peopleList;
        }

        /**
         * One person in the settlement, identified by accountId and shown with accountName and
         * headImg. Its amount and status belong to that person and are separate from the outer
         * fields of the same names.
         */
        public static class PeopleListBean {

                private java.lang.String accountId;
                private java.lang.String accountName;
                private java.lang.String headImg;
                private java.lang.String amount;
                /**
                 * Defaults to 0 when unset, like the outer status; the two are not linked.
                 */
                private int status;
                /**
                 * A single string, so any splitting into several work types happens outside this
                 * class.
                 */
                private java.lang.String workTypes;

                public java.lang.String getAccountId() {
                        return accountId;
                }

                public void setAccountId(java.lang.String accountId) {
                        this.accountId = accountId;
                }

                public java.lang.String getAccountName() {
                        return accountName;
                }

                public void setAccountName(java.lang.String accountName) {
                        this.accountName = accountName;
                }

                public java.lang.String getHeadImg() {
                        return headImg;
                }

                public void setHeadImg(java.lang.String headImg) {
                        this.headImg = headImg;
                }

                public java.lang.String getAmount() {
                        return amount;
                }

                public void setAmount(java.lang.String amount) {
                        this.amount = amount;
                }

                public int getStatus() {
                        return status;
                }

                public void setStatus(int status) {
                        this.status = status;
                }

                public java.lang.String getWorkTypes() {
                        return workTypes;
                }

                public void setWorkTypes(java.lang.String workTypes) {
                        this.workTypes = workTypes;
                }
        }
}
