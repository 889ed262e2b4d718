package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：更新地址列表
 */
public class UpdateAddressListEvent {
}
