/*
 * Callback that receives one settlement's details for display.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.SettlementInfoBean;
import com.szzs.common.http.IBaseView;

public interface SettlementView extends IBaseView {
    void showSettlement(SettlementInfoBean settlement);
}
