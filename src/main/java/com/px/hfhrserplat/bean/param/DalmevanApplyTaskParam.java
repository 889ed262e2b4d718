/*
 * Mutable holder for an apply-to-task request: dalmevan and task identifiers, an optional record
 * id, two boolean flags and a member list, all read and written through plain getters and setters.
 * The no-argument constructor leaves every field unset, while the two-argument one fills only the
 * two ids. Nothing is validated, and the member list passed in is the list that is held.
 */
package com.px.hfhrserplat.bean.param;

import java.util.List;

public class DalmevanApplyTaskParam {
    private String dalmevanId;
    private String taskId;
    private String taskCode;
    private String taskName;
    private String recordId;

    /**
     * Both flags default to false when never set; setInvite writes this field and isInvite reads
     * it.
     */
    private boolean isInvite;
    private boolean needClockIn;
    /**
     * Null until setMemberList is called, since neither constructor creates a list.
     */
    private List<MemberBean> memberList;

    public DalmevanApplyTaskParam() {
    }

    /**
     * Sets only the dalmevan and task ids. Task code, name, record id and member list stay null
     * until set.
     */
    public DalmevanApplyTaskParam(String dalmevanId, String taskId) {
        this.dalmevanId = dalmevanId;
        this.taskId = taskId;
    }

    public List<MemberBean> getMemberList() {
        return memberList;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getDalmevanId() {
        return dalmevanId;
    }

    public boolean isInvite() {
        return isInvite;
    }

    public boolean isNeedClockIn() {
        return needClockIn;
    }

    public void setInvite(boolean invite) {
        isInvite = invite;
    }

    public void setMemberList(List<MemberBean> memberList) {
        this.memberList = memberList;
    }

    public void setNeedClockIn(boolean needClockIn) {
        this.needClockIn = needClockIn;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setDalmevanId(String dalmevanId) {
        this.dalmevanId = dalmevanId;
    }
}
