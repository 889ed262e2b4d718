// Stand-in for JPush's cn.jpush.android.api.BasicPushNotificationBuilder (vendor SDK, not served).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public final Context context;
    /** Small icon resource of push notifications. */
    public int statusBarDrawable;
    /** Notification.DEFAULT_* flags (sound, vibrate, lights). */
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
