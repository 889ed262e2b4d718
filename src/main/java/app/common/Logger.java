/*
 * Static wrappers over android.util.Log at verbose, debug and error level, logged either under the
 * shared TAG or under a tag the caller gives; each one passes the message through String.valueOf,
 * so a null message is logged as the text null.
 */
package app.common;

import android.util.Log;

/**
 * Log output under one default tag.
 */
public class Logger {

    public static final String TAG = "hfhrserplat";

    public static void logVerbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void logVerboseWithTag(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        logDebug(msg);
    }

    public static void logDebugWithTag(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logErrorWithTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
