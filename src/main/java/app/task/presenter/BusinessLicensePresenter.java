package app.task.presenter;

import android.text.TextUtils;

import com.px.hfhrserplat.bean.param.AddWorkTypeReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.ReturnVo;

import app.base.OssConfigPresenter;
import f.a.g_2;
import f.a.j_2;
import f.a.t.e_2;

import java.util.List;

/**
 * 添加工种（可先上传营业执照）
 */
public class BusinessLicensePresenter extends OssConfigPresenter<WorkTypeAddView> {

    public BusinessLicensePresenter(WorkTypeAddView onView) {
        super(onView);
    }

    /**
     * With a file path, the file is uploaded first and the audit request is chained after it. An
     * empty or null path submits the audit directly.
     */
    public void addWorkType(String uloadFilePath, AddWorkTypeReqBean requestBean) {
        g_2<ReturnVo<String>> observerAdd;
        if (!TextUtils.isEmpty(uloadFilePath)) {
            observerAdd = uploadUserFiles(uloadFilePath).y(new e_2<List<OssPushFileBean>, j_2<ReturnVo<String>>>() {
                @Override
                public j_2<ReturnVo<String>> a(final List<OssPushFileBean> beans)
                        throws Exception {
                    // Only the first uploaded file's object key becomes the business licence
                    // picture.
                    requestBean.setBusinessLicensePic(beans.get(0).getObjectKey());
                    return apiServer.submitWorkTypeAudit(requestBean);
                }
            });
        } else {
            observerAdd = apiServer.submitWorkTypeAudit(requestBean);
        }
        // One observer covers both paths, so the view sees a single result or error either way.
        addDisposable(observerAdd, new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                ((WorkTypeAddView) BusinessLicensePresenter.this.baseView).showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {
                ((WorkTypeAddView) BusinessLicensePresenter.this.baseView).onWorkTypeAdded(bean);
            }
        });
    }
}
