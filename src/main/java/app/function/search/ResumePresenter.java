/*
 * Serves the resume screen. It loads a resume by id, loads the user's work experience list and
 * submits an uploaded video's key, sending each reply to its ResumeView callback and each failure
 * to showError. It extends ImageUploadPresenter, which supplies apiServer and the base view, and
 * its view type ResumeView extends OssUploadView.
 */
package app.function.search;

import app.base.ImageUploadPresenter;
import com.px.hfhrserplat.bean.param.IdReqBean;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.szzs.common.http.BaseObserver;

import java.util.List;

public class ResumePresenter extends ImageUploadPresenter<ResumeView> {

    public ResumePresenter(ResumeView baseView) {
        super(baseView);
    }

    public void loadResumeInfo(String resumeId) {
        // The id is wrapped in an IdReqBean. Passing false asks BaseObserver to skip the loading
        // indicator for this load only; the other two calls use the one-argument constructor.
        addDisposable(apiServer.getMyResume(new IdReqBean(resumeId)), new BaseObserver<ResumeInfoBean>(baseView, false) {
            @Override
            public void onSuccess(ResumeInfoBean infoBean) {
                baseView.showResumeInfo(infoBean);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * Sends the uploaded video's object key to updateVideoInfo; the reply goes to showVideoUpdated.
     */
    public void updateVideo(String videoKey) {
        addDisposable(apiServer.updateVideoInfo(videoKey), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String result) {
                baseView.showVideoUpdated(result);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * Work experiences come back as WorkRecordReqBean, the same type used as a request parameter,
     * and reach the view unchanged.
     */
    public void loadWorkRecords() {
        addDisposable(apiServer.getWorkExperiences(), new BaseObserver<List<WorkRecordReqBean>>(baseView) {
            @Override
            public void onSuccess(List<WorkRecordReqBean> workRecordReqBeans) {
                baseView.showWorkRecords(workRecordReqBeans);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }
}
