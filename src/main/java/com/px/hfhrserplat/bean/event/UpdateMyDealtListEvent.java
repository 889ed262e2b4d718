package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：更新待办未到账
 */
public class UpdateMyDealtListEvent {
}
