/*
 * Fetches interview data from the UserApi service and forwards each result to an InterviewView.
 * Each of the three public methods starts one request through addDisposable. Each success handler
 * hands its decoded payload to one matching view method, and every failure goes to the view's
 * shared showError with the code and message. The presenter keeps no state beyond the view and API
 * held by its superclass, so the calls can be made in any order.
 */
package app.function.search;

import com.alibaba.fastjson.JSONObject;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.bean.enumerate.InterviewStatus;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.InterviewBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class InterviewPresenter extends BasePresenter<UserApi, InterviewView> {

    public InterviewPresenter(InterviewView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadRtcAuth(String channel) {
        addDisposable(apiServer.getRtcToken(channel), new BaseObserver<RtcAuthInfo>(baseView) {
            @Override
            public void onSuccess(RtcAuthInfo rtcAuthInfo) {
                InterviewPresenter.this.baseView.showRtcAuth(rtcAuthInfo);
            }

            @Override
            public void onError(int code, String message) {
                InterviewPresenter.this.baseView.showError(code, message);
            }
        });
    }

    public void loadInterviews(QueryReqBean pageParams) {
        addDisposable(apiServer.getInterviewList(pageParams), new BaseObserver<ListBean<InterviewBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<InterviewBean> listBean) {
                InterviewPresenter.this.baseView.showInterviews(listBean);
            }

            @Override
            public void onError(int code, String message) {
                InterviewPresenter.this.baseView.showError(code, message);
            }
        });
    }

    /**
     * Builds a JSON body with the keys interviewID and interviewStatus, taking the second from
     * status.getStatus() rather than from the enum itself; a null status throws
     * NullPointerException before any request starts.
     */
    public void updateInterviewStatus(String interviewId, InterviewStatus status) {
        JSONObject param = new JSONObject();
        param.put("interviewID", interviewId);
        param.put("interviewStatus", status.getStatus());
        addDisposable(apiServer.updateInterviewStatus(param), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                InterviewPresenter.this.baseView.showInterviewStatus(s);
            }

            @Override
            public void onError(int code, String message) {
                InterviewPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
