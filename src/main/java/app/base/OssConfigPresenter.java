package app.base;

import android.annotation.SuppressLint;

import com.px.hfhrserplat.MyApplication;
import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.IBaseView;

import app.api.UserApi;
import app.common.Logger;
import app.common.ui.OssUploader;

import f.a.Observable;
import f.a.t.Function;

import java.io.File;
import java.util.List;

import l.a.a.f_2;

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
                .K(returnVo -> {
                    Logger.logVerbose("=====OSS配置=====" + Thread.currentThread().getName());
                    if (returnVo.getCode() == 1000) {
                        return returnVo.getData();
                    } else {
                        throw new RuntimeException("return data is fail.");
                    }
                })
                .y(configKeyBean -> {
                    // 生成上传任务
                    Logger.logVerbose("=====生成上传文件=====" + Thread.currentThread().getName());
                    return Observable.D(OssPushFileBean.createOssPushFile(module, configKeyBean, imagePaths));
                })
                // 压缩图片
                .K(OssConfigPresenter::compressImage)
                .K(new Function<OssPushFileBean, OssPushFileBean>() {

                    @Override
                    public OssPushFileBean apply(OssPushFileBean fileBean) throws Exception {
                        return new OssUploader().uploadFile(fileBean);
                    }
                })
                // 合并
                .e0()
                // 转成Observable<List<OssPushFileBean>>
                .g();
    }

    /**
     * 图片压缩
     */
    public static OssPushFileBean compressImage(OssPushFileBean config) throws Exception {
        Logger.logVerbose("=====压缩图片=====" + Thread.currentThread().getName());
        String originalFilePath = config.getLocalFilePath();
        List<File> files = f_2.h(MyApplication.getAppContext())
                .i(originalFilePath)
                .h();
        config.setCompressFilePath(files.get(0).getPath());
        return config;
    }

}
