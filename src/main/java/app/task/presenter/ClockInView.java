/*
 * Receives the first clock-in state, later polled member lists, and notice that a submitted
 * clock-in succeeded.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.response.ClockInBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface ClockInView extends IBaseView {
    void showClockIn(ClockInBean bean);

    void showPeopleList(List<ClockInBean.PeopleListBean> peopleList);

    void onSubmitSuccess();
}
