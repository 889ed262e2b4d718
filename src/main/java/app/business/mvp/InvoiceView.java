/*
 * Receives the paper invoice detail loaded by InvoicePresenter.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.PaperInvoiceBean;
import com.szzs.common.http.IBaseView;

public interface InvoiceView extends IBaseView {
    void showInvoice(PaperInvoiceBean invoice);
}
