// Replacement for EasyFloat's com.lzf.easyfloat.permission.PermissionUtils (library not served):
// checks the overlay permission and asks for it through the system settings screen.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the overlay-permission settings of this app; the result is the permission state once
     * the asking activity is resumed again (or at once when no settings screen exists).
     */
    public static void requestPermission(Activity activity, OnPermissionResult result) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        Application app = activity.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed != activity) return;
                app.unregisterActivityLifecycleCallbacks(this);
                result.permissionResult(checkPermission(activity));
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) app.unregisterActivityLifecycleCallbacks(this);
            }
        };
        try {
            activity.startActivity(intent);
            app.registerActivityLifecycleCallbacks(callbacks);
        } catch (ActivityNotFoundException e) {
            result.permissionResult(checkPermission(activity));
        }
    }
}
