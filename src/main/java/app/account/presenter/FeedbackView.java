/*
 * Callback fired once feedback is submitted, with no payload.
 */
package app.account.presenter;

import com.szzs.common.http.IBaseView;

public interface FeedbackView extends IBaseView {
    void onSuccess();
}
