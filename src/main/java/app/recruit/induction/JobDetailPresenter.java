/*
 * Loads a job's details and the current user's account, and submits an application for a job. Each
 * method issues one request through the shared UserApi and passes the result to a matching
 * JobDetailView callback. Any failure is sent to showError instead. The three calls are
 * independent and need no order.
 */
package app.recruit.induction;

import app.api.UserApi;

import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.JobDetailBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

public class JobDetailPresenter extends BasePresenter<UserApi, JobDetailView> {

    public JobDetailPresenter(JobDetailView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * 加载岗位详情
     */
    public void loadJobDetail(String recruitId) {
        // The recruit id is passed unchanged to getRecruitDetail, and the returned bean goes
        // straight to showJobDetail.
        addDisposable(apiServer.getRecruitDetail(recruitId), new BaseObserver<JobDetailBean>(baseView) {
            @Override
            public void onSuccess(JobDetailBean jobDetailBean) {
                baseView.showJobDetail(jobDetailBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }


    /**
     * Fetches the signed-in user's account through getMyAccount and passes it to showUserInfo, for
     * example so the screen can check the user before applying.
     */
    public void loadUserInfo() {
        addDisposable(apiServer.getMyAccount(), new BaseObserver<UserInfoBean>(baseView) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                baseView.showUserInfo(userInfoBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Submits an application through applyRecruit with the job id wrapped
     * in IdReqBean. The returned status string goes to showSubmitResult.
     */
    public void applyRecruit(String jobId) {
        // Only the job id travels in the request body.
        addDisposable(apiServer.applyRecruit(new IdReqBean(jobId)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String submitStatus) {
                baseView.showSubmitResult(submitStatus);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
