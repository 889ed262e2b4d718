package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：我的空闲时间改变了，刷新列表
 */
public class UpdateOutsourcingInviteEvent {
}
