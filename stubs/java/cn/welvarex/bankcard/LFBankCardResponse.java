/*
 * Stand-in for the card OCR SDK's cloud bank-card answer and its parser (the vendor SDK is not
 * served): {"status":"OK","card_number":..,"bank_name":..,"card_type":..,"card_name":..}.
 */
package cn.welvarex.bankcard;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class LFBankCardResponse {

    private final String status;
    private final LFBankCard card;

    private LFBankCardResponse(String status, LFBankCard card) {
        this.status = status;
        this.card = card;
    }

    /** The parsed answer, or null when the text is not a JSON object. */
    public static LFBankCardResponse parse(String json) {
        try {
            JSONObject o = JSON.parseObject(json);
            if (o == null) return null;
            LFBankCard card = o.containsKey("card_number") ? new LFBankCard(o.getString("card_number"),
                    o.getString("bank_name"), o.getString("card_type"), o.getString("card_name")) : null;
            return new LFBankCardResponse(o.getString("status"), card);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getStatus() {
        return status;
    }

    public LFBankCard getCard() {
        return card;
    }
}
