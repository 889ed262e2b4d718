/*
 * Paged task search filter extending PageRequest, combining area code, owner id, keyword,
 * coordinates, a maximum distance and type codes. The boxed fields (immediateTask, latitude,
 * longitude) stay null until set, so an unset value can be told apart from zero. The int fields
 * default to 0, except type, which starts at 1. Nothing is checked or derived here; the bean only
 * carries values.
 */
package com.px.hfhrserplat.bean.param;

public class DistanceTaskReqBean extends PageRequest {
    private String adCode;
    private String belongId;
    /**
     * Integer rather than int, so an unset filter stays null instead of reading as 0.
     */
    private Integer immediateTask;
    private String keysword;
    /**
     * Boxed Doubles: null means no position was given, whereas 0.0 would be a real coordinate.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Kept as text; no parsing or unit is applied here.
     */
    private String maxDistance;
    private int targetType;
    private int taskType;
    /**
     * Starts at 1, while targetType and taskType have no initializer and start at 0.
     */
    private int type = 1;
    private String workType;

    public String getAdCode() {
        return adCode;
    }

    public String getBelongId() {
        return belongId;
    }

    public Integer getImmediateTask() {
        return immediateTask;
    }

    public String getKeysword() {
        return keysword;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMaxDistance() {
        return maxDistance;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getType() {
        return type;
    }

    public String getWorkType() {
        return workType;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public void setImmediateTask(Integer immediateTask) {
        this.immediateTask = immediateTask;
    }

    public void setKeysword(String keysword) {
        this.keysword = keysword;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMaxDistance(String maxDistance) {
        this.maxDistance = maxDistance;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
