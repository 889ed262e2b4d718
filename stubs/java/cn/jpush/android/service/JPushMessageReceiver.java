// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver. The real SDK calls these
// callbacks; here onReceive dispatches broadcasts of ACTION by their KIND extra: "alias"/"tags"
// (sent by JPushInterface), "register", "connected", "message", "arrived", "opened" (sent by
// whoever delivers a push, e.g. a test), with the values taken from the intent's extras.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String KIND = "kind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(KIND);
        if (kind == null) return;
        switch (kind) {
            case "alias":
            case "tags":
                ArrayList<String> tags = intent.getStringArrayListExtra("tags");
                // The result is built from the broadcast's extras, so a missing errorCode reads as
                // 0, JPush's success value, where the SDK fills it in from its server's reply.
                JPushMessage result = new JPushMessage(intent.getIntExtra("sequence", 0),
                        intent.getStringExtra("alias"), tags == null ? null : new LinkedHashSet<>(tags),
                        intent.getIntExtra("errorCode", 0));
                if (kind.equals("alias")) onAliasOperatorResult(context, result);
                else onTagOperatorResult(context, result);
                break;
            case "register":
                onRegister(context, intent.getStringExtra("registrationId"));
                break;
            case "connected":
                onConnected(context, intent.getBooleanExtra("connected", false));
                break;
            case "message":
                CustomMessage message = new CustomMessage();
                message.message = intent.getStringExtra("message");
                message.extra = intent.getStringExtra("extra");
                onMessage(context, message);
                break;
            case "arrived":
            case "opened":
                NotificationMessage n = new NotificationMessage();
                n.notificationTitle = intent.getStringExtra("title");
                n.notificationContent = intent.getStringExtra("content");
                n.notificationExtras = intent.getStringExtra("extras");
                if (kind.equals("arrived")) onNotifyMessageArrived(context, n);
                else onNotifyMessageOpened(context, n);
                break;
            default:
        }
    }

    /**
     * Only these seven callbacks are dispatched; the SDK's receiver also has others, such as
     * onCheckTagOperatorResult and onNotifyMessageDismiss, which never fire here.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }
}
