package com.px.hszserplat.bean.event;

/**
 * 更新待办通知总数
 */
public class UpdateDealtCountEvent
{
}
