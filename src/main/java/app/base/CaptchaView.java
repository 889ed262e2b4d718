/*
 * View contract for screens that react when the captcha step succeeds for a mobile number.
 */
package app.base;

import com.szzs.common.http.IBaseView;

public interface CaptchaView extends IBaseView {
    void onCaptchaPassed(String mobile);
}
