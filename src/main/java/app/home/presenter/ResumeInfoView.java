/*
 * Receives the resume fetched by id.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.szzs.common.http.IBaseView;

public interface ResumeInfoView extends IBaseView {
    void showResumeInfo(ResumeInfoBean resumeInfoBean);
}
