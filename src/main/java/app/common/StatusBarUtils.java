package app.common;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/**
 * Window helpers. The keyboard counts as open while the visible part of the window is shorter
 * than the window by more than a quarter of it; the listener hears each change.
 */
public class StatusBarUtils {

    public interface KeyboardListener {
        void onKeyboardChanged(boolean open);
    }

    public static void addKeyboardListener(Window window, KeyboardListener listener) {
        View decor = window.getDecorView();
        boolean[] open = {false};
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int height = decor.getRootView().getHeight();
            boolean nowOpen = height - visible.bottom > height / 4;
            if (nowOpen != open[0]) {
                open[0] = nowOpen;
                listener.onKeyboardChanged(nowOpen);
            }
        });
    }

    public static void setKeyboardListener(Window window, KeyboardListener listener) {
        addKeyboardListener(window, listener);
    }
}
