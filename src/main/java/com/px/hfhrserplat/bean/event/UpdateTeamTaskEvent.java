package com.px.hfhrserplat.bean.event;

/**
 * 类描述：创建/申报/终止/完工/备案  更新admin聚力任务列表
 */
public class UpdateTeamTaskEvent {
}
