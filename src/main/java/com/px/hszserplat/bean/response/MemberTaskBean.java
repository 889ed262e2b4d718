/*
 * Holds one joinable task for a team member: its id, name, task id and join status, with plain
 * getters and setters and no checks.
 */
package com.px.hszserplat.bean.response;

/** A task a team member can join. */
public class MemberTaskBean {
    private String id;
    private String name;
    private String taskId;
    /** 1 once the user asked to join. */
    private int status;

    /**
     * Returns 0 until the status is set, because an int field defaults to zero.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
