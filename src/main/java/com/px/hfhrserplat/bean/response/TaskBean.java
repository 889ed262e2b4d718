/*
 * Holds one task record that fastjson fills from server JSON and that Android moves between
 * components as a Parcelable. JSON decoding sets fields by key, and several fields accept
 * alternate key names. writeToParcel flattens the parceled fields into a fixed sequence of
 * strings, ints and one string list. readFromParcel, reached through CREATOR and the Parcel
 * constructor, pulls them back in that same sequence. The two methods share nothing but the fields
 * themselves, so matching order and types is the only contract between them.
 */
package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Task row parsed from JSON responses and passed between Android components as a Parcelable. Only
 * fields written in writeToParcel survive that trip. isRead, logo, companyId, belongID, isLeader
 * and postId are not parceled, so a copy rebuilt from a Parcel has them as false, null or 0.
 * teamId is filled from team and dalmevan keys alike.
 */
public class TaskBean implements Parcelable {

    /**
     * Kept apart from taskId. The JSON key id fills only this field, while the keys listed on
     * taskId fill that one, so a record can carry both values.
     */
    private String id;

    /**
     * Decoding accepts any of the four listed keys as well as the field name itself, so a payload
     * that names the task differently, such as one using targetId, still lands here.
     */
    @JSONField(alternateNames = {"taskid", "taskId", "taskID", "targetId"})
    private String taskId;

    private String taskCode;

    private String settlementId;

    /**
     * Accessed through isRead() and setRead(boolean), so under JavaBeans naming the bean property
     * is read, not isRead.
     */
    private boolean isRead;

    private String taskName;

    private String address;

    private String companyName;

    /**
     * Money values such as this one, allCost, amount, costStart and costEnd are held as strings,
     * so this class neither parses nor rounds them. Any arithmetic has to parse first and cope
     * with null or non-numeric text.
     */
    private String remuneration;

    private String allCost;

    private String invoicePath;

    /**
     * clockIn, status, role, signFlag, hasEntry and immediateTask are raw integer codes copied
     * from JSON. Nothing in this class gives their values a meaning, and a missing key leaves 0.
     */
    private int clockIn;

    private int status;

    private int role;

    private int signFlag;

    private int hasEntry;

    // 距离
    private int calcDistanceMi;

    // 发起日期
    private String createDate;

    private String title;

    private String logo;

    private String companyId;

    private String amount;

    private String workTypeName;

    private String signUrl;

    private String viewUrl;

    private String invoiceURL;

    private String belongID;

    /**
     * JSON with the key isLeader or isLleader fills this int. It stays an int rather than a
     * boolean, so callers compare the codes themselves.
     */
    @JSONField(alternateNames = {"isLeader", "isLleader"})
    private int isLeader;

    private int immediateTask;

    private String immediateEnd;

    // 团队或者战队id
    @JSONField(alternateNames = {"teamid", "teamId", "warbandid", "dalmevanId"})
    private String teamId;

    // 任务类型
    private String taskType;

    private String postId;

    private int teamApplyStatus;

    private int dalmevanApplyStatus;

    private String socialNumber;

    private String providentFund;

    private String emergencyContact;

    // 区县名称展示
    private String adCodeName;

    private String costStart;

    private String costEnd;

    /**
     * May be null when the payload has no list. The getter hands out this same list reference, so
     * changes a caller makes show up in the bean.
     */
    private List<String> filePaths;

    /**
     * Returning 0 declares that the parceled form carries no file descriptors; only strings, ints
     * and a string list are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImmediateTask() {
        return immediateTask;
    }

    public void setImmediateTask(int immediateTask) {
        this.immediateTask = immediateTask;
    }

    public String getImmediateEnd() {
        return immediateEnd;
    }

    public void setImmediateEnd(String immediateEnd) {
        this.immediateEnd = immediateEnd;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getSocialNumber() {
        return socialNumber;
    }

    public void setSocialNumber(String socialNumber) {
        this.socialNumber = socialNumber;
    }

    public String getProvidentFund() {
        return providentFund;
    }

    public void setProvidentFund(String providentFund) {
        this.providentFund = providentFund;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public int getTeamApplyStatus() {
        return teamApplyStatus;
    }

    public void setTeamApplyStatus(int teamApplyStatus) {
        this.teamApplyStatus = teamApplyStatus;
    }

    public int getDalmevanApplyStatus() {
        return dalmevanApplyStatus;
    }

    public void setDalmevanApplyStatus(int dalmevanApplyStatus) {
        this.dalmevanApplyStatus = dalmevanApplyStatus;
    }

    public String getBelongID() {
        return belongID;
    }

    public void setBelongID(String belongID) {
        this.belongID = belongID;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public void setInvoiceURL(String invoiceURL) {
        this.invoiceURL = invoiceURL;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getHasEntry() {
        return hasEntry;
    }

    public void setHasEntry(int hasEntry) {
        this.hasEntry = hasEntry;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(int isLeader) {
        this.isLeader = isLeader;
    }

    public boolean isRead() {
        return isRead;
    }

    public int getCalcDistanceMi() {
        return calcDistanceMi;
    }

    public void setCalcDistanceMi(int calcDistanceMi) {
        this.calcDistanceMi = calcDistanceMi;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public String getAllCost() {
        return allCost;
    }

    public void setAllCost(String allCost) {
        this.allCost = allCost;
    }

    public String getInvoicePath() {
        return invoicePath;
    }

    public void setInvoicePath(String invoicePath) {
        this.invoicePath = invoicePath;
    }

    public int getClockIn() {
        return clockIn;
    }

    public void setClockIn(int clockIn) {
        this.clockIn = clockIn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(int signFlag) {
        this.signFlag = signFlag;
    }

    public String getAdCodeName() {
        return adCodeName;
    }

    public void setAdCodeName(String adCodeName) {
        this.adCodeName = adCodeName;
    }

    /**
     * Used by JSON decoding and plain construction. Every field starts at null, 0 or false until
     * setters or the decoder fill it.
     */
    public TaskBean() { }

