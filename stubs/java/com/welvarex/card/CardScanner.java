/*
 * Stand-in for the card OCR SDK's scanner (the vendor SDK is not served): holds the recogniser
 * that its subclass builds and the start time of the current detection.
 */
package com.welvarex.card;

import android.content.Context;

public abstract class CardScanner {

    private final CardRecognizer recognizer;
    private long startDetectTime = System.currentTimeMillis();

    public CardScanner(Context context, int referenceWidth, boolean showLocation) {
        recognizer = initRecognizer(context, new CardConfig(referenceWidth, showLocation));
    }

    public abstract CardRecognizer initRecognizer(Context context, CardConfig config);

    public CardRecognizer getCardRecognizer() {
        return recognizer;
    }

    public void resetStartDetectTime() {
        startDetectTime = System.currentTimeMillis();
    }

    public long getStartDetectTime() {
        return startDetectTime;
    }
}
