/* Stand-in for the card OCR SDK's recognised-card base class (the vendor SDK is not served). */
package cn.welvarex.ocr;

public class LFCard {
}
