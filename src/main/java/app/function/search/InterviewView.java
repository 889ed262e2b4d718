/*
 * Success callbacks InterviewPresenter invokes, one per request; failures arrive through showError
 * inherited from IBaseView.
 */
package app.function.search;

import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.bean.response.InterviewBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.IBaseView;

public interface InterviewView extends IBaseView {
    void showRtcAuth(RtcAuthInfo rtcAuthInfo);

    void showInterviews(ListBean<InterviewBean> listBean);

    void showInterviewStatus(String ignored);
}
