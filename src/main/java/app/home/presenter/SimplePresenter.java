/*
 * Sends the logout request through UserApi; it takes an EmptyView because nothing is reported
 * back.
 */
package app.home.presenter;

import android.annotation.SuppressLint;

import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class SimplePresenter extends BasePresenter<UserApi, EmptyView> {

    public SimplePresenter(EmptyView view) {
        super(UserApi.class, view);
    }

    @SuppressLint("CheckResult")
    public void requestLogout() {
        addDisposable(this.apiServer.logout(), new BaseObserver<String>(baseView) {
            // Both callbacks are empty, so neither the result nor any error reaches the view.
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(int errCode, String message) {
            }
        });
    }
}
