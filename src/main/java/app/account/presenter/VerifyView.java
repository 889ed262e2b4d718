/*
 * Callback fired after a code check succeeds, with no payload.
 */
package app.account.presenter;

import app.base.CaptchaView;

public interface VerifyView extends CaptchaView {
    void onVerifySuccess();
}
