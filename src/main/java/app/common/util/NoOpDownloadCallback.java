/*
 * Implements the download completion, error, progress and state callbacks with empty bodies. It
 * can be passed wherever one of these listeners is required; onError does nothing and returns
 * false.
 */
package app.common.util;

import android.net.Uri;

/**
 * 不做任何处理的下载回调
 */

public class NoOpDownloadCallback implements DownloadCallback, ProgressListener, StateListener {
    @Override
    public void onProgress(String prefix, long total, long download, long speed) {

    }

    @Override
    public void onStateChange(DownloadTask task, int lastState) {

    }

    @ProgressListener.Callback
    @Override
    public void onComplete(String url, String path, String platform, String hash, long size, DownloadTask task) {

    }

    @ProgressListener.Callback
    @Override
    public boolean onError(Throwable t, Uri url, String path, DownloadTask task) {
        return false;
    }
}
