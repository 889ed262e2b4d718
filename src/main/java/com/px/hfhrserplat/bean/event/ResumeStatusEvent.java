package com.px.hfhrserplat.bean.event;

/**
 * 类描述：简历状态有变化：求职状态，获取联系方式
 */
public class ResumeStatusEvent {
}
