/*
 * Static helpers that read the app's package info, the manifest meta-data, the device model, the
 * Wi-Fi hardware address and ANDROID_ID; the three path helpers all delegate to
 * FileUtils.getRealPath. Failures become fallback values: 0 or "" for version data, and null for
 * meta-data.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Facts about the device and the installed app.
 */
public class DeviceUtils {

    /**
     * Shared by the version getters; flag 0 asks for no extra data, and a missing package gives
     * null.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** The wlan0 hardware address, or 02:00:00:00:00:00 when the system hides it. */
    public static String getMacAddress() {
        try {
            // Every interface is scanned, but only wlan0 with a non-null address is formatted; if
            // none matches, the loop ends and the fallback below is returned.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits separated by colons, so six
                    // bytes give text like 0A:1B:2C:3D:4E:5F.
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Also returned when listing the interfaces throws.
        return "02:00:00:00:00:00";
    }

    /** A string value of the application's manifest meta-data, null when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // get returns any type, so numbers or booleans in the meta-data also come back as
            // their toString text.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getRealPath(String path, Context context) {
        return FileUtils.getRealPath(path, context);
    }

    public static String getPathFromUri(String path, Context context) {
        return FileUtils.getRealPath(path, context);
    }

    public static String getPathFromContentUri(String path, Context context) {
        return FileUtils.getRealPath(path, context);
    }

    /** The device's ANDROID_ID. */
    public static String getMobileIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
