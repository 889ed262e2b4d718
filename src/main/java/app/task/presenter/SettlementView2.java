/*
 * Receives a settlement's details from either endpoint of SettlementPresenter2.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.SettlementInfoBean;
import com.szzs.common.http.IBaseView;

public interface SettlementView2 extends IBaseView {
    void showSettlement(SettlementInfoBean bean);
}
