/*
 * Downloads a URL into a file through one OkHttpClient held by the single DownloadManager
 * instance. download wraps the blocking save in an Observable, runs it on an io thread and hands
 * the result to the DownLoadObserver on the main thread. If save returns, the observer gets onNext
 * with the file and then onComplete. If save throws an IOException, the observer gets onError
 * instead.
 */
package com.szzs.common.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a URL into folder/fileName on an io thread and tells the observer on the main thread. */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager get() {
        return INSTANCE;
    }

    public void download(String url, String folderPath, String fileName, DownLoadObserver observer) {
        // fromCallable holds off save until subscribe, so the request starts on the io scheduler
        // and not on the caller's thread.
        Observable.fromCallable(() -> save(url, new File(folderPath, fileName)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private File save(String url, File target) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx status or a missing body ends the stream with an IOException naming the
            // status, e.g. a 404 gives "download failed: 404", and no file is opened.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: " + response.code());
            }
            // Makes any missing folders; FileOutputStream then replaces an existing file of that
            // name.
            target.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1; writing only n bytes keeps a short
                // last chunk from adding leftover buffer bytes.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
            return target;
        }
    }
}
