package com.px.hszserplat.bean.event;

/**
 * 更新个人中心信息
 */
public class UpdateMeInfoEvent
{
}
