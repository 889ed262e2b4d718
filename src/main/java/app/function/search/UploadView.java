/*
 * Receives the addEntry response string from UploadPresenter after any uploads finish.
 */
package app.function.search;

import com.szzs.common.http.IBaseView;

public interface UploadView extends IBaseView {
    void showUploadResult(String ignored);
}
