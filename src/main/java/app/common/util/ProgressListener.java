package app.common.util;

import java.lang.annotation.Documented;

/**
 * 下载进度的回调
 */
public interface ProgressListener {

    /** Marks the callbacks that arrive on the main thread. */
    @Documented
    @interface Callback {
    }

    void onProgress(String url, long downloaded, long length, long speed);
}
