package com.px.hfhrserplat.bean.event;

/**
 * 类描述：更新我的简历
 */
public class UpdateMyResumeEvent {
}
