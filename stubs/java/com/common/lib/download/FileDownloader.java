/*
 * Stand-in for the file-download library the app uses (not served by any registry): downloads a
 * URL over OkHttp into the app's external Downloads folder on a background thread, reporting
 * progress, completion and errors on the main thread to the app's own callback types in
 * app.common.util. A finished file can be opened with the system viewer (autoOpen).
 */
package com.common.lib.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.common.util.DownloadCallback;
import app.common.util.DownloadTask;
import app.common.util.ProgressListener;
import app.common.util.StateListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private String url;
    private boolean overwrite = true;
    private boolean autoOpen;

    private FileDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileDownloader with(Context context) {
        return new FileDownloader(context);
    }

    public FileDownloader url(String url) {
        this.url = url;
        return this;
    }

    /** The download is kept as a file (the only kind here). */
    public FileDownloader asFile() {
        return this;
    }

    /** Opens the finished file with the system's viewer for its type. */
    public FileDownloader autoOpen() {
        this.autoOpen = true;
        return this;
    }

    /** No system notification is posted by this stand-in either way. */
    public FileDownloader setShowNotification(boolean show) {
        return this;
    }

    /** false keeps a file already downloaded under the same name and reports it as done. */
    public FileDownloader setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public DownloadTask start(DownloadCallback callback) {
        String name = Uri.parse(url).getLastPathSegment();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        DownloadTask task = new DownloadTask(url, new File(dir, name == null ? "download" : name));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (overwrite || !task.getFile().exists()) fetch(task, main, callback);
                task.setStatus(DownloadTask.STATUS_SUCCESSFUL);
                main.post(() -> finish(task, callback));
            } catch (Exception e) {
                task.setStatus(DownloadTask.STATUS_ERROR);
                main.post(() -> callback.onError(e, Uri.parse(url), task.getFile().getName(), task));
            }
        }, "FileDownloader").start();
        return task;
    }

    private void fetch(DownloadTask task, Handler main, DownloadCallback callback) throws Exception {
        int last = task.getStatus();
        task.setStatus(DownloadTask.STATUS_DOWNLOADING);
        if (callback instanceof StateListener) {
            main.post(() -> ((StateListener) callback).onStateChange(task, last));
        }
        long start = System.currentTimeMillis();
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new java.io.IOException("download failed: " + response.code());
            }
            long length = response.body().contentLength();
            task.getFile().getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(task.getFile())) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    task.setProgress(done, length);
                    if (callback instanceof ProgressListener) {
                        long d = done, speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                        main.post(() -> ((ProgressListener) callback).onProgress(url, d, length, speed));
                    }
                }
            }
        }
    }

    private void finish(DownloadTask task, DownloadCallback callback) {
        File file = task.getFile();
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        callback.onComplete(url, file.getParent(), file.getName(), mime, file.length(), task);
        if (autoOpen) {
            Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(view);
            } catch (RuntimeException ignored) {
                // no viewer for this type: the file stays where onComplete said
            }
        }
    }
}
