package com.px.hfhrserplat.bean.event;

/**
 * 类描述：全局更新 已接任务详情
 * 更新说明：退出小队成功/解散成功用来刷新约定状态
 */
public class UpdateReceivedTaskDetailsEvent {
}
