/* Stand-in for the card OCR SDK's recognition callback (the vendor SDK is not served). */
package com.welvarex.card;

import android.graphics.Bitmap;

import cn.welvarex.ocr.LFCard;

public interface RecognizeCallback {
    void onRecognizeFail(String errorCode, String errorMsg);

    void onRecognizeSuccess(Bitmap originBitmap, Bitmap standardBitmap, Bitmap smallBitmap, LFCard card);
}
