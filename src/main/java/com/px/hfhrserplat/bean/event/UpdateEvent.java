package com.px.hfhrserplat.bean.event;

/**
 * 类描述：更新紧急联系人/简历信息
 */
public class UpdateEvent {

}
