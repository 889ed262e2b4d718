/*
 * Receives the reply string from the reset-password token check.
 */
package app.home.presenter;

import com.szzs.common.http.IBaseView;

public interface ResultView extends IBaseView {
    void onResultLoaded(String result);
}
