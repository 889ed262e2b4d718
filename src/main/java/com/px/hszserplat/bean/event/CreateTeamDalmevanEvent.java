package com.px.hszserplat.bean.event;

/**
 * 创建小队、战队成功事件
 */
public class CreateTeamDalmevanEvent
{
}
