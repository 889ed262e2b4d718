/*
 * Receives the single invoice detail loaded by InvoiceDetailsPresenter.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.InvoiceDetailsBean;
import com.szzs.common.http.IBaseView;

public interface InvoiceDetailsView extends IBaseView {
    void showInvoiceDetails(InvoiceDetailsBean bean);
}
