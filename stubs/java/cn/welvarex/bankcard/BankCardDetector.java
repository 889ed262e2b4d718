/*
 * Stand-in for the card OCR SDK's bank card detector (the vendor SDK and its on-device model are not
 * served). It "reads" the card from settings (system properties): "ocr.bankcard.number" (required;
 * without it recognition fails as on an unreadable card), "ocr.bankcard.bankName",
 * "ocr.bankcard.cardType", "ocr.bankcard.cardName".
 */
package cn.welvarex.bankcard;

import android.content.Context;
import android.graphics.Bitmap;

import com.welvarex.card.CardConfig;
import com.welvarex.card.RecognizeCallback;

import java.util.Map;

public class BankCardDetector {

    private boolean released;

    public BankCardDetector(Context context, CardConfig config) {
    }

    public void detect(int referenceWidth, boolean isVertical, boolean useStandardCard, Bitmap cardBitmap, int mode,
                       Map<String, Object> customData, RecognizeCallback callback) {
        String number = System.getProperty("ocr.bankcard.number");
        if (released || cardBitmap == null || number == null || number.trim().isEmpty()) {
            callback.onRecognizeFail("NO_CARD", "未识别到银行卡");
            return;
        }
        LFBankCard card = new LFBankCard(number.replace(" ", ""), System.getProperty("ocr.bankcard.bankName"),
                System.getProperty("ocr.bankcard.cardType", "借记卡"), System.getProperty("ocr.bankcard.cardName"));
        callback.onRecognizeSuccess(cardBitmap, cardBitmap, cardBitmap, card);
    }

    public void release() {
        released = true;
    }
}
