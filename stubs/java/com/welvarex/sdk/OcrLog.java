/* Stand-in for the card OCR SDK's log switch and logger (see OcrSdk). */
package com.welvarex.sdk;

import android.util.Log;

public class OcrLog {

    private static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void log(String msg) {
        if (debug) Log.d("OcrSdk", String.valueOf(msg));
    }
}
