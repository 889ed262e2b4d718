/*
 * Adds and deletes work-experience records on top of IndustryUtil.IndustryPresenter. Each request
 * goes through the inherited apiServer. Any success goes to the single WorkRecordView.onSuccess
 * and any failure to showError.
 */
package app.function.search;

import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.szzs.common.http.BaseObserver;

import app.hero.mvp.IndustryUtil;

public class WorkRecordPresenter extends IndustryUtil.IndustryPresenter<WorkRecordView> {

    public WorkRecordPresenter(WorkRecordView baseView) {
        super(baseView);
    }

    /**
     * The same onSuccess fires for add and delete, so a view running both cannot tell from the
     * callback alone which one completed.
     */
    public void submitWorkRecord(WorkRecordReqBean workRecordReqBean) {
        addDisposable(apiServer.addWorkExperience(workRecordReqBean), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                WorkRecordPresenter.this.baseView.onSuccess(s);
            }

            @Override
            public void onError(int code, String message) {
                WorkRecordPresenter.this.baseView.showError(code, message);
            }
        });
    }

    /**
     * The record id goes to the server as a raw string, unlike withdrawWantJob, which wraps its id
     * in an IdReqBean.
     */
    public void deleteWorkRecord(String recordId) {
        addDisposable(apiServer.deleteWorkExperience(recordId), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                WorkRecordPresenter.this.baseView.onSuccess(s);
            }

            @Override
            public void onError(int code, String message) {
                WorkRecordPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