    public String getCostStart() {
        return costStart;
    }

    public void setCostStart(String costStart) {
        this.costStart = costStart;
    }

    public String getCostEnd() {
        return costEnd;
    }

    public void setCostEnd(String costEnd) {
        this.costEnd = costEnd;
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }


    /**
     * CREATOR builds copies through this constructor. It delegates to readFromParcel, so the
     * Parcel must be positioned at data that writeToParcel wrote.
     */
    public TaskBean(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The flags argument is ignored, so output is the same for every write context. Each write's
     * position and type must mirror the matching read in readFromParcel. Inserting a field in one
     * method but not the other, or swapping a writeInt with a writeString, shifts every later read
     * so values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null string is written as a null marker and comes back as null, so unset strings
        // survive the trip as null.
        parcel.writeString(id);
        parcel.writeString(taskId);
        parcel.writeString(taskCode);
        parcel.writeString(settlementId);
        parcel.writeString(taskName);
        parcel.writeString(address);
        parcel.writeString(companyName);
        parcel.writeString(remuneration);
        parcel.writeString(allCost);
        parcel.writeString(invoicePath);
        parcel.writeInt(clockIn);
        parcel.writeInt(status);
        parcel.writeInt(signFlag);
        parcel.writeInt(hasEntry);
        parcel.writeInt(calcDistanceMi);
        parcel.writeString(createDate);
        parcel.writeString(title);

        parcel.writeString(amount);
        parcel.writeString(workTypeName);
        parcel.writeString(signUrl);
        parcel.writeString(viewUrl);
        parcel.writeString(invoiceURL);

        parcel.writeInt(immediateTask);
        parcel.writeString(immediateEnd);

        // teamId goes out as one string whether JSON filled it from a team key or a dalmevan key,
        // so the copy cannot tell which source it came from.
        parcel.writeString(teamId);
        parcel.writeString(taskType);

        // role sits here after taskType, not beside the other int codes near the top;
        // readFromParcel reads it at the same spot.
        parcel.writeInt(role);
        parcel.writeInt(teamApplyStatus);
        parcel.writeInt(dalmevanApplyStatus);
        parcel.writeString(socialNumber);
        parcel.writeString(providentFund);
        parcel.writeString(emergencyContact);

        parcel.writeString(adCodeName);

        parcel.writeString(costStart);
        parcel.writeString(costEnd);

        // Written last with a length prefix. A null list is written as length -1 and
        // createStringArrayList turns that back into null, while an empty list comes back empty.
        parcel.writeStringList(filePaths);
    }

    // Reads fields in the same order as writeToParcel writes them
    public void readFromParcel(Parcel in) {
        // readFromParcel assigns into this instance. Calling it on a bean that is already filled
        // overwrites every parceled field and leaves the unparceled ones as they were.
        id = in.readString();
        taskId = in.readString();
        taskCode = in.readString();
        settlementId = in.readString();
        taskName = in.readString();
        address = in.readString();
        companyName = in.readString();
        remuneration = in.readString();
        allCost = in.readString();
        invoicePath = in.readString();
        clockIn = in.readInt();
        status = in.readInt();
        signFlag = in.readInt();
        hasEntry = in.readInt();
        calcDistanceMi = in.readInt();
        createDate = in.readString();
        title = in.readString();

        amount = in.readString();
        workTypeName = in.readString();
        signUrl = in.readString();
        viewUrl = in.readString();
        invoiceURL = in.readString();

        // Int first, then string, matching the write side's pair. Reversing only one side would
        // shift teamId and every read after it.
        immediateTask = in.readInt();
        immediateEnd = in.readString();

        teamId = in.readString();
        taskType = in.readString();

        role = in.readInt();
        teamApplyStatus = in.readInt();
        dalmevanApplyStatus = in.readInt();
        socialNumber = in.readString();
        providentFund = in.readString();
        emergencyContact = in.readString();

        adCodeName = in.readString();

        costStart = in.readString();
        costEnd = in.readString();

        // createStringArrayList builds a fresh ArrayList, so the copy's list is a new ArrayList
        // whatever list type the sender held.
        filePaths = in.createStringArrayList();
    }

    /**
     * Android's Parcelable machinery calls createFromParcel to rebuild a TaskBean from an intent
     * extra or bundle, and newArray to get an array of the requested length whose slots start
     * null.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel in) {
            return new TaskBean(in);
        }

        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };
}
