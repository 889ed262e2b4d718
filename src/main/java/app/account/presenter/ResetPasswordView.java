package app.account.presenter;

import app.base.CaptchaView;

/**
 * Receives the server's message text once the password reset succeeds.
 */
public interface ResetPasswordView extends CaptchaView {
    void onPasswordReset(String message);
}
