/*
 * Stands in for the ID card scan screen (com.welvarex.idcard.activity.MyIDCardActivity, the app's
 * screen over the OCR SDK, not in the tree). It reads the card from settings (system properties):
 * front side (recognizeMode 1) "ocr.idcard.name", "ocr.idcard.number" (both required),
 * "ocr.idcard.address", "ocr.idcard.nation", "ocr.idcard.sex"; back side (recognizeMode 0)
 * "ocr.idcard.authority" (required), "ocr.idcard.timelimit". Without them the scan fails as on an
 * unreadable card.
 */
package com.welvarex.idcard.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.welvarex.card.CardActivity;
import com.welvarex.card.CardConfig;
import com.welvarex.card.CardRecognizer;
import com.welvarex.card.CardScanner;
import com.welvarex.card.RecognizeCallback;

import java.util.Map;

import cn.welvarex.idcard.LFIDCard;

public class MyIDCardActivity extends CardActivity {

    @Override
    public CardScanner initCardScanner(Context context, int referenceWidth, boolean showLocation) {
        boolean front = getIntent().getIntExtra("com.welvarex.idcard.recognizeMode", 1) == 1;
        return new CardScanner(context, referenceWidth, showLocation) {
            @Override
            public CardRecognizer initRecognizer(Context context, CardConfig config) {
                return new CardRecognizer(context) {
                    @Override
                    public void recognizeCard(int referenceWidth, Bitmap cardBitmap, boolean isVertical, boolean useStandardCard,
                                              Map<String, Object> customData, RecognizeCallback callback) {
                        String name = System.getProperty("ocr.idcard.name"), number = System.getProperty("ocr.idcard.number");
                        String authority = System.getProperty("ocr.idcard.authority");
                        if (cardBitmap == null || (front ? name == null || number == null : authority == null)) {
                            callback.onRecognizeFail("NO_CARD", "未识别到身份证");
                            return;
                        }
                        LFIDCard card = front ? new LFIDCard(name, number, System.getProperty("ocr.idcard.address"),
                                System.getProperty("ocr.idcard.nation"), System.getProperty("ocr.idcard.sex"), null, null)
                                : new LFIDCard(null, null, null, null, null, authority, System.getProperty("ocr.idcard.timelimit"));
                        callback.onRecognizeSuccess(cardBitmap, cardBitmap, cardBitmap, card);
                    }

                    @Override
                    public void releaseRecognizer() {
                    }
                };
            }
        };
    }

    @Override
    public String getDetectionType() {
        return "idcard_ocr";
    }
}
