/*
 * Builds uploads to object storage as a two-step RxJava chain. It first fetches storage
 * credentials from the system parameters endpoint, then hands them to an OssUploader that does the
 * upload. ossUploadOne and ossUploadList differ only in calling uploadAsync for one item or
 * uploadAllAsync for a list. Subclasses supply the view type and get Observables back, and the
 * map, flatMap and upload steps run only when a caller subscribes.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.CustomHttpException;
import com.szzs.common.http.IBaseView;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import app.common.Logger;
import oss.upload.OssUploader;
import oss.upload.UploadItem;

import java.util.List;

public abstract class OssUploadPresenter<V extends IBaseView> extends BasePresenter<UserApi, V> {

    public OssUploadPresenter(V onView) {
        super(UserApi.class, onView);
    }

    public <T extends UploadItem> Observable<T> ossUploadOne(final T upload) {
        // Credentials are requested again on every call, and the presenter keeps none of them.
        return apiServer.getSystemParams(new ConfigReqBean().oss())
                .map(vo -> {
                    Logger.logVerbose("=====OSS配置=====" + Thread.currentThread().getName());
                    // A non-success code becomes a CustomHttpException carrying the server's code
                    // and message. That ends the chain with an error, so flatMap and the upload
                    // never run.
                    if (vo.getCode() == ReturnVo.SUCCESS) {
                        return vo.getData();
                    }
                    throw new CustomHttpException(vo.getCode(), vo.getMsg());
                }).flatMap(new Function<ConfigKeyBean, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(ConfigKeyBean config)
                    throws Exception {
                return new OssUploader(config.getAccessKey(), config.getAccessSecret())
                        .uploadAsync(upload);
            }
        });
    }

    /**
     * 多文件上传
     *
     * @param <T>    上传类型
     * @param upload 上传数据
     * @return 上传结果
     */
    public <T extends UploadItem> Observable<List<T>> ossUploadList(final List<T> upload) {
        return apiServer.getSystemParams(new ConfigReqBean().oss()).map(vo -> {
            Logger.logVerbose("=====OSS配置=====" + Thread.currentThread().getName());
            if (vo.getCode() == ReturnVo.SUCCESS) {
                return vo.getData();
            }
            throw new CustomHttpException(vo.getCode(), vo.getMsg());
        }).flatMap(new Function<ConfigKeyBean, ObservableSource<List<T>>>() {
            @Override
            public ObservableSource<List<T>> apply(ConfigKeyBean config)
                    throws Exception {
                return new OssUploader(config.getAccessKey(), config.getAccessSecret())
                        .uploadAllAsync(upload);
            }
        });
    }
}
