/*
 * Receives the response string from InvoiceIssuePresenter after setInvoiceInfo succeeds.
 */
package app.business.mvp;

import com.szzs.common.http.IBaseView;

public interface InvoiceIssueView extends IBaseView {
    void onSuccess(String teamId);
}
