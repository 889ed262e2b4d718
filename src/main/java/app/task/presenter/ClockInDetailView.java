/*
 * Receives the single clock-in detail that ClockInDetailPresenter loads.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.ClockInBean;
import com.szzs.common.http.IBaseView;

public interface ClockInDetailView extends IBaseView {
    void showClockInDetail(ClockInBean bean);
}
