package com.px.hszserplat.bean.event;

/**
 * 更新app端任务详情页面
 */
public class UpdateTaskDetailsEvent
{
}
