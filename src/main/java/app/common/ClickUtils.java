package app.common;

/**
 * Drops repeated taps: a tap within MIN_INTERVAL ms of the last accepted one counts as fast.
 */
public class ClickUtils {

    public static final long MIN_INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
