/*
 * Carries one file through an upload. The caller sets the module and local path, compression may
 * fill compressFilePath, creteFileObjectKey builds the storage key from the module and the current
 * date and time, and the uploader stores the resulting URL. Every instance field is marked
 * serialize = false, so fastjson output omits all of them.
 */
package oss.upload;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import app.common.ui.DateUtils;
import app.common.FileUtils;

import java.util.Random;

public class UploadItem {

    /**
     * Module names; a module becomes the first segment of the object key.
     */
    public static final String HERO = "hero";

    public static final String GSZC = "gszc";

    public static final String USER = "user";

    /**
     * Defaults to true, so files are compressed unless a caller turns it off.
     */
    @JSONField(serialize = false)
    public boolean isCompress = true;

    @JSONField(serialize = false)
    public String localFilePath;

    @JSONField(serialize = false)
    public String compressFilePath;

    @JSONField(serialize = false)
    public String module;

    @JSONField(serialize = false)
    public String objectKey;

    @JSONField(serialize = false)
    public String url;


    public UploadItem(String module, String filePath) {
        this.module = module;
        this.localFilePath = filePath;
    }

    public void creteFileObjectKey() {
        // Both checks throw before a key is built, so the module and localFilePath must be set
        // first.
        if (TextUtils.isEmpty(module)) throw new RuntimeException("===请先设置Module  setModule()====");
        if (TextUtils.isEmpty(localFilePath))
            throw new RuntimeException("===请先设置File Path  setLocalFilePath()====");
        // The name is the current time in milliseconds followed directly by a random number from 0
        // to 99, then a dot and whatever FileUtils.getFileExtension returns. The key is
        // module/date/name, with the date in SLASH_DATE_FORMAT.
        String fileName = "" + System.currentTimeMillis() + new Random().nextInt(100) + "." + FileUtils.getFileExtension(localFilePath);
        setObjectKey(module + "/" + DateUtils.formatNow(DateUtils.SLASH_DATE_FORMAT) + "/" + fileName);
    }

    public String getCompressFilePath() {
        return compressFilePath;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getModule() {
        return module;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCompress() {
        return isCompress;
    }

    public void setCompress(boolean compress) {
        isCompress = compress;
    }

    public void setCompressFilePath(String compressFilePath) {
        this.compressFilePath = compressFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String uploadFilePath() {
        // Prefers the compressed copy; a null or empty compressFilePath means the original local
        // file is sent.
        return TextUtils.isEmpty(compressFilePath) ? localFilePath : compressFilePath;
    }
}
