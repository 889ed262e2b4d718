package com.px.hfhrserplat.bean.event;

/**
 * 更新说明：更新首页 我的英雄 认证、小队类型、未读数量
 */
public class UpdateMyHeroEvent {

}
