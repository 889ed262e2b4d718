/*
 * Loads and saves basic resume information through two independent UserApi calls, reporting each
 * result to ResumeView. The presenter holds no resume state, so saveResumeBaseInfo sends exactly
 * the bean its caller passes, and nothing ties a save to an earlier load.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class ResumePresenter extends BasePresenter<UserApi, ResumeView> {
    public ResumePresenter(ResumeView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadResumeBaseInfo() {
        addDisposable(apiServer.getResumeBaseInfo(), new BaseObserver<ResumeBaseInfoBean>(baseView) {
            @Override
            public void onSuccess(ResumeBaseInfoBean data) {
                baseView.showResumeBaseInfo(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    /**
     * The save reply is only a string passed to onResumeSaved; the saved bean is not returned
     * here.
     */
    public void saveResumeBaseInfo(ResumeBaseInfoBean resumeBaseInfoBean) {
        addDisposable(apiServer.updateBaseInfo(resumeBaseInfoBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String data) {
                baseView.onResumeSaved(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
