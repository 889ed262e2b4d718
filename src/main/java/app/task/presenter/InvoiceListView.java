/*
 * Receives one page of team invoices for each call of InvoiceListPresenter.loadInvoices.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.PageBean;
import com.px.hfhrserplat.bean.response.TeamInvoiceBean;
import com.szzs.common.http.IBaseView;

public interface InvoiceListView extends IBaseView {
    void showInvoices(PageBean<TeamInvoiceBean> bean);
}
