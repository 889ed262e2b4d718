/*
 * Installs one shared handler as the default for uncaught exceptions, keeping the handler that was
 * in place before. A crash goes first to the callback as stack-trace text, then on to that earlier
 * handler.
 */
package app.common;

import android.content.Context;
import android.util.Log;

/**
 * Hears uncaught exceptions: hands the stack trace to the callback, then to the handler that was
 * there before (which ends the process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public interface CrashCallback {
        void onCrash(String throwable);
    }

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler previous;
    private CrashCallback callback;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context, CrashCallback callback) {
        this.callback = callback;
        // Without this check a second init would store this handler as its own previous one, and
        // uncaughtException would call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Anything the callback throws is swallowed so the earlier handler still runs.
        try {
            if (callback != null) {
                callback.onCrash(Log.getStackTraceString(throwable));
            }
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
