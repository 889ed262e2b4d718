/* Stand-in for the Tencent IM kit's com.tencent.qcloud.tuicore.util.FileUtil: saves a bitmap to the app's files. */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.qcloud.tuicore.TUILogin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /** Writes the bitmap as a JPEG under the app's files dir/dir and returns its path; null on failure. */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        Context context = TUILogin.getAppContext();
        if (context == null || bitmap == null) return null;
        File folder = new File(context.getFilesDir(), dir);
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        if (!folder.exists() && !folder.mkdirs()) return null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
