/*
 * Loads the payslip list for one year from the server and passes it to PayslipView, or the error
 * code and message to showError.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.PayslipBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

public class PayslipPresenter extends BasePresenter<UserApi, PayslipView> {

    public PayslipPresenter(PayslipView view) {
        super(UserApi.class, view);
    }

    /**
     * year is passed unchanged to getSalaryList with no range check.
     */
    public void loadPayslips(int year) {
        addDisposable(apiServer.getSalaryList(year), new BaseObserver<List<PayslipBean>>(baseView) {
            @Override
            public void onSuccess(List<PayslipBean> data) {
                baseView.showPayslips(data);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
