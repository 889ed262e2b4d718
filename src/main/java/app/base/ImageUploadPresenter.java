/*
 * Uploads local images to object storage and reports the results to an OssUploadView, showing a
 * loading state while it runs. Both public flows first fetch storage credentials from the server.
 * They then turn each non-empty path into an OssPushFileBean holding those credentials, push each
 * bean through uploadObject, and gather the results into one list for showUploadedFiles.
 * uploadFilesWithModule compresses each image with Luban first, while uploadFiles sends the
 * originals. Any error hides the loading state and shows a fixed failure message with code 201.
 */
package app.base;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.px.hfhrserplat.MyApplication;
import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import app.common.Logger;
import app.common.FileUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * <pre>
 *     @desc  : 图片上传 - P层
 * </pre>
 */
public class ImageUploadPresenter<V extends OssUploadView> extends BasePresenter<UserApi, V> {
    public ImageUploadPresenter(V baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Goes through the compressing flow with the oss_key_user module; empty paths are skipped
     * there.
     */
    public void uploadUserFiles(String... imagePaths) {
        uploadFilesWithModule("oss_key_user", imagePaths);
    }

    /**
     * Same steps as uploadFilesWithModule but without compression: buildUploadTasks sends each
     * original file and always sets the module to oss_key_user.
     */
    @SuppressLint("CheckResult")
    public void uploadFiles(String... imagePaths) {
        baseView.showLoading();
        apiServer.getSystemParams(new ConfigReqBean().oss())
                .subscribeOn(Schedulers.io())
                .map(new Function<ReturnVo<ConfigKeyBean>, ConfigKeyBean>() {

                    @Override
                    public ConfigKeyBean apply(ReturnVo<ConfigKeyBean> returnVo) throws Exception {
                        // A null reply or a non-success code becomes an exception, so no upload
                        // starts and onUploadError runs instead.
                        if (returnVo != null && returnVo.getCode() == ReturnVo.SUCCESS) {
                            return returnVo.getData();
                        } else {
                            throw new RuntimeException("return data is null.");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(configKeyBean -> {
                    return buildUploadTasks(imagePaths, configKeyBean);
                })
                .toList() // 合并
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configs -> {
                            // toList emits only after every upload completes, so one failed file
                            // sends the whole batch to the error path. observeOn puts this handler
                            // on the main thread.
                            onUploadSuccess((List) configs);
                        },
                        throwable -> {
                            onUploadError((Throwable) throwable);
                        }
                );
    }

    /**
     * Runs in order: credential fetch, one bean per path, compression, upload, then collection
     * into a single list. The module argument is stored on every bean.
     */
    @SuppressLint("CheckResult")
    public final void uploadFilesWithModule(final String module, final String... paths) {
        baseView.showLoading();
        apiServer.getSystemParams(new ConfigReqBean().oss())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ReturnVo<ConfigKeyBean>, ObservableSource<OssPushFileBean>>() {

                    @Override
                    public ObservableSource<OssPushFileBean> apply(ReturnVo<ConfigKeyBean> returnVo) throws Exception {
                        if (returnVo.getCode() != ReturnVo.SUCCESS) {
                            throw new RuntimeException("return data is null.");
                        }

                        ConfigKeyBean key = returnVo.getData();

                        List<OssPushFileBean> taskConfigs = new ArrayList<>();
                        for (String imagePath : paths) {
                            // Null and empty paths are dropped, so the list may be shorter than
                            // the input. With no usable paths, toList emits an empty list and the
                            // view still receives it.
                            if (!TextUtils.isEmpty(imagePath)) {
                                taskConfigs.add(new OssPushFileBean(key.getAccessKey(), key.getAccessSecret(), imagePath));
                            }
                        }
                        return Observable.fromIterable(taskConfigs);
                    }
                })
                .subscribeOn(Schedulers.io())
                .map(new Function<OssPushFileBean, OssPushFileBean>() {

                    @Override
                    public OssPushFileBean apply(OssPushFileBean fileBean) throws Exception {
                        String originalFilePath = fileBean.getLocalFilePath();
                        // Luban compresses synchronously on the io thread. Only one path is
                        // loaded, so the first returned file is the compressed copy.
                        List<File> files = Luban.with(MyApplication.getAppContext())
                                .load(originalFilePath)
                                .get();
                        // uploadObject sends this compressed copy, while the local path keeps the
                        // original for the success log.
                        fileBean.setCompressFilePath(files.get(0).getPath());
                        fileBean.setModule(module);
                        return fileBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<OssPushFileBean, ObservableSource<OssPushFileBean>>() {

                    @Override
                    public ObservableSource<OssPushFileBean> apply(OssPushFileBean taskConfig) throws Exception {
                        // uploadObject has no scheduler of its own, so each upload runs inside
                        // create on the thread that delivers the bean.
                        return uploadObject(taskConfig);
                    }
                })
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OssPushFileBean>>() {
                    @Override
                    public void accept(List<OssPushFileBean> configs) throws Exception {
                        baseView.showUploadedFiles(configs);
                        baseView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        baseView.hideLoading();
                        // The code 201 and the message are fixed whether the credential fetch, the
                        // compression or the upload failed; the stack trace is only printed.
                        baseView.showError(201, "图片上传失败");
                    }
                });
    }


    private void onUploadSuccess(List configs) throws Exception {
        baseView.showUploadedFiles(configs);
        baseView.hideLoading();
    }

    private void onUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        baseView.hideLoading();
        baseView.showError(201, "图片上传失败");
    }


    /**
     * Both file paths are set to the original, so no compression happens, and the module is always
     * oss_key_user.
     */
    private ObservableSource buildUploadTasks(String[] imagePaths, ConfigKeyBean configKeyBean) throws Exception {
        List<OssPushFileBean> taskConfigs = new ArrayList<>();
        for (String imagePath : imagePaths) {
            if (!TextUtils.isEmpty(imagePath)) {
                OssPushFileBean taskConfig = new OssPushFileBean();
                taskConfig.setCompressFilePath(imagePath);
                taskConfig.setLocalFilePath(imagePath);
                taskConfig.setAccessKeyId(configKeyBean.getAccessKey());
                taskConfig.setAccessKeySecret(configKeyBean.getAccessSecret());
                taskConfig.setModule("oss_key_user");
                taskConfigs.add(taskConfig);
            }
        }

        // The array is sized after filtering, so every slot is filled. With no usable paths,
        // concatArray gets an empty array and completes at once.
        Observable[] observables = new Observable[taskConfigs.size()];
        for (int i = 0; i < taskConfigs.size(); i++) {
            // uploadObject only builds a cold Observable; nothing is sent until concatArray
            // subscribes, one file after another in input order.
            observables[i] = uploadObject(taskConfigs.get(i));
        }
        return Observable.concatArray(observables);
    }


    /**
     * Returns a cold Observable that performs one blocking upload on subscribe and emits the same
     * bean with its url set. A new client is built for each file from that bean's own credentials.
     */
    @SuppressLint("CheckResult")
    public Observable<OssPushFileBean> uploadObject(OssPushFileBean taskConfig) {
        return Observable.create(emitter -> {
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(taskConfig.getAccessKeyId(), taskConfig.getAccessKeySecret());

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(8); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            // The endpoint is the app's API base URL with trailing slashes removed, for example
            // host/api/ becomes host/api.
            OSSClient oss = new OSSClient(MyApplication.getAppContext(), com.szzs.common.http.ApiRetrofit.getBaseUrl().replaceAll("/+$", ""), credentialProvider, conf);
            PutObjectRequest putObjectRequest = new PutObjectRequest("example-bucket", taskConfig.getObjectKey(), taskConfig.getCompressFilePath());

            String mimeType = FileUtils.getMimeType(taskConfig.getCompressFilePath());
            // Content type is set only when FileUtils gives a non-empty mime type; otherwise no
            // metadata is attached.
            if (!TextUtils.isEmpty(mimeType)) {
                ObjectMetadata meta = new ObjectMetadata();
                meta.setContentType(mimeType);
                putObjectRequest.setMetadata(meta);
            }
            // If putObject throws, create passes the exception to the subscriber's error path and
            // nothing is emitted for this file.
            oss.putObject(putObjectRequest);

            String portraitUrl = oss.presignPublicObjectURL("example-bucket", taskConfig.getObjectKey());

            Logger.logVerboseWithTag("PutObject", "UploadSuccess");
            Logger.logDebugWithTag("图片上传成功", taskConfig.getLocalFilePath() + "===" + taskConfig.getObjectKey()
                    + "===" + portraitUrl);
            taskConfig.setUrl(portraitUrl);
            // Exactly one item and then completion per upload, which gives toList one result per
            // file.
            emitter.onNext(taskConfig);
            emitter.onComplete();
        });
    }
}
