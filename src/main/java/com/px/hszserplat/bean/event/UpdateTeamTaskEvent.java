package com.px.hszserplat.bean.event;

/**
 * 更新小队任务列表
 */
public class UpdateTeamTaskEvent
{
}
