/*
 * Builds an upload pipeline but does not subscribe to it, so nothing runs until the caller
 * subscribes. uploadFiles fetches storage credentials and expands them into one bean per path
 * through OssPushFileBean.createOssPushFile. It then compresses each image, uploads it with
 * OssUploader, and gathers all beans into one list. No schedulers are set, so the caller picks the
 * threads for this blocking work. The three module-specific methods differ only in the module key
 * they pass.
 */
package app.base;

import android.annotation.SuppressLint;

import com.px.hfhrserplat.MyApplication;
import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.IBaseView;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import app.common.Logger;
import oss.upload.OssUploader;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class OssConfigPresenter<V extends IBaseView> extends BasePresenter<UserApi, V> {
    public OssConfigPresenter(V baseView) {
        super(UserApi.class, baseView);
    }

    public Observable<List<OssPushFileBean>> uploadHeroFiles(String... imagePaths) {
        return uploadFiles("oss_key_hero", imagePaths);
    }

    public Observable<List<OssPushFileBean>> uploadUserFiles(String... imagePaths) {
        return uploadFiles("oss_key_user", imagePaths);
    }

    public Observable<List<OssPushFileBean>> uploadGszcFiles(String... imagePaths) {
        return uploadFiles("oss_key_gszc", imagePaths);
    }

    @SuppressLint("CheckResult")
    public Observable<List<OssPushFileBean>> uploadFiles(String module, String... imagePaths) {
        return apiServer.getSystemParams(new ConfigReqBean().oss())
                .map(returnVo -> {
                    Logger.logVerbose("=====OSS配置=====" + Thread.currentThread().getName());
                    // A non-success code throws, so the stream ends with an error before any bean
                    // is created or any file compressed.
                    if (returnVo.getCode() == ReturnVo.SUCCESS) {
                        return returnVo.getData();
                    } else {
                        throw new RuntimeException("return data is fail.");
                    }
                })
                .flatMap(configKeyBean -> {
                    // 生成上传任务
                    Logger.logVerbose("=====生成上传文件=====" + Thread.currentThread().getName());
                    return Observable.fromIterable(OssPushFileBean.createOssPushFile(module, configKeyBean, imagePaths));
                })
                // 压缩图片
                .map(OssConfigPresenter::compressImage)
                .map(new Function<OssPushFileBean, OssPushFileBean>() {

                    @Override
                    public OssPushFileBean apply(OssPushFileBean fileBean) throws Exception {
                        // A new uploader is built for each file from that bean's credentials, and
                        // the upload blocks inside map.
                        return new OssUploader(fileBean.getAccessKeyId(), fileBean.getAccessKeySecret()).uploadFile(fileBean);
                    }
                })
                // 合并
                .toList()
                // 转成Observable<List<OssPushFileBean>>
                .toObservable();
    }

    /**
     * 图片压缩
     */
    public static OssPushFileBean compressImage(OssPushFileBean config) throws Exception {
        // Only one path is loaded, so the first returned file is the compressed result. The same
        // bean is changed and returned so it can be used in map.
        Logger.logVerbose("=====压缩图片=====" + Thread.currentThread().getName());
        String originalFilePath = config.getLocalFilePath();
        List<File> files = Luban.with(MyApplication.getAppContext())
                .load(originalFilePath)
                .get();
        config.setCompressFilePath(files.get(0).getPath());
        return config;
    }

}
