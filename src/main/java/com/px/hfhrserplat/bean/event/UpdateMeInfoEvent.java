package com.px.hfhrserplat.bean.event;

/**
 * 类描述：自己的信息发生了变化：实名/修改实名 账号停用
 */
public class UpdateMeInfoEvent {
}
