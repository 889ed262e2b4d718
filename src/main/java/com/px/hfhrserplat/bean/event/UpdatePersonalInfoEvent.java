package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：我的信息（昵称，认证情况）
 */
public class UpdatePersonalInfoEvent {
}
