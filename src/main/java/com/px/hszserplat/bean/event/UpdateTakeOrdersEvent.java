package com.px.hszserplat.bean.event;

/**
 * 更新抢单
 */
public class UpdateTakeOrdersEvent
{
}
