// Stand-in for JPush's cn.jpush.android.api.JPushInterface (vendor push cloud, not served).
// Alias and tags are kept in memory; each operation's result is broadcast to this app's
// JPushMessageReceiver (action JPushMessageReceiver.ACTION) as the real SDK reports it.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debug;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    /** Last number given to setBadgeNumber. */
    public static int badgeNumber;
    /** Builder given to setDefaultPushNotificationBuilder. */
    public static BasicPushNotificationBuilder defaultBuilder;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    /**
     * Only logs in this stub. The JPush SDK's init registers the app with its push service.
     */
    public static void init(Context context) {
        if (debug) Log.d(TAG, "init " + context.getPackageName() + " (no push cloud in this build)");
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /**
     * This stub broadcasts the result at once from local state. The SDK sets the alias on its
     * server and reports the outcome later.
     */
    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        report(context, "alias", sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        report(context, "alias", sequence);
    }

    public static synchronized void getAlias(Context context, int sequence) {
        report(context, "alias", sequence);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
        report(context, "tags", sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
        report(context, "tags", sequence);
    }

    public static synchronized void getAllTags(Context context, int sequence) {
        report(context, "tags", sequence);
    }

    private static void report(Context context, String kind, int sequence) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION).setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.KIND, kind);
        intent.putExtra("sequence", sequence);
        intent.putExtra("alias", alias);
        intent.putStringArrayListExtra("tags", new ArrayList<>(tags));
        context.sendBroadcast(intent);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    /**
     * Only stores the number in this stub. The SDK also sets the launcher icon badge on devices
     * that support it.
     */
    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
        if (debug) Log.d(TAG, "badge " + number);
    }

    /** 1 when the app may post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
