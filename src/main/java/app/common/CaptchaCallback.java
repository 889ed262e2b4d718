package app.common;

/**
 * Told the check code once the user passes the word captcha dialog.
 */
public interface CaptchaCallback {
    void onCaptchaVerified(String code);
}
