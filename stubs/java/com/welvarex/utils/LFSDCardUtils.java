/* Stand-in for the card OCR SDK's helper that saves a bitmap into the app's external cache dir. */
package com.welvarex.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LFSDCardUtils {

    public static boolean saveBitmapToSDCardPrivateCacheDir(Bitmap bitmap, String name, Context context) {
        File dir = context.getExternalCacheDir();
        if (bitmap == null || dir == null || (!dir.exists() && !dir.mkdirs())) return false;
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
