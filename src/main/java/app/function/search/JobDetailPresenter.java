/*
 * Loads and applies for one labor-dispatch job. loadJobDetail fetches the job by id and submitJob
 * applies for it, each through one UserApi request whose success goes to the matching
 * JobDetailView method and whose failure goes to showError. The two calls share no state, so their
 * order is up to the caller.
 */
package app.function.search;

import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.response.JobDetailBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class JobDetailPresenter extends BasePresenter<UserApi, JobDetailView> {

    public JobDetailPresenter(JobDetailView baseView) {
        super(UserApi.class, baseView);
    }

    public void submitJob(String jobId) {
        // The id is wrapped in an IdReqBean body here, whereas loadJobDetail passes the raw id
        // string.
        addDisposable(apiServer.applyLaborDispatch(new IdReqBean(jobId)), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                JobDetailPresenter.this.baseView.showJobSubmitted(s);
            }

            @Override
            public void onError(int code, String message) {
                JobDetailPresenter.this.baseView.showError(code, message);
            }
        });
    }

    public void loadJobDetail(String jobId) {
        addDisposable(apiServer.getLaborDispatchDetail(jobId), new BaseObserver<JobDetailBean>(baseView) {
            @Override
            public void onSuccess(JobDetailBean jobDetailBean) {
                JobDetailPresenter.this.baseView.showJobDetail(jobDetailBean);
            }

            @Override
            public void onError(int code, String message) {
                JobDetailPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
