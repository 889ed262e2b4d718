/*
 * Handles JPush SDK callbacks; the tag, alias, registration, custom-message and connection
 * callbacks only log. When a notification arrives, its extras JSON is parsed into JPushBean and
 * targetType selects one handler. In production that handler raises a counter in PushManager and
 * posts EventBus events so open screens refresh. In the test environment the counters stay
 * unchanged, and some handlers post a different set of events. Opening a notification starts
 * either the main view action or SplashActivity, passing the raw extras along.
 */
package com.px.hfhrserplat.widget.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import app.common.ui.AppConfig;
import app.region.PushManager;
import app.common.Logger;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.bean.enumerate.PushType;
import com.px.hfhrserplat.bean.event.NewDealtEvent;
import com.px.hfhrserplat.bean.event.NewSysMsgEvent;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.event.UpdateDealtCountEvent;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.event.UpdateFriendsEvent;
import com.px.hfhrserplat.bean.response.JPushBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Objects;

public class JpushReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        Logger.logDebug("标签操作结果：" + jPushMessage.toString());
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Logger.logDebug("注册和解除别名：" + jPushMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Logger.logDebug("lz_接收到推送下来的通知：" + notificationMessage.toString());
        JPushBean bean = JSON.parseObject(notificationMessage.notificationExtras, JPushBean.class);
        // Objects.equals lets a missing targetType fall through every branch; an unknown or
        // missing type changes no counter and posts no event.
        if (Objects.equals(bean.getTargetType(), PushType.DEALT_PUSH)) {
            //任务待办
            handleDealtPush();
        } else if (Objects.equals(bean.getTargetType(), PushType.TEAM_PASS)) {
            handleTeamAuthPass();
        } else if (Objects.equals(bean.getTargetType(), PushType.DALMEVAN_PASS)) {
            handleDalmevanAuthPass();
        } else if (Objects.equals(bean.getTargetType(), PushType.SYS_MSG_PUSH)) {
            //非新任务待办消息
            handleSystemMessagePush(bean.getRemoveAgent());
        } else if (Objects.equals(bean.getTargetType(), PushType.JOIN_TEAM_UPDATE)) {
            handleJoinTeamPush();
        } else if (Objects.equals(bean.getTargetType(), PushType.JOIN_DALMEVAN_UPDATE)) {
            handleJoinDalmevanPush();
        } else if (Objects.equals(bean.getTargetType(), PushType.TASK_PUSH)) {
            handleTaskPush();
        } else if (Objects.equals(bean.getTargetType(), PushType.FRIEND_UPDATE)) {
            //联系人更新推送
            handleFriendUpdatePush();
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Logger.logDebug("onRegister==" + s);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Logger.logDebug("接收到推送下来的自定义消息:" + customMessage.toString());
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        Logger.logDebug("onConnected JPush");
    }

    /**
     * 打开通知栏的监听
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Logger.logDebug("打开了通知:" + notificationMessage.notificationExtras);
        Intent intent;
        Bundle bundle;
        // A receiver's context is not an Activity, so both intents carry FLAG_ACTIVITY_NEW_TASK.
        // When the app is on top, CLEAR_TASK also clears its current task before the main view
        // opens, and the action string depends on the environment.
        if (isAppRunning(context)) {
            intent = new Intent(AppConfig.isTestEnv() ? "com.px.hszserplat.action.MAIN_VIEW" : "com.px.hfhrserplat.action.MAIN_VIEW");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            bundle = new Bundle();
        } else {
            intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle = new Bundle();
        }
        // Both paths put the same raw extras string under "open_appoint_activity" for the launched
        // screen to read.
        bundle.putString("open_appoint_activity", notificationMessage.notificationExtras);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Test builds only request a count refresh; production raises the stored to-do count first,
     * then posts three events.
     */
    private void handleDealtPush() {
        if (AppConfig.isTestEnv()) {
            EventBus.getDefault().post(new UpdateDealtCountEvent());
        } else {
            PushManager.getInstance().increaseDealtCount();
            EventBus.getDefault().post(new NewDealtEvent());
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateDealtListEvent());
        }
    }

    /**
     * Example in production with deleteDealt 1: the system message count rises by one and the
     * to-do count falls by one. NewSysMsgEvent, UpdateEvent, NewSysMsgEvent and
     * UpdateDealtListEvent are then posted in that order. Any other value stops after UpdateEvent.
     * Test builds only post UpdateDealtCountEvent.
     */
    private void handleSystemMessagePush(int deleteDealt) {
        if (AppConfig.isTestEnv()) {
            EventBus.getDefault().post(new UpdateDealtCountEvent());
        } else {
            PushManager.getInstance().increaseSysMessageCount();
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateEvent());
            if (deleteDealt == 1) {
                PushManager.getInstance().decreaseDealtCount();
                EventBus.getDefault().post(new NewSysMsgEvent());
                EventBus.getDefault().post(new UpdateDealtListEvent());
            }
        }
    }

    /**
     * Same in both environments, with no counter change.
     */
    private void handleTaskPush() {
        EventBus.getDefault().post(new UpdateEvent());
    }

    /**
     * Both branches post the same events, and only production raises the system message count; the
     * team, dalmevan and friend handlers below follow the same split.
     */
    private void handleJoinTeamPush() {
        if (AppConfig.isTestEnv()) {
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateEvent());
            EventBus.getDefault().post(new TeamEvent("Update"));
        } else {
            PushManager.getInstance().increaseSysMessageCount();
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateEvent());
            EventBus.getDefault().post(new TeamEvent("Update"));
        }
    }

    private void handleTeamAuthPass() {
        if (AppConfig.isTestEnv()) {
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new TeamEvent("Update"));
        } else {
            PushManager.getInstance().increaseSysMessageCount();
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new TeamEvent("Update"));

        }
    }

    private void handleDalmevanAuthPass() {
        if (AppConfig.isTestEnv()) {
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new TeamEvent().updateEdg());
        } else {
            PushManager.getInstance().increaseSysMessageCount();
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new TeamEvent().updateEdg());
        }
    }

    private void handleJoinDalmevanPush() {
        if (AppConfig.isTestEnv()) {
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateEvent());
            EventBus.getDefault().post(new TeamEvent().updateEdg());
        } else {
            PushManager.getInstance().increaseSysMessageCount();
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateEvent());
            EventBus.getDefault().post(new TeamEvent().updateEdg());

        }
    }

    private void handleFriendUpdatePush() {
        if (AppConfig.isTestEnv()) {
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateEvent());
            EventBus.getDefault().post(new UpdateFriendsEvent());
        } else {
            PushManager.getInstance().increaseSysMessageCount();
            EventBus.getDefault().post(new NewSysMsgEvent());
            EventBus.getDefault().post(new UpdateEvent());
            EventBus.getDefault().post(new UpdateFriendsEvent());
        }
    }

    /**
     * 返回app运行状态
     */
    private boolean isAppRunning(Context context) {
        // getRunningTasks(1) asks for the single top task; it has been deprecated since Android
        // 5.0, where it may report only the caller's own tasks.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        // An empty task list counts as not running, so the splash path is taken.
        if (list.size() <= 0) {
            return false;
        }
        Logger.logDebug("class name is " + list.get(0).topActivity.getPackageName());
        // Running means the top activity belongs to package com.px.hfhrserplat.
        return list.get(0).topActivity.getPackageName().equals("com.px.hfhrserplat");
    }
}
