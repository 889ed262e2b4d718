package app.account.presenter;

import app.base.CaptchaView;

/**
 * Receives the server's message text once the phone number is changed.
 */
public interface ResetPasswordView extends CaptchaView {
    void onMobileBindingChanged(String message);
}
