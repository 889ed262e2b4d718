/*
 * View contract for screens that only need to show a text message.
 */
package app.business.mvp;

import com.szzs.common.http.IBaseView;

public interface TextResultView extends IBaseView {
    void showMessage(String msg);
}
