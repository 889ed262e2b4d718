/*
 * Receives the reply string after the bound mobile number is changed.
 */
package app.home.presenter;

import com.szzs.common.http.IBaseView;

public interface PasswordResetView extends IBaseView {
    void onMobileBindingChanged(String str);
}
