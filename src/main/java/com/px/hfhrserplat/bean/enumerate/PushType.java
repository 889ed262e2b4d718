/*
 * Push message type codes kept as the strings "1" to "8"; compare them with equals, since incoming
 * strings may be distinct objects.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushType {

    String DEALT_PUSH ="1" ;
    String TEAM_PASS = "2";
    String DALMEVAN_PASS = "3";
    String SYS_MSG_PUSH = "4";
    String JOIN_TEAM_UPDATE = "5";
    String JOIN_DALMEVAN_UPDATE = "6";
    String TASK_PUSH = "7";
    String FRIEND_UPDATE = "8";
}
