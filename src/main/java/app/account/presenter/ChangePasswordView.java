/*
 * Callback for the server's message after a password change succeeds.
 */
package app.account.presenter;

import com.szzs.common.http.IBaseView;

public interface ChangePasswordView extends IBaseView {
    void onPasswordChanged(String message);
}
