/*
 * Describes one file to push for storage: credentials from a ConfigKeyBean, a local path, an
 * optional compressed copy, a module name, and the resulting object key and url. createOssPushFile
 * builds one bean per non-empty path. setModule derives the object key from the module and the
 * file extension. The class is marked deprecated.
 */
package com.px.hfhrserplat.bean.param;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import app.common.ui.DateUtils;

import app.common.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Deprecated
public class OssPushFileBean {
    private String accessKeyId;

    private String accessKeySecret;

    private String localFilePath;

    private String module;

    private String objectKey;

    private String compressFilePath;

    private String url;

    public OssPushFileBean() {
    }

    /**
     * Leaves module and objectKey null.
     */
    public OssPushFileBean(String accessKeyId, String accessKeySecret, String localFilePath) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.localFilePath = localFilePath;
    }

    /**
     * Assigns module directly instead of going through setModule, so objectKey stays null until
     * setModule is called.
     */
    public OssPushFileBean(String accessKeyId, String accessKeySecret, String localFilePath, String module) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.localFilePath = localFilePath;
        this.module = module;
    }

    /**
     * Skips null or empty paths, so the result may be shorter than files, or empty. Every bean
     * gets the same key pair and module. configKeyBean is read for each kept path, so it must be
     * non-null whenever any path is non-empty.
     */
    public static List<OssPushFileBean> createOssPushFile(String ossMoudle, ConfigKeyBean configKeyBean, String... files) {
        List<OssPushFileBean> pushFileBeans = new ArrayList<>();
        for (String file : files) {
            if (!TextUtils.isEmpty(file)) {
                pushFileBeans.add(new OssPushFileBean(configKeyBean.getAccessKey(),
                    configKeyBean.getAccessSecret(), file, ossMoudle));
            }
        }
        return pushFileBeans;
    }

    /**
     * Example: module "hero" and file "a.jpg" give hero/<year>/<month>/<day>/<n>.jpg. Here n is
     * the current time in milliseconds plus a random 0 to 99, so two calls in the same millisecond
     * can still produce the same key.
     */
    private String object(String module, String file) {
        //module/year/month/日/毫秒+后缀名
        return module + "/"
            + DateUtils.getCurrentYear() + "/"
            + DateUtils.getCurrentMonth() + "/"
            + DateUtils.getDayOfMonth()
            + "/"
            + (System.currentTimeMillis() + new Random().nextInt(100))
            + "." + FileUtils.getFileExtension(file);
    }

    /**
     * Maps the three known module keys to their path prefixes, and any other string falls back to
     * the user prefix. A null module throws NullPointerException at the string switch.
     */
    private String objectKey(String module, String file) {
        String s;
        switch (module) {
            case "oss_key_user":
                s = object("user", file);
                break;
            case "oss_key_hero":
                s = object("hero", file);
                break;
            case "oss_key_gszc":
                s = object("gszc", file);
                break;
            default:
                s = object("user", file);
                break;
        }

        return s;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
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

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setCompressFilePath(String compressFilePath) {
        this.compressFilePath = compressFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    /**
     * Also recomputes objectKey from compressFilePath when that is non-empty, and otherwise from
     * localFilePath. setCompressFilePath must therefore be called first if the compressed file's
     * extension is to be used. Each call draws a fresh time and random number, so it gives a new
     * key.
     */
    public void setModule(String module) {
        this.module = module;

        setObjectKey(objectKey(module, TextUtils.isEmpty(compressFilePath) ? localFilePath : compressFilePath));
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
