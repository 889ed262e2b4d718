package com.px.hszserplat.bean.event;

/**
 * 更新详情
 */
public class UpdateReceivedTaskDetailsEvent
{
}
