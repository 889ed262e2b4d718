/*
 * Reacts to two broadcasts from the Sobot chat SDK. An unread-count broadcast saves the count
 * through SpUtils under zc_no_read_message_number and posts it, with the latest message text, as a
 * ZcSobotMsgEvent. A notification-click broadcast opens the chat with the current customer
 * settings, removes the stored count and posts an empty event. When no settings exist, a click
 * does nothing.
 */
package com.px.hfhrserplat.widget.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.Logger;
import app.common.SpUtils;
import com.px.hfhrserplat.bean.event.ZcSobotMsgEvent;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;

import org.greenrobot.eventbus.EventBus;

public class ZcSobotReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("sobot_unreadCountBrocast")) {
            //服务器有最新消息推送
            int noReadCount = intent.getIntExtra("noReadCount", 0);
            String lastContent = intent.getStringExtra("content");
            // 返回未读消息数和消息内容
            Logger.logDebug("未读消息数:" + noReadCount + "   新消息内容:" + lastContent);
            SpUtils.put(context, "zc_no_read_message_number", noReadCount);
            EventBus.getDefault().post(new ZcSobotMsgEvent(noReadCount, lastContent));

        } else if (intent.getAction().equals("sobot_notification_click")) {
            // 点击新消息推送
            Information info = ZCSobotApi.getCurrentInfoSetting(context);
            // With no current settings the chat is not opened and the stored count is left as it
            // was.
            if (info != null) {
                //context 上下文，info 当前客户的相关信息
                ZCSobotApi.openZCChat(context, info);
                SpUtils.remove(context, "zc_no_read_message_number");
                EventBus.getDefault().post(new ZcSobotMsgEvent());
            }
        }
    }
}
