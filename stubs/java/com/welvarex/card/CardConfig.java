/* Stand-in for the card OCR SDK's detection settings (the vendor SDK is not served). */
package com.welvarex.card;

public class CardConfig {

    public final int referenceWidth;
    public final boolean showLocation;

    public CardConfig(int referenceWidth, boolean showLocation) {
        this.referenceWidth = referenceWidth;
        this.showLocation = showLocation;
    }
}
