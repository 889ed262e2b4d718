package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 班组成员类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TeamMemberType {
    /**
     * 班组长
     */
    int TEAM_LEADER = 0;

    /**
     * 劳务帮班组长
     */
    int DALMEVAN_LEADER = 1;

    /**
     * 班组组员
     */
    int TEAM_MEMBER = 2;

    /**
     * 劳务帮组员
     */
    int DALMEVAN_MEMBER = 3;
    /**
     * 个人
     */
    int PERSON = 4;
    /**
     * 其它
     */
    int OTHER = -1;



}
