/*
 * Adapts BankCardDetector to CardRecognizer: the detector is built once from the config, and each
 * recognize and release call forwards to it.
 */
package com.welvarex.bankcard;

import android.content.Context;
import android.graphics.Bitmap;

import com.welvarex.card.CardRecognizer;

import com.welvarex.card.CardConfig;
import com.welvarex.card.RecognizeCallback;

import cn.welvarex.bankcard.BankCardDetector;

import java.util.Map;

public class BankCardRecognizer extends CardRecognizer {

    private BankCardDetector detector;

    public BankCardRecognizer(Context context, CardConfig config) {
        super(context);
        detector = new BankCardDetector(mContext, config);
    }

    @Override
    public void recognizeCard(int reference_codewidth, Bitmap cardBitmap, boolean isVertical, boolean useStandardCard, Map<String, Object> customData, RecognizeCallback callback) {
        // Passes every argument through, with a fixed 2 inserted between the bitmap and
        // customData, and hands the callback straight to the detector.
        detector.detect(reference_codewidth, isVertical, useStandardCard, cardBitmap, 2, customData, callback);
    }

    @Override
    public void releaseRecognizer() {
        if (detector != null) {
            detector.release();
        }
    }
}
