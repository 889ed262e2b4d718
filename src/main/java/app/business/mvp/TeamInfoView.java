package app.business.mvp;

import com.szzs.common.http.IBaseView;

public interface TeamInfoView extends IBaseView {
    void showInfoSaved(String string);

    /**
     * Receives the invoice type code passed to setInvoiceType, as text, not the server reply.
     */
    void onInvoiceTypeSet(String string);
}
