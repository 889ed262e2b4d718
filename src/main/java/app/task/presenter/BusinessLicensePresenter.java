/*
 * Submits a work-type audit request, with an optional business licence upload first. With a file
 * path, the upload result feeds the submit call through flatMap, so submission waits for the
 * upload to finish. Without a path the request is submitted directly. Either way one observer
 * passes the returned string to onWorkTypeAdded or the failure to showError.
 */
package app.task.presenter;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.AddWorkTypeReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.base.OssConfigPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 添加工种（可先上传营业执照）
 */
public class BusinessLicensePresenter extends OssConfigPresenter<WorkTypeAddView> {

    public BusinessLicensePresenter(WorkTypeAddView onView) {
        super(onView);
    }

    public void addWorkType(String uloadFilePath, AddWorkTypeReqBean requestBean) {
        Observable<ReturnVo<String>> observerAdd;
        if (!TextUtils.isEmpty(uloadFilePath)) {
            observerAdd = uploadUserFiles(uloadFilePath).flatMap(new Function<List<OssPushFileBean>, ObservableSource<ReturnVo<String>>>() {
                @Override
                public ObservableSource<ReturnVo<String>> apply(final List<OssPushFileBean> beans)
                        throws Exception {
                    // Only the first uploaded file's object key is stored on the request. It
                    // replaces any licence picture already set on requestBean.
                    requestBean.setBusinessLicensePic(beans.get(0).getObjectKey());
                    return apiServer.submitWorkTypeAudit(requestBean);
                }
            });
        } else {
            observerAdd = apiServer.submitWorkTypeAudit(requestBean);
        }
        addDisposable(observerAdd, new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                BusinessLicensePresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                BusinessLicensePresenter.this.baseView.onWorkTypeAdded(bean);
            }
        });
    }
}
