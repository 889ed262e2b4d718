/*
 * Int constants that tag each mode entry ModeBean builds: -1 is the shared more entry, 1 to 5 are
 * the task and team modes, and 6 to 9 are the team and dalmevan creation entries.
 */
package com.px.hszserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 各界面模式类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ModeType
{
    int MODE_MORE = -1;             //更多模式
    int MODE_FLEXIBLE = 1;          //灵活用工
    int MODE_TEAM = 2;              //组队
    int MODE_RECRUIT = 3;           //报名参军
    int MODE_CAPTAIN = 4;           //最终队长
    int MODE_MEMBER = 5;            //小队成员
    int MODE_CREATE_TEAM = 6;       //创建小队
    int MODE_CREATE_DALMEVAN = 7;    //创建战队
    int MODE_MY_CREATE_TEAM = 8;    //我的小队
    int MODE_MY_CREATE_DALMEVAN = 9; //我的战队
}
