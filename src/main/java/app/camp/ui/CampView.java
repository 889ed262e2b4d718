/*
 * Callback type for CampUserPresenter; it adds nothing to IBaseView.
 */
package app.camp.ui;

import com.szzs.common.http.IBaseView;

public interface CampView extends IBaseView {
}
