/* Stand-in for the card OCR SDK's small helpers (the vendor SDK is not served): dp to pixels. */
package com.welvarex.utils;

import android.content.Context;

public class Util {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
