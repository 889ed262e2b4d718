package com.alivc.rtc;

/**
 * Background image settings. A new instance is fully opaque (alpha 1.0) and always displayed;
 * position, size and z-order start at 0.
 */
public class TranscodingImage {
    /*
    背景图片的URL。
    URL of the background image.
     */
    public String mUrl;
    /*
    背景图片全局透明度。
    Global transparency of the background image.
     */
    public float mAlpha = 1.0f;
    /*
    背景图片显示类型。
    Display policy of the background image.
     */
    public DisplayType mDisplay = DisplayType.ALWAYS;
    /*
    背景图片到画面左边的距离。
    Distance from the left border of the background image to the left border of the canvas.
     */
    public int mX;
    /*
    背景图片到画面顶部的距离。
    Distance from the top border of the background image to the top border of the canvas.
     */
    public int mY;
    /*
    背景图片的宽度。
    The width of the background image.
     */
    public int mWidth;
    /*
    背景图片的高度。
    The height of the background image.
     */
    public int mHeight;
    /*
    图片图层。
    Z-order of the image.
     */
    public int mZorder;

    public float getAlpha() {
        return mAlpha;
    }

    public DisplayType getDisplay() {
        return mDisplay;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getUrl() {
        return mUrl;
    }

    public int getWidth() {
        return mWidth;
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

    public void setAlpha(float alpha) {
        this.mAlpha = alpha;
    }

    public void setDisplay(DisplayType display) {
        this.mDisplay = display;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setWidth(int width) {
        this.mWidth = width;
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

    public enum DisplayType {
        /**
         * 不显示该图片。
         * The image is not displayed.
         */
        NOT_DISPLAY(0),
        /**
         * 该图片总是显示。
         * Always displays the image.
         */
        ALWAYS(1),
        /**
         * 只在无视频画面时显示该图片。
         * Displays the image only when there is no video.
         */
        WHEN_NO_VIDEO(2);

        /**
         * Numeric code returned by getValue; fromNativeIndex does not read it.
         */
        public int val;

        DisplayType(int val) {
            this.val = val;
        }

        /**
         * Looks up by declaration position, not by val; the two agree only while the constants
         * stay in the order 0, 1, 2. An index outside that range prints a stack trace and returns
         * null, so callers must handle null.
         */
        public static DisplayType fromNativeIndex(int nativeIndex) {
            DisplayType type = null;
            try {
                type = values()[nativeIndex];
            } catch (Exception e) {
                e.printStackTrace();
            }
            return type;
        }

        public int getValue() {
            return val;
        }
    }

    /**
     * Lists every field, showing the display type by constant name rather than by its numeric
     * value.
     */
    @Override
    public String toString() {
        return "TranscodingImage{" +
                "mUrl='" + mUrl + '\'' +
                ", mAlpha=" + mAlpha +
                ", mDisplay=" + mDisplay +
                ", mX=" + mX +
                ", mY=" + mY +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mZorder=" + mZorder +
                '}';
    }
}
