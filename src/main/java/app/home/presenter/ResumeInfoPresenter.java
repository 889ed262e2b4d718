/*
 * Fetches one resume by id, wrapped in an IdReqBean, and shows it on ResumeInfoView or passes the
 * error code and message to showError.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class ResumeInfoPresenter extends BasePresenter<UserApi, ResumeInfoView> {

    public ResumeInfoPresenter(ResumeInfoView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * The id goes to getMyResume unchanged; a null or empty id is not filtered.
     */
    public void loadResumeInfo(String id) {
        addDisposable(apiServer.getMyResume(new IdReqBean(id)), new BaseObserver<ResumeInfoBean>(baseView) {
            @Override
            public void onSuccess(ResumeInfoBean data) {
                baseView.showResumeInfo(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
