/*
 * Receives the server's reply message once an induction submission succeeds.
 */
package app.recruit.induction;

import com.szzs.common.http.IBaseView;

public interface InductionSubmitView extends IBaseView {
    void onInductionSubmitted(String msg);
}
