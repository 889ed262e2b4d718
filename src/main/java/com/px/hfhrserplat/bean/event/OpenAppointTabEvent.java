/*
 * Carries one final type string, set at construction and read through getType.
 */
package com.px.hfhrserplat.bean.event;

/**
 * 类描述：打开约定任务 招募有约私有池
 */

public class OpenAppointTabEvent {

    private final String type;

    public OpenAppointTabEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
