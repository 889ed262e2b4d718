package com.px.hfhrserplat.bean.event;

/**
 * 类描述：创建小队成功/创建军团
 */
public class CreateTeamDalmevanEvent {
    //创建小队成功
    public CreateTeamDalmevanEvent() {
    }
}
