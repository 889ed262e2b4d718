package com.px.hfhrserplat.bean.event;

/**
 * 类描述：待办数减1并且标记已读
 * 更新说明：有些代办操作之后，会重新请求数据
 */
public class UpdateDealtCountEvent {
}
