/*
 * Event carrying the id of the task just applied for; taskId is set once in the constructor and
 * has no setter.
 */
package com.px.hszserplat.bean.event;

/**
 * 申请外包任务成功
 */
public class ApplyOutsourcingTaskEvent
{
    private String taskId;

    public ApplyOutsourcingTaskEvent(String taskId)
    {
        this.taskId = taskId;
    }

    public String getTaskId()
    {
        return taskId;
    }
}
