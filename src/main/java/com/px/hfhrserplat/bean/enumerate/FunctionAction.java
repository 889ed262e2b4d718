/*
 * Intent action strings for feature screens, grouped into flexible tasks, recruitment, teams,
 * heroes, friends, the user's own pages and dalmevan. Every value starts with
 * com.px.hfhrserplat.action. Android matches intent actions by exact string, so a value changed
 * here must also change wherever that action is declared for a component.
 */
package com.px.hfhrserplat.bean.enumerate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FunctionAction {
    String ACTION_FLEXIBLE = "com.px.hfhrserplat.action.TASK_OUTSOURCING";

    /**
     * The flexible-task strings use TASK_OUTSOURCING, and the invitation record string has no task
     * part at all.
     */
    String ACTION_FLEXIBLE_APPLY_RECORD = "com.px.hfhrserplat.action.TASK_OUTSOURCING_APPLY_RECORD";
    String ACTION_FLEXIBLE_INVITATION_RECORD = "com.px.hfhrserplat.action.INVITATION_RECORD";
    String ACTION_RECRUIT = "com.px.hfhrserplat.action.RECRUITMENT";
    String ACTION_RECRUIT_APPLY_RECORD = "com.px.hfhrserplat.action.RECRUITMENT_APPLY_RECORD";
    String ACTION_RECRUIT_INVITATION_RECORD = "com.px.hfhrserplat.action.RECRUITMENT_INVITATION_RECORD";
    String ACTION_TIME_LIMIT = "com.px.hfhrserplat.action.TIME_LIMIT";
    String ACTION_MY_RESUME = "com.px.hfhrserplat.action.MY_RESUME";

    /**
     * ACTION_MY_FLEXIBLE_TASK's string is plain MY_TASK.
     */
    String ACTION_MY_FLEXIBLE_TASK = "com.px.hfhrserplat.action.MY_TASK";
    String ACTION_ONLINE_SERVICE = "com.px.hfhrserplat.action.ONLINE_CUSTOMER_SERVICE";
    String ACTION_INTERVIEW = "com.px.hfhrserplat.action.INTERVIEW";

    // 团队
    String ACTION_ALL_TEAM = "com.px.hfhrserplat.action.ALL_TEAM";
    String ACTION_TEAM_DETAILS = "com.px.hfhrserplat.action.TEAM_DETAILS";
    String ACTION_TEAM_WALLET = "com.px.hfhrserplat.action.TEAM_THE_WALLET";

    // 英雄
    String ACTION_HERO = "com.px.hfhrserplat.action.HERO";
    String ACTION_MY_HERO = "com.px.hfhrserplat.action.MY_HERO";
    /**
     * ACTION_MY_INDUCTION's string is INDUCTION, without the MY_ part its name has.
     */
    String ACTION_MY_INDUCTION = "com.px.hfhrserplat.action.INDUCTION";
    String ACTION_MY_TRAINING = "com.px.hfhrserplat.action.MY_TRAINING";
    String ACTION_MY_DEALT = "com.px.hfhrserplat.action.MY_DEALT";
    String ACTION_SYSTEM_MESSAGE = "com.px.hfhrserplat.action.SYSTEM_MESSAGE";

    // 朋友
    String ACTION_MY_FRIENDS = "com.px.hfhrserplat.action.MY_FRIENDS";
    String ACTION_ADD_FRIENDS = "com.px.hfhrserplat.action.ADD_FRIENDS";
    String ACTION_FRIEND_MESSAGE = "com.px.hfhrserplat.action.FRIENDS_OF_MESSAGE";

    // 我的部分
    String ACTION_MY_WALLET = "com.px.hfhrserplat.action.MY_THE_WALLET";
    /**
     * The collection action's string is plain COLLECTION, with no hero part.
     */
    String ACTION_MY_COLLECTION_HERO = "com.px.hfhrserplat.action.COLLECTION";
    String ACTION_MY_INFORMATION = "com.px.hfhrserplat.action.MY_PERSONAL_INFORMATION";
    String ACTION_MY_SETTING = "com.px.hfhrserplat.action.MY_SET_UP";
    String ACTION_ACCOUNT_SECURITY = "com.px.hfhrserplat.action.MY_ACCOUONT";
    String ACTION_DALMEVAN_TASK = "com.px.hfhrserplat.action.DALMEVAN_TASK";
    /**
     * Dalmevan actions use FIGHTING_TEAM in their strings.
     */
    String ACTION_DALMEVAN_WALLET = "com.px.hfhrserplat.action.FIGHTING_TEAM_THE_WALLET";
    String ACTION_ALL_DALMEVAN = "com.px.hfhrserplat.action.ALL_FIGHTING_TEAM";
    String ACTION_DALMEVAN_DETAILS = "com.px.hfhrserplat.action.FIGHTING_TEAM_DETAIL";
}
