package com.px.hfhrserplat.bean.event;

/**
 * 类描述：有新代办，不用具体信息
 */
public class NewDealtEvent {
}
