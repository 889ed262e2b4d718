/*
 * Stand-in for the IM kit's image utility (the kit can't be had): re-encodes an image file at the
 * given quality, drawn over a background colour (for formats without transparency), into a file
 * beside it with the given suffix.
 */
package com.tencent.qcloud.tuicore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /** The compressed copy, or the source itself when it can't be decoded or written. */
    public static File compressImage(File source, int quality, String suffix, int backgroundColor) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) return source;
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(backgroundColor);
        canvas.drawBitmap(bitmap, 0, 0, null);
        boolean png = suffix != null && suffix.toLowerCase().contains("png");
        File target = new File(source.getParentFile(), source.getName() + "_compressed" + (suffix == null ? "" : suffix));
        try (FileOutputStream stream = new FileOutputStream(target)) {
            out.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, stream);
            return target;
        } catch (IOException e) {
            return source;
        }
    }
}
