/*
 * Wraps an income response: a total stored as text and an info object holding IncomeBean entries
 * inside a ListBean. IncomeBean is both a fastjson target and a Parcelable. Its annotated fields
 * accept more than one JSON key, and its parcel methods write and read fourteen values in one
 * shared order.
 */
package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IncomeListBean {

    /**
     * The total is text, so this class does no sum or parsing.
     */
    private String allincome;
    /**
     * Holds the income entries wrapped in ListBean. It is null if the response had no info object.
     */
    private ListBean<IncomeBean> info;

    public String getAllincome() {
        return allincome;
    }

    public void setAllincome(String allincome) {
        this.allincome = allincome;
    }

    public ListBean<IncomeBean> getInfo() {
        return info;
    }

    public void setInfo(ListBean<IncomeBean> info) {
        this.info = info;
    }

    /**
     * An IncomeBean is filled from JSON and can also be passed through a Parcel.
     */
    public static class IncomeBean implements Parcelable {

        private String id;
        /**
         * Accepts either "paycode" or "payCode" as the key.
         */
        @JSONField(alternateNames = {"paycode", "payCode"})
        private String payCode;

        @JSONField(alternateNames = {"taskCode", "taskcode"})
        private String taskCode;

        private String teamid;

        /**
         * Filled from either "title" or "taskname", so both response shapes land in one field.
         */
        @JSONField(alternateNames = {"title", "taskname"})
        private String taskname;

        private String taskid;
        private String income;

        /**
         * Accepts "tasktype" or "type". The value must parse as an int. When both keys are missing
         * it stays at 0.
         */
        @JSONField(alternateNames = {"tasktype", "type"})
        private int tasktype;
        private int status;
        /**
         * Has no alternateNames, unlike bankname next to it.
         */
        private String bankcardnumber;

        @JSONField(alternateNames = {"bankname", "bankName"})
        private String bankname;
        private String bankLogo;

        @JSONField(alternateNames = {"createdate", "createDate"})
        private String createdate;

        private String updateDate;

        public IncomeBean() {

        }

        /**
         * Reads twelve strings and two ints in exactly the order writeToParcel writes them. For
         * example, tasktype is the eighth value read and status the ninth.
         */
        public IncomeBean(Parcel in) {
            id = in.readString();
            payCode = in.readString();
            taskCode = in.readString();
            teamid = in.readString();
            taskname = in.readString();
            taskid = in.readString();
            income = in.readString();
            tasktype = in.readInt();
            status = in.readInt();
            bankcardnumber = in.readString();
            bankname = in.readString();
            bankLogo = in.readString();
            createdate = in.readString();
            updateDate = in.readString();
        }

        /**
         * Lets Android rebuild IncomeBean objects and arrays from a Parcel.
         */
        public static final Creator<IncomeBean> CREATOR = new Creator<IncomeBean>() {
            @Override
            public IncomeBean createFromParcel(Parcel in) {
                return new IncomeBean(in);
            }

            @Override
            public IncomeBean[] newArray(int size) {
                return new IncomeBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPayCode() {
            return payCode;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        public String getTaskCode() {
            return taskCode;
        }

        public void setTaskCode(String taskCode) {
            this.taskCode = taskCode;
        }

        public String getTeamid() {
            return teamid;
        }

        public void setTeamid(String teamid) {
            this.teamid = teamid;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public int getTasktype() {
            return tasktype;
        }

        public void setTasktype(int tasktype) {
            this.tasktype = tasktype;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBankcardnumber() {
            return bankcardnumber;
        }

        public void setBankcardnumber(String bankcardnumber) {
            this.bankcardnumber = bankcardnumber;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only strings and ints are written.
            return 0;
        }

        /**
         * The write order must match the constructor and readFromParcel. A field added here must
         * go in at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(payCode);
            dest.writeString(taskCode);
            dest.writeString(teamid);
            dest.writeString(taskname);
            dest.writeString(taskid);
            dest.writeString(income);
            dest.writeInt(tasktype);
            dest.writeInt(status);
            dest.writeString(bankcardnumber);
            dest.writeString(bankname);
            dest.writeString(bankLogo);
            dest.writeString(createdate);
            dest.writeString(updateDate);
        }

        /**
         * Same order as the Parcel constructor, but it overwrites this instance's fields in place.
         */
        public void readFromParcel(Parcel source) {
            id = source.readString();
            payCode = source.readString();
            taskCode = source.readString();
            teamid = source.readString();
            taskname = source.readString();
            taskid = source.readString();
            income = source.readString();
            tasktype = source.readInt();
            status = source.readInt();
            bankcardnumber = source.readString();
            bankname = source.readString();
            bankLogo = source.readString();
            createdate = source.readString();
            updateDate = source.readString();
        }
    }
}
