/*
 * Sends one request built from TrainRequestBean to getTrainingBaseList and routes the reply.
 * Success passes the raw string to showResult, and failure passes the code and message to
 * showError.
 */
package app.base;

import com.px.hfhrserplat.bean.param.TrainRequestBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * Sends the offline training search (keyword, area, hero, page) and hands the reply to TrainView.
 */
public class TrainPresenter extends BasePresenter<UserApi, TrainView> {

    public TrainPresenter(TrainView baseView) {
        super(UserApi.class, baseView);
    }

    public void queryTrainList(TrainRequestBean requestBean) {
        addDisposable(apiServer.getTrainingBaseList(requestBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                // The reply stays an unparsed string; TrainView decides how to read it.
                baseView.showResult(result);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        });
    }
}
