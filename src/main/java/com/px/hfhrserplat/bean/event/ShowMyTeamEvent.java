/*
 * Has no fields, so any instance is equivalent to any other.
 */
package com.px.hfhrserplat.bean.event;

/**
 * 类描述：驱动前页显示小队信息
 * 更新说明：创建小队成功，建群成功
 */
public class ShowMyTeamEvent {

    public ShowMyTeamEvent() {
    }
}
