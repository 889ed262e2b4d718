// Replacement for XPopup's com.lxj.xpopup.util.XPermission (library not served): asks for the permissions
// (or permission groups such as "STORAGE") that are not yet granted and reports the outcome.
package com.lxj.xpopup.util;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class XPermission {
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private final Context context;
    private final List<String> missing = new ArrayList<>();
    private SimpleCallback callback;

    private XPermission(Context context, String... permissions) {
        this.context = context;
        for (String permission : permissions) {
            // Saving to the album needs no storage permission with scoped storage (API 29+).
            String[] names = "STORAGE".equals(permission)
                    ? (Build.VERSION.SDK_INT >= 29 ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    : new String[]{permission};
            // Below API 29 only write access is checked; the library's storage group also holds
            // READ_EXTERNAL_STORAGE.
            for (String name : names) {
                if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) missing.add(name);
            }
        }
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public XPermission callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context ctx = context;
        while (ctx instanceof ContextWrapper && !(ctx instanceof Activity)) ctx = ((ContextWrapper) ctx).getBaseContext();
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted();
        } else if (ctx instanceof Activity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = missing.toArray(new String[0]);
            fragment.callback = callback;
            ((Activity) ctx).getFragmentManager().beginTransaction().add(fragment, "xpermission").commitAllowingStateLoss();
        } else if (callback != null) {
            // With no Activity behind the context, this stub reports a denial, whereas the library
            // starts its own transparent activity to ask.
            callback.onDenied();
        }
    }

    /** Headless fragment that receives the permission result. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        SimpleCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions != null) requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
            if (callback != null) {
                if (granted) callback.onGranted();
                else callback.onDenied();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
