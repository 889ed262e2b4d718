/*
 * CardScanner whose only change is the recognizer factory: initRecognizer returns a
 * BankCardRecognizer built from the given context and config.
 */
package com.welvarex.bankcard;

import android.content.Context;

import com.welvarex.card.CardRecognizer;
import com.welvarex.card.CardScanner;

import com.welvarex.card.CardConfig;

public class BankCardScanner extends CardScanner {

    public BankCardScanner(Context context, int reference_codewidth, boolean show_location) {
        super(context, reference_codewidth, show_location);
    }

    @Override
    public CardRecognizer initRecognizer(Context context, CardConfig config) {
        return new BankCardRecognizer(context, config);
    }
}
