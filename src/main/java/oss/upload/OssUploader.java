/*
 * Uploads local files to an object storage bucket through the Alibaba OSS SDK, optionally
 * compressing them with Luban first, and records each object's URL on its item. uploadAsync and
 * uploadAllAsync are the Rx entry points: they run compressImage and then putObjectToOss on io
 * threads, with a new client from createClient for each upload. putObjectToOss reads the path to
 * send from UploadItem.uploadFilePath, so compression has to finish before it runs. It also builds
 * the item's object key itself. SDK client and service failures reach callers as a
 * CustomHttpException with code 1200.
 */
package oss.upload;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.szzs.common.http.CustomHttpException;

import app.common.Logger;
import app.common.FileUtils;
import com.px.hfhrserplat.MyApplication;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.Luban;

public class OssUploader {

    public final String endpoint;

    public final String accessKeyId;
    public final String accessKeySecret;

    public final String bucketName;


    public OssUploader(String accessKeyId, String accessKeySecret) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        // The object storage is reached at the API server's base-URL setting.
        endpoint = com.szzs.common.http.ApiRetrofit.getBaseUrl().replaceAll("/+$", "");
        // Same bucket name that fileUrl writes into its URLs, so URLs built there point at keys
        // uploaded here.
        bucketName = "example-bucket";
    }

    /** The URL of a stored object, in the object storage at the API server's base-URL setting. */
    public static String fileUrl(String objectKey) {
        // Trailing slashes are stripped before joining with "/example-bucket/", so the URL has a
        // single slash there; a base URL ending in "//" loses both.
        return com.szzs.common.http.ApiRetrofit.getBaseUrl().replaceAll("/+$", "") + "/example-bucket/" + objectKey;
    }

    /**
     * Used by uploadAllAsync, whose earlier stage has already compressed the item.
     */
    private UploadItem uploadDirect(UploadItem item) throws Exception {
        Logger.logVerbose("=====上传OSS=====" + Thread.currentThread().getName());
        return putObjectToOss(createClient(), item);
    }

    /**
     * Compresses and uploads on the calling thread; uploadAsync calls this inside map, so one io
     * thread is blocked for both steps.
     */
    private UploadItem compressAndUpload(UploadItem item) throws Exception {
        compressImage(item);
        Logger.logVerbose("=====上传OSS=====" + Thread.currentThread().getName());
        return putObjectToOss(createClient(), item);
    }


    /**
     * When isCompress is false the item comes back untouched and compressFilePath keeps whatever
     * it held, so uploadFilePath falls back to localFilePath if that field is empty.
     */
    public final <T extends UploadItem> T compressImage(T item) throws IOException {
        if (item.isCompress) {
            Logger.logVerbose("=====压缩图片=====" + Thread.currentThread().getName());
            // Luban's get() compresses on the calling thread and returns the output files; only
            // the first is used, since a single path was loaded.
            List<File> files = Luban
                    .with(MyApplication.getAppContext())
                    .load(item.localFilePath)
                    .get();
            String filepath = files.get(0).getPath();
            item.setCompressFilePath(filepath);
        }
        return item;
    }


    /**
     * Builds a new client on each call from the key pair given to the constructor; nothing caches
     * it.
     */
    public final OSSClient createClient() {
        OSSPlainTextAKSKCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 15 * 1000 gives 15 seconds.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(1); // 失败后最大重试次数
        return new OSSClient(MyApplication.getAppContext(), endpoint, provider, conf);
    }

    public final <T extends UploadItem> T putObjectToOss(OSS oss, T item) {
        String filePath = item.uploadFilePath();
        // Runs on every upload, so each attempt gets a new key and uploading the same item again
        // creates a new object.
        item.creteFileObjectKey();
        PutObjectRequest put = new PutObjectRequest(bucketName, item.objectKey, filePath);
        String mimeType = FileUtils.getMimeType(filePath);
        // The content type is set only when FileUtils finds a MIME type; otherwise the request
        // carries no explicit metadata.
        if (!TextUtils.isEmpty(mimeType)) {
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentType(mimeType);
            put.setMetadata(objectMetadata);
        }

        try {
            PutObjectResult putResult = oss.putObject(put);
            // The URL is read only after the put succeeds, so a failed put leaves item.url
            // unchanged.
            String url = oss.presignPublicObjectURL(bucketName, item.objectKey);
            Logger.logVerboseWithTag("PutObject", "UploadSuccess");
            Logger.logVerboseWithTag("ETag", putResult.getETag());
            Logger.logVerboseWithTag("RequestId", putResult.getRequestId());
            Logger.logVerboseWithTag("URL", item.localFilePath + "===" + item.objectKey + "===" + url);
            item.setUrl(url);
            return item;
        } catch (ClientException e) {
            e.printStackTrace();
            // CustomHttpException is thrown without a throws clause, so it is unchecked; inside an
            // Rx map it reaches the subscriber's onError.
            throw new CustomHttpException(1200, "图片上传失败");
        } catch (ServiceException e) {
            e.printStackTrace();
            throw new CustomHttpException(1200, "图片上传失败");
        }
    }

    /**
     * Uploads the (compressed) file of an OssPushFileBean under the key its module gives, and
     * keeps the object's URL on it.
     */
    public com.px.hfhrserplat.bean.param.OssPushFileBean uploadFile(com.px.hfhrserplat.bean.param.OssPushFileBean bean) {
        bean.setModule(bean.getModule());
        OSS oss = createClient();
        try {
            oss.putObject(new PutObjectRequest(bucketName, bean.getObjectKey(), bean.getCompressFilePath()));
            bean.setUrl(oss.presignPublicObjectURL(bucketName, bean.getObjectKey()));
            return bean;
        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            throw new CustomHttpException(1200, "图片上传失败");
        }
    }

    @SuppressLint("CheckResult")
    public <T extends UploadItem> Observable<T> uploadAsync(T item) {
        return Observable.just(item)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(i -> {
                    // The cast holds because compressAndUpload returns the same instance it was
                    // given.
                    return (T) compressAndUpload(i);
                });
    }

    @SuppressLint("CheckResult")
    public <T extends UploadItem> Observable<List<T>> uploadAllAsync(List<T> items) {
        // An empty list emits one empty list.
        return Observable.fromIterable(items)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(i -> {
                    return compressImage(i);
                })
                .observeOn(Schedulers.io())
                .map(i -> {
                    // The second observeOn runs uploads on a different worker from compression, so
                    // one item can be compressing while the item before it uploads. Items keep
                    // their order, and toList emits only after every item is done. Any failure
                    // ends the stream with an error and no list.
                    return (T) uploadDirect(i);
                })
                .toList()
                .toObservable();
    }

}
