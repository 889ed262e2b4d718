/*
 * Has no fields, so receiving an instance is itself the signal.
 */
package com.px.hfhrserplat.bean.event;

public class BankCardBindEvent {
    //绑定成功了
    public BankCardBindEvent() {
    }
}
