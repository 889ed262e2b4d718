package app.common.util;

import android.net.Uri;

/**
 * 下载的数据的回调
 */
public interface DownloadCallback {
    /**
     * 完成回调
     */
    void onComplete(String url, String path, String platform, String hash, long size, DownloadTask task);

    /**
     * 错误回调
     */
    boolean onError(Throwable t, Uri url, String path, DownloadTask task);
}
