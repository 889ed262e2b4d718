/*
 * Receives the reply string CruxPresenter gets after adding or reauthenticating.
 */
package app.home.presenter;

import com.szzs.common.http.IBaseView;

public interface CruxView extends IBaseView {
    void onCruxAdded(String id);
}
