/*
 * Has no fields, so an instance carries no details of the exchange.
 */
package com.px.hfhrserplat.bean.event;

/**
 * 类描述：兑换活力币 专用
 */
public class ExchangeHfbSuccessEvent {
    public ExchangeHfbSuccessEvent() {
    }
}
