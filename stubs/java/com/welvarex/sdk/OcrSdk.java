/*
 * Stand-in for the card OCR / liveness SDK's set-up call (a vendor cloud that can't be had). It
 * keeps the API id and secret the app gives, which the scan screens send with their requests.
 */
package com.welvarex.sdk;

import android.content.Context;

public class OcrSdk {

    public static String apiId;
    public static String apiSecret;

    public static void init(Context context, String id, String secret) {
        apiId = id;
        apiSecret = secret;
    }
}
