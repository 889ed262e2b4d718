/*
 * Submits user feedback by wrapping the contact phone and the suggestion text in a JSON body and
 * posting it through UserApi.
 */
package app.account.presenter;

import com.alibaba.fastjson.JSONObject;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class FeedbackPresenter extends BasePresenter<UserApi, FeedbackView> {
    public FeedbackPresenter(FeedbackView view) {
        super(UserApi.class, view);
    }

    public void sendFeedback(String phone, String suggestion) {
        // The phone goes under linkPhone and the suggestion under content. Both are put in as
        // given, with no checks for empty input.
        JSONObject request = new JSONObject();
        request.put("linkPhone", phone);
        request.put("content", suggestion);
        addDisposable(apiServer.submitHelpFeedback(request), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                // The server's reply string is dropped, so the view learns only that the call
                // succeeded.
                baseView.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
