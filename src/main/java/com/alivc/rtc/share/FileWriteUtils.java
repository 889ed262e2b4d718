/*
 * Writes raw PCM bytes to a timestamped file under /sdcard/pcm, only when the constructor flag is
 * true; with the flag off, open, write and close all return at once. open creates the directory
 * and wraps a buffered DataOutputStream, write appends the first len bytes of a buffer while a
 * stream is open, and close flushes and closes it. Errors in every step are logged and not thrown.
 */
package com.alivc.rtc.share;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.webrtc.utils.AlivcLog;

public class FileWriteUtils {

    private static final String TAG = FileWriteUtils.class.getSimpleName();

    private DataOutputStream mAudioWriter = null;
    private static final String PCM_FILE_PATH = "/sdcard/pcm/";

    private boolean mIsEnableWritePCM = false;

    public FileWriteUtils(boolean isDebug) {
        mIsEnableWritePCM = isDebug;
    }

    public void close() {
        if (false == mIsEnableWritePCM) return;
        try {
            if (mAudioWriter != null) {
                try {
                    mAudioWriter.flush();
                } finally {
                    // The field is cleared before closing, even when flush throws, so later writes
                    // are skipped instead of reaching a closed stream.
                    DataOutputStream writer = mAudioWriter;
                    mAudioWriter = null;
                    writer.close();
                }
            }
        } catch (Exception e) {
            AlivcLog.e(TAG, "[Debug] close audio share file error:" + e.getMessage());
        }
    }

    public void open() {
        if (false == mIsEnableWritePCM) return;

        File path = new File(PCM_FILE_PATH);
        if (!path.exists()) {
            path.mkdirs();
        }
        // The file name carries the time to the second, with hh as a 12-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss");
        String recordFileName = "/" + "AudioShare" + "-" + dateFormat.format(new Date()) + ".pcm";
        // The File string drops the directory's trailing slash, and the name starts with '/', so
        // the path has one separator.
        String fileName = path + recordFileName;
        AlivcLog.i(TAG, "record file path: " + fileName);
        try {
            File file = new File(fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            mAudioWriter = new DataOutputStream(bufferedOutputStream);
        } catch (FileNotFoundException e) {
            AlivcLog.e(TAG, "[Debug] open audio share file error:" + e.getMessage());
        }
    }

    public void write(byte[] data, int len) {
        if (false == mIsEnableWritePCM) return;
        try {
            if (mAudioWriter != null) {
                // Output is buffered, so bytes reach the file when the buffer fills or when close
                // flushes.
                mAudioWriter.write(data, 0, len);
            }
        } catch (IOException e) {
            AlivcLog.e(TAG, "[Debug] write audio share file error:" + e.getMessage());
        }
    }
}
