/*
 * Stand-in for the crash-report SDK (a vendor cloud that can't be reached from here): keeps the
 * app id it is set up with and writes the exceptions the app reports to the log.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static String appId;

    public static void initCrashReport(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void postCatchedException(Throwable t) {
        Log.w("CrashReport", "caught exception reported", t);
    }
}
