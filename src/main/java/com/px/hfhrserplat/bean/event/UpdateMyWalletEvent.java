package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：打款详情界面跳转过来 去兑换
 */
public class UpdateMyWalletEvent {
}
