package com.welvarex.bankcard;

import android.content.Context;
import android.graphics.Bitmap;

import com.welvarex.card.CardRecognizer;

import d.d.c.a_2;
import d.d.c.c_2;
import d.d.c.d_2;

import java.util.Map;

public class BankCardRecognizer extends CardRecognizer {

    private a_2 detector;

    public BankCardRecognizer(Context context, d_2 config) {
        super(context);
        // One detector is built per recognizer, from the given context and config.
        detector = new d.d.c.e.a_2(mContext, config);
    }

    @Override
    public void recognizeCard(int reference_codewidth, Bitmap cardBitmap, boolean isVertical, boolean useStandardCard, Map<String, Object> customData, c_2 callback) {
        // Reorders the arguments for detector.d. The bitmap moves after the flags and a fixed 2 is
        // passed on every call.
        detector.d(reference_codewidth, isVertical, useStandardCard, cardBitmap, 2, customData, callback);
    }

    @Override
    public void releaseRecognizer() {
        if (detector != null) {
            detector.b();
        }
    }
}
