/*
 * Source-retained int codes for to-do item types. They are grouped as task and interview
 * invitations, induction and contract items, team and dalmevan membership requests, and friend
 * applications.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 待办类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DealtType {

    int TASK_RECRUIT_INVITE = 9;

    int TASK_DISPATCH_INVITE = 10; // 派遣邀请

    int TASK_FLEXIBLE_INVITE = 11; // 灵工邀请

    int TASK_OUTSOURCE_INVITE = 12;

    int RECRUIT_INTERVIEW_INVITE = 47;

    int HANDLE_INDUCTION = 15;
    int FP_PERSON_INFO = 34;
    int CONTRACT_RENEWAL = 72;

    // 团队
    int AUDIT_MEMBER_JOIN_TEAM_TASK = 54;
    int SKILL_CERTIFICATION = 8;
    int INVITE_JOIN_TEAM = 3;
    int APPLY_JOIN_TEAM = 2;
    int RECOMMEND_JOIN_TEAM = 4;
    // 战队
    int INVITE_JOIN_DALMEVAN = 5;
    int APPLY_JOIN_DALMEVAN = 6;
    int RECOMMEND_JOIN_DALMEVAN = 7;
    // 朋友待办
    int FRIEND_APPLY = 1;

    /**
     * Far outside the other codes, which lie between 1 and 72.
     */
    int BINDING_COMPANY = 20001;
}
