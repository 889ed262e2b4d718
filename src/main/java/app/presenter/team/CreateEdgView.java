/*
 * Receives the order number once the request succeeds; error display comes from IBaseView.
 */
package app.presenter.team;

import com.szzs.common.http.IBaseView;

/**
 * Function: 创建EDG 创建EDGView
 */
public interface CreateEdgView extends IBaseView {

    void onEdgCreated(String orderNo);

}
