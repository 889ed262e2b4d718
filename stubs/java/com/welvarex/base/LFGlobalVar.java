/* Stand-in for the card OCR SDK's shared state: the last captured card frame. */
package com.welvarex.base;

import android.graphics.Bitmap;

public class LFGlobalVar {
    public static Bitmap sCardBitmap;
}
