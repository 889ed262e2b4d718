/*
 * Stand-in for the OCR SDK's token request (the vendor cloud is not reachable): the scan token is
 * made on the device from the SDK's API id (OcrSdk.init) and the detection type, and handed to
 * the callback.
 */
package com.welvarex.idcard.presenter;

import android.content.Context;

import com.welvarex.sdk.OcrSdk;

import java.util.UUID;

public class LFGetTokenPresenter {

    public interface TokenCallback {
        void onToken(String token);
    }

    private final TokenCallback callback;

    public LFGetTokenPresenter(Context context, TokenCallback callback) {
        this.callback = callback;
    }

    public void getToken(String detectionType) {
        callback.onToken(detectionType + "-" + OcrSdk.apiId + "-" + UUID.randomUUID());
    }
}
