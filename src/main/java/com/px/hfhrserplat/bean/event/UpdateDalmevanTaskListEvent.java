package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：更新外部灵活用工与外采任务列表
 */
public class UpdateDalmevanTaskListEvent {
}
