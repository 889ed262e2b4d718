/*
 * Carries the two extra values of a push notification; removeAgent reads 0 and targetType null
 * when they are absent.
 */
package com.px.hfhrserplat.bean.response;

/** Extras of a push notification. */
public class JPushBean {
    private String targetType;
    private int removeAgent;

    public int getRemoveAgent() {
        return removeAgent;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setRemoveAgent(int removeAgent) {
        this.removeAgent = removeAgent;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }
}
