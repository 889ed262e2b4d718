/*
 * Posts the filled ApplyOutsourcingParam unchanged to applyHszOutsourcing and passes the server's
 * string reply to showApplyResult. Failures reach showError through ViewObserver.
 */
package app.presenter.account;

import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;
import app.presenter.member.ViewObserver;

/** Applies for an outsourcing task as a team or squad. */
public class OutsourcingApplyPresenter extends BasePresenter<UserApi, OutsourcingApplyView> {

    public OutsourcingApplyPresenter(OutsourcingApplyView view) {
        super(UserApi.class, view);
    }

    public void confirmApply(ApplyOutsourcingParam param) {
        addDisposable(apiServer.applyHszOutsourcing(param), new ViewObserver<String>(baseView, d -> baseView.showApplyResult(d)));
    }
}
