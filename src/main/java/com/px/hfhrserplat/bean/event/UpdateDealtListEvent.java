/*
 * Has no fields, so all instances are interchangeable.
 */
package com.px.hfhrserplat.bean.event;

/**
 * 类描述：更新代办
 * 更新说明：进入页面，创建，等待，进行中重新请求数据
 */
public class UpdateDealtListEvent {
    public UpdateDealtListEvent() {
    }
}
