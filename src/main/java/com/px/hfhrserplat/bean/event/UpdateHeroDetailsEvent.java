package com.px.hfhrserplat.bean.event;

/**
 * 类描述：我的勇者信息有变化：定向任务，私有池任务，成为管理员，身份变更
 */
public class UpdateHeroDetailsEvent {
}
