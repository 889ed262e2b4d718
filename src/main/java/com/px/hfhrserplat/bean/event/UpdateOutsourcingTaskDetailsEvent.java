package com.px.hfhrserplat.bean.event;

/**
 * 类描述：更新外部任务详情
 */
public class UpdateOutsourcingTaskDetailsEvent {
}
