/* Stand-in for the analytics SDK's event API (see UMConfigure): events are written to the log. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    public static String profile;

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onProfileSignIn(String id) {
        profile = id;
    }

    public static void onProfileSignOff() {
        profile = null;
    }

    public static void onEvent(Context context, String eventId) {
        if (UMConfigure.isInit()) Log.i("MobclickAgent", eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        if (UMConfigure.isInit()) Log.i("MobclickAgent", eventId + " " + values);
    }
}
