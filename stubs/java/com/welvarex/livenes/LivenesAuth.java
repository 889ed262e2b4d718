/*
 * Stand-in for the face-liveness SDK's com.welvarex.livenes.LivenesAuth (vendor SDK, not had): no
 * camera check runs; the result comes from settings. The system property "liveness.passed" = true
 * passes the person whose name and ID number were set; otherwise the callback gets the message of
 * "liveness.message" (default 活体检测未通过). Only the members the app calls.
 */
package com.welvarex.livenes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class LivenesAuth {

    public interface DetectCallback {
        void onSuccess();

        void detectErrorMessage(String msg);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private String name, idNumber;
    private DetectCallback callback;

    public LivenesAuth(Context context) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setDetectCallback(DetectCallback callback) {
        this.callback = callback;
    }

    /** Reports the result on the main thread, as the SDK does after its check. */
    public void startLiveness() {
        DetectCallback cb = callback;
        if (cb == null) return;
        boolean passed = Boolean.getBoolean("liveness.passed") && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(idNumber);
        String message = System.getProperty("liveness.message", "活体检测未通过");
        main.post(() -> {
            if (passed) cb.onSuccess();
            else cb.detectErrorMessage(message);
        });
    }

    public void destroy() {
        callback = null;
        main.removeCallbacksAndMessages(null);
    }
}
