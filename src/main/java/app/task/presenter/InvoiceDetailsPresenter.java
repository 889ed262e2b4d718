/*
 * Loads one invoice's details by id and passes the bean unchanged to showInvoiceDetails; a failed
 * call reaches showError with the status and message.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.InvoiceDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class InvoiceDetailsPresenter extends BasePresenter<UserApi, InvoiceDetailsView> {
    public InvoiceDetailsPresenter(InvoiceDetailsView view) {
        super(UserApi.class, view);
    }

    public void loadInvoiceDetails(String invoiceId) {
        // The id goes to getInvoiceDetail as a bare argument, not wrapped in a JSON body as in
        // some sibling presenters.
        Observable<ReturnVo<InvoiceDetailsBean>> single = apiServer.getInvoiceDetail(invoiceId);
        addDisposable(single, new BaseObserver<InvoiceDetailsBean>(baseView) {
            @Override
            public void onSuccess(InvoiceDetailsBean bean) {
                baseView.showInvoiceDetails(bean);
            }

            @Override
            public void onError(int status, String msg) {
                baseView.showError(status, msg);
            }
        });
    }
}
