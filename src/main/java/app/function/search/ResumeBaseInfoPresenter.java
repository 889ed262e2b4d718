/*
 * Loads the resume's basic information and saves an edited copy. loadBaseInfo fetches it for
 * showBaseInfo, and saveBaseInfo posts the bean to updateBaseInfo and reports the server's reply
 * string through showSaveResult. Errors from either call go to showError.
 */
package app.function.search;

import app.api.UserApi;
import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class ResumeBaseInfoPresenter extends BasePresenter<UserApi, ResumeBaseInfoView> {

    public ResumeBaseInfoPresenter(ResumeBaseInfoView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadBaseInfo() {
        addDisposable(apiServer.getResumeBaseInfo(), new BaseObserver<ResumeBaseInfoBean>(baseView) {
            @Override
            public void onSuccess(ResumeBaseInfoBean baseInfoBean) {
                baseView.showBaseInfo(baseInfoBean);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * The caller's bean is sent as the request body; the presenter does not check it first.
     */
    public void saveBaseInfo(ResumeBaseInfoBean baseInfoBean) {
        addDisposable(apiServer.updateBaseInfo(baseInfoBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                baseView.showSaveResult(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }
}
