/*
 * Holds one download's address, target file, status and progress. The changing fields are
 * volatile, so a thread reading them sees the latest value another thread stored.
 */
package app.common.util;

import java.io.File;

/**
 * 一次下载：地址、目标文件、进度和状态
 */
public class DownloadTask {

    /**
     * The four status codes are consecutive integers from 1000, and a new task starts as
     * STATUS_PENDING.
     */
    public static final int STATUS_PENDING = 1000;
    public static final int STATUS_DOWNLOADING = 1001;
    public static final int STATUS_SUCCESSFUL = 1002;
    public static final int STATUS_ERROR = 1003;

    private final String url;
    private final File file;
    private volatile int status = STATUS_PENDING;
    private volatile long downloaded;
    private volatile long length;

    public DownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public long getLength() {
        return length;
    }

    /**
     * Both values are replaced on each call. Until the first call, downloaded and length read as
     * 0.
     */
    public void setProgress(long downloaded, long length) {
        this.downloaded = downloaded;
        this.length = length;
    }
}
