/* Stand-in for the card OCR SDK's recogniser base class (the vendor SDK is not served). */
package com.welvarex.card;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;

public abstract class CardRecognizer {

    protected final Context mContext;

    public CardRecognizer(Context context) {
        mContext = context;
    }

    public abstract void recognizeCard(int referenceWidth, Bitmap cardBitmap, boolean isVertical, boolean useStandardCard,
                                       Map<String, Object> customData, RecognizeCallback callback);

    public abstract void releaseRecognizer();
}
