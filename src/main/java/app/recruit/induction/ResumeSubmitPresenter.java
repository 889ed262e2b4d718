/*
 * Fetches the resume a candidate has submitted and passes it to ResumeSubmitView, or passes the
 * error to showError.
 */
package app.recruit.induction;

import app.api.UserApi;

import com.px.hfhrserplat.bean.response.ResumeSubmittedBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.concurrent.TimeUnit;

public class ResumeSubmitPresenter extends BasePresenter<UserApi, ResumeSubmitView> {

    public ResumeSubmitPresenter(ResumeSubmitView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadResumeSubmitted(String resumeId){
        // With RxJava's delay, a successful result reaches the observer one second after it
        // arrives, while an error is not held back.
        addDisposable(apiServer.getSubmittedResume(resumeId).delay(1L, TimeUnit.SECONDS), new BaseObserver<ResumeSubmittedBean>(baseView) {
            @Override
            public void onSuccess(ResumeSubmittedBean resumeSubmittedBean) {
                baseView.showResumeSubmitted(resumeSubmittedBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
