/*
 * Callback for BankPhotoPresenter, receiving the message returned after the bind succeeds.
 */
package app.business.mvp;

import com.szzs.common.http.IBaseView;

public interface BankPhotoView extends IBaseView {
    void onBankPhotoUploaded(String msg);
}
