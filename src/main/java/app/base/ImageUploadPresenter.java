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
import app.common.MimeUtils;

import f.a.Observable;
import f.a.ObservableSource;
import f.a.q.b.AndroidSchedulers;
import f.a.t.Consumer;
import f.a.t.Function;
import f.a.x.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import l.a.a.f_2;

/**
 * <pre>
 *     @desc  : 图片上传 - P层
 * </pre>
 */
public class ImageUploadPresenter<V extends OssUploadView> extends BasePresenter<UserApi, V> {
    public ImageUploadPresenter(V baseView) {
        super(UserApi.class, baseView);
    }

    public void uploadUserFiles(String... imagePaths) {
        uploadFilesWithModule("oss_key_user", imagePaths);
    }

    @SuppressLint("CheckResult")
    public void uploadFiles(String... imagePaths) {
        baseView.showLoading();
        apiServer.getSystemParams(new ConfigReqBean().oss())
                .X(Schedulers.b())
                .K(new Function<ReturnVo<ConfigKeyBean>, ConfigKeyBean>() {

                    @Override
                    public ConfigKeyBean apply(ReturnVo<ConfigKeyBean> returnVo) throws Exception {
                        if (returnVo != null && returnVo.getCode() == 1000) {
                            return returnVo.getData();
                        } else {
                            throw new RuntimeException("return data is null.");
                        }
                    }
                })
                .X(Schedulers.b())
                .y(configKeyBean -> {
                    return buildUploadTasks(imagePaths, configKeyBean);
                })
                .e0() // 合并
                .f(Schedulers.b())
                .c(AndroidSchedulers.a())
                .d(configs -> {
                            onUploadSuccess(configs);
                        },
                        throwable -> {
                            onUploadError(throwable);
                        }
                );
    }

    @SuppressLint("CheckResult")
    public final void uploadFilesWithModule(final String module, final String... paths) {
        baseView.showLoading();
        apiServer.getSystemParams(new ConfigReqBean().oss())
                .X(Schedulers.b())
                .y(new Function<ReturnVo<ConfigKeyBean>, ObservableSource<OssPushFileBean>>() {

                    @Override
                    public ObservableSource<OssPushFileBean> apply(ReturnVo<ConfigKeyBean> returnVo) throws Exception {
                        if (returnVo.getCode() != 1000) {
                            throw new RuntimeException("return data is null.");
                        }

                        ConfigKeyBean key = returnVo.getData();

                        List<OssPushFileBean> taskConfigs = new ArrayList<>();
                        for (String imagePath : paths) {
                            if (!TextUtils.isEmpty(imagePath)) {
                                taskConfigs.add(new OssPushFileBean(key.getAccessKey(), key.getAccessSecret(), imagePath));
                            }
                        }
                        return Observable.D(taskConfigs);
                    }
                })
                .X(Schedulers.b())
                .K(new Function<OssPushFileBean, OssPushFileBean>() {

                    @Override
                    public OssPushFileBean apply(OssPushFileBean fileBean) throws Exception {
                        String originalFilePath = fileBean.getLocalFilePath();
                        List<File> files = f_2.h(MyApplication.getAppContext())
                                .i(originalFilePath)
                                .h();
                        fileBean.setCompressFilePath(files.get(0).getPath());
                        fileBean.setModule(module);
                        return fileBean;
                    }
                })
                .X(Schedulers.b())
                .y(new Function<OssPushFileBean, ObservableSource<OssPushFileBean>>() {

                    @Override
                    public ObservableSource<OssPushFileBean> apply(OssPushFileBean taskConfig) throws Exception {
                        return uploadObject(taskConfig);
                    }
                })
                .e0()
                .g()
                .X(Schedulers.b())
                .M(AndroidSchedulers.a())
                .U(new Consumer<List<OssPushFileBean>>() {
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

        Observable[] observables = new Observable[taskConfigs.size()];
        for (int i = 0; i < taskConfigs.size(); i++) {
            observables[i] = uploadObject(taskConfigs.get(i));
        }
        Observable obs = Observable.i(observables);
        return obs;
    }


    @SuppressLint("CheckResult")
    public Observable<OssPushFileBean> uploadObject(OssPushFileBean taskConfig) {
        return Observable.j(emitter -> {
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(taskConfig.getAccessKeyId(), taskConfig.getAccessKeySecret());

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(8); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            OSSClient oss = new OSSClient(MyApplication.getAppContext(), "https://oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
            PutObjectRequest putObjectRequest = new PutObjectRequest("example-bucket", taskConfig.getObjectKey(), taskConfig.getCompressFilePath());

            String mimeType = MimeUtils.getMimeType(taskConfig.getCompressFilePath());
            if (!TextUtils.isEmpty(mimeType)) {
                ObjectMetadata meta = new ObjectMetadata();
                meta.setContentType(mimeType);
                putObjectRequest.setMetadata(meta);
            }
            oss.putObject(putObjectRequest);

            String portraitUrl = oss.presignPublicObjectURL("example-bucket", taskConfig.getObjectKey());

            Logger.logVerboseWithTag("PutObject", "UploadSuccess");
            Logger.logDebugWithTag("图片上传成功", taskConfig.getLocalFilePath() + "===" + taskConfig.getObjectKey()
                    + "===" + portraitUrl);
            taskConfig.setUrl(portraitUrl);
            emitter.onNext(taskConfig);
            emitter.onComplete();
        });
    }
}
