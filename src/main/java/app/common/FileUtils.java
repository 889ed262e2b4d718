package app.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers. A content:// uri is turned into a real path by copying its bytes into the app's
 * cache folder, as Android Q gives no direct path to shared files.
 */
public class FileUtils {

    /** Returns a file path for a content:// uri (a copy in the cache), or the text as given. */
    public static String getRealPath(String path, Context context) {
        if (TextUtils.isEmpty(path) || !path.startsWith("content://")) {
            return path;
        }
        Uri uri = Uri.parse(path);
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (name != null) {
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = System.currentTimeMillis() + "";
        }
        File target = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            Logger.logError("getRealPath " + path + ": " + e);
            return path;
        }
    }

    public static String getPathFromUri(String path, Context context) {
        return getRealPath(path, context);
    }

    /** The text after the last dot of the name, "" when there is none. */
    public static String getFileExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return fileExists(path) && new File(path).delete();
    }

    /** Adds the image file to the device's picture gallery. */
    public static boolean saveImage(Context context, String path) {
        try {
            return MediaStore.Images.Media.insertImage(context.getContentResolver(), path, new File(path).getName(), null) != null;
        } catch (Exception e) {
            Logger.logError("saveImage " + path + ": " + e);
            return false;
        }
    }

    /** From the file extension; application/octet-stream when unknown. */
    public static String getMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path).toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        long size = file.length();
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }

    /** Size of the internal and external cache folders, such as 1.25MB. */
    public static String getTotalCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new java.math.BigDecimal(size).setScale(unit == 0 ? 0 : 2, java.math.RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }
}
