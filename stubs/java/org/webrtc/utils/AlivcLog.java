/* Stand-in for the RTC SDK's org.webrtc.utils.AlivcLog: its log, written to android.util.Log. */
package org.webrtc.utils;

import android.util.Log;

public class AlivcLog {
    private static int level = Log.INFO;
    private static String dir;

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) Log.e(tag, String.valueOf(msg));
    }

    public static void changeLogLevel(int value) {
        level = value;
    }

    public static int setLogDirPath(String path) {
        dir = path;
        return path == null ? -1 : 0;
    }

    /** Logs are not uploaded anywhere: this only notes where they are. */
    public static void uploadLog() {
        Log.i("AlivcLog", "log dir " + dir);
    }
}
