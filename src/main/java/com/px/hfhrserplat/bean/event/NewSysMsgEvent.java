package com.px.hfhrserplat.bean.event;

/**
 * 类描述：有收到新的系统消息
 */
public class NewSysMsgEvent {
}
