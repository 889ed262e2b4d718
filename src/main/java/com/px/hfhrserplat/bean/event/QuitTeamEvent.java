package com.px.hfhrserplat.bean.event;

/**
 * 类描述：退出小队/解散小队
 */
public class QuitTeamEvent {
    //退出小队/解散小队
    public QuitTeamEvent() {
    }
}
