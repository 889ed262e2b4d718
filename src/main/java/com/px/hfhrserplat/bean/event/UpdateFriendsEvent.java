package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：更新好友列表
 */
public class UpdateFriendsEvent {
}
