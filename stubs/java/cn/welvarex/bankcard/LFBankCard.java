/* Stand-in for the card OCR SDK's recognised bank card (the vendor SDK is not served). */
package cn.welvarex.bankcard;

import cn.welvarex.ocr.LFCard;

public class LFBankCard extends LFCard {

    private String bankName;
    private String cardNumber;
    private String cardType;
    private String cardName;
    private String bankIdentificationNumber;

    public LFBankCard(String cardNumber, String bankName, String cardType, String cardName) {
        this.cardNumber = cardNumber;
        this.bankName = bankName;
        this.cardType = cardType;
        this.cardName = cardName;
        // The issuer identification number is the card number's first six digits.
        this.bankIdentificationNumber = cardNumber != null && cardNumber.length() >= 6 ? cardNumber.substring(0, 6) : cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardName() {
        return cardName;
    }

    public String getBankIdentificationNumber() {
        return bankIdentificationNumber;
    }
}
