/*
 * Loads one page of team invoices for the fields set in the QueryReqBean and gives the PageBean
 * unchanged to showInvoices; errors reach showError.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TeamInvoiceBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class InvoiceListPresenter extends BasePresenter<UserApi, InvoiceListView> {
    public InvoiceListPresenter(InvoiceListView view) {
        super(UserApi.class, view);
    }

    public void loadInvoices(QueryReqBean req) {
        // req is sent as the caller built it; nothing here sets or changes its fields, so paging
        // is up to the caller.
        Observable<ReturnVo<PageBean<TeamInvoiceBean>>> single = apiServer.getTeamInvoicePage(req);
        addDisposable(single, new BaseObserver<PageBean<TeamInvoiceBean>>(baseView) {
            @Override
            public void onSuccess(PageBean<TeamInvoiceBean> bean) {
                baseView.showInvoices(bean);
            }

            @Override
            public void onError(int status, String msg) {
                baseView.showError(status, msg);
            }
        });
    }
}
