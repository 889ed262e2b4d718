/*
 * Shows short toasts through the application context, and every public variant, by text or by
 * string resource id, ends in showToastText. That method returns early on null or empty text. It
 * runs the toast at once when already on the main looper and otherwise posts it to a main-thread
 * Handler, since a toast needs a looper thread.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.px.hfhrserplat.MyApplication;

/**
 * Short toasts on the application context. Calls from a worker thread are posted to the main
 * thread; empty text shows nothing.
 */
public class ToastUtils {

    public static void showToastText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = () -> Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
        // Comparing loopers tells whether this is the main thread; a worker thread usually has no
        // looper, and myLooper returns null there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void showToast(int resId) {
        showToastText(MyApplication.getAppContext().getString(resId));
    }

    public static void showToast(String text) {
        showToastText(text);
    }

    public static void show(String text) {
        showToastText(text);
    }

    public static void show(int resId) {
        showToast(resId);
    }

    public static void showText(String text) {
        showToastText(text);
    }

    public static void showShort(String text) {
        showToastText(text);
    }

    public static void showShort(int resId) {
        showToast(resId);
    }

    public static void showMessage(String text) {
        showToastText(text);
    }

    public static void showRes(int resId) {
        showToast(resId);
    }

    public static void showResource(int resId) {
        showToast(resId);
    }

    public static void showMessageRes(int resId) {
        showToast(resId);
    }
}
