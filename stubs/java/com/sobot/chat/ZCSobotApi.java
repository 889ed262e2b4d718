// Stand-in for the Sobot customer-service SDK's com.sobot.chat.ZCSobotApi (vendor chat cloud, not
// served). It keeps the settings and the current customer's Information in memory; openZCChat
// opens no chat (there is no chat cloud) and only logs.
package com.sobot.chat;

import android.content.Context;
import android.util.Log;

import com.sobot.chat.api.model.Information;

import java.util.HashMap;
import java.util.Map;

public class ZCSobotApi {
    private static final String TAG = "ZCSobotApi";
    private static boolean showDebug;
    private static String appkey;
    private static String partnerid;
    private static Information currentInfo;
    private static boolean evaluationCompletedExit;
    private static boolean notificationOn;
    private static int smallIcon;
    private static int largeIcon;
    private static final Map<Integer, Boolean> markStatus = new HashMap<>();

    public static void setShowDebug(Boolean show) {
        showDebug = show != null && show;
    }

    public static void setSwitchMarkStatus(int flag, boolean enabled) {
        markStatus.put(flag, enabled);
    }

    public static void initSobotSDK(Context context, String appkey, String partnerid) {
        ZCSobotApi.appkey = appkey;
        ZCSobotApi.partnerid = partnerid;
        if (showDebug) Log.d(TAG, "init appkey=" + appkey + " partnerid=" + partnerid);
    }

    public static void setNotificationFlag(Context context, boolean on, int smallIcon, int largeIcon) {
        notificationOn = on;
        ZCSobotApi.smallIcon = smallIcon;
        ZCSobotApi.largeIcon = largeIcon;
    }

    public static void setEvaluationCompletedExit(Context context, boolean exit) {
        evaluationCompletedExit = exit;
    }

    /** Remembers info as the current customer's; no chat screen opens in this build. */
    public static void openZCChat(Context context, Information info) {
        if (info == null) return;
        currentInfo = info;
        Log.i(TAG, "customer-service chat not available in this build; " + info);
    }

    /** The Information last given to openZCChat, or null after outCurrentUserZCLibInfo. */
    public static Information getCurrentInfoSetting(Context context) {
        return currentInfo;
    }

    public static void outCurrentUserZCLibInfo(Context context) {
        currentInfo = null;
    }
}
