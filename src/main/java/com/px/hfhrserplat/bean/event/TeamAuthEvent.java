package com.px.hfhrserplat.bean.event;

/**
 * 类描述：小队认证成功
 */
public class TeamAuthEvent {
}
