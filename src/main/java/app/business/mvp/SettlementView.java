/*
 * Receives settlement detail from either fetch method of SettlementPresenter.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.response.SettlementInfoBean;
import com.szzs.common.http.IBaseView;

public interface SettlementView extends IBaseView {
    void showSettlement(SettlementInfoBean settlement);
}
