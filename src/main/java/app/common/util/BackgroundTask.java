/*
 * Wraps process(values) in a Runnable and passes it to a single shared static object built with
 * the main Looper.
 */
package app.common.util;

import android.os.Looper;

public class BackgroundTask {
    public static final e.s.a.c_2 mainHandler = new e.s.a.c_2(Looper.getMainLooper());

    public void process(Integer... values) {
        throw null;
    }
    // 切换到主线程调用 process
    public void execute(final Integer... values){
        mainHandler.h(new Runnable() {
            @Override
            public void run() {
                process(values);
            }
        });
    }
}
