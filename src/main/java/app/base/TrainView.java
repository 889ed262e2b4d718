package app.base;

import com.szzs.common.http.IBaseView;

/**
 * View of the offline training search: receives the server's reply to a training-base query.
 */
public interface TrainView extends IBaseView {

    void showResult(String result);
}
