package com.px.hszserplat.bean.event;

/**
 * 需手动刷新待办列表
 */
public class UpdateMyDealtListEvent
{
}
