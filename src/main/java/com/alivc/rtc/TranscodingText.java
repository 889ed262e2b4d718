package com.alivc.rtc;

/**
 * Text watermark settings. Font color starts at 0 and font type at NOTO_SERIF_CJKSC_REGULAR;
 * neither has a getter or setter, so callers assign those public fields directly.
 */
public class TranscodingText {
    /*
    文本水印的内容。
    Text of the text-based watermark.
     */
    public String mText;
    /*
    文本到画面左边的距离。
    Distance from the left border of the text-based watermark to the left border of the canvas.
     */
    public int mX;
    /*
    文本到画面顶部的距离。
    Distance from the top border of the text-based watermark to the top border of the canvas.
     */
    public int mY;
    /*
    文本的字体大小。
    Font size of the text-based watermark.
     */
    public int mFontSize;
    /*
    文本图层。
    Z-order of the text.
     */
    public int mZorder;
    /*
    文本的字体颜色。
    Font color of the text-based watermark.
     */
    public int mFontColor = 0;

    public AliRtcEngine.AliRtcLiveTranscodingFontType mFontType = AliRtcEngine.AliRtcLiveTranscodingFontType.NOTO_SERIF_CJKSC_REGULAR;

    public int getFontSize() {
        return mFontSize;
    }

    public String getText() {
        return mText;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public int getZorder() {
        return mZorder;
    }

    public void setFontSize(int fontSize) {
        this.mFontSize = fontSize;
    }

    public void setText(String text) {
        this.mText = text;
    }

    public void setX(int x) {
        this.mX = x;
    }

    public void setY(int y) {
        this.mY = y;
    }

    public void setZorder(int zorder) {
        this.mZorder = zorder;
    }

    /**
     * Unlike the accessors, this also reports font color and font type, so every field is shown.
     */
    @Override
    public String toString() {
        return "TranscodingText{" +
                "mText='" + mText + '\'' +
                ", mX=" + mX +
                ", mY=" + mY +
                ", mFontSize=" + mFontSize +
                ", mZorder=" + mZorder +
                ", mFontColor=" + mFontColor +
                ", mFontType=" + mFontType +
                '}';
    }
}
