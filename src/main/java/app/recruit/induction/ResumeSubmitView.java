/*
 * Callback that receives the submitted resume loaded by ResumeSubmitPresenter.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.response.ResumeSubmittedBean;
import com.szzs.common.http.IBaseView;

public interface ResumeSubmitView extends IBaseView {

    /**
     * 展示已提交的简历
     */
    void showResumeSubmitted(ResumeSubmittedBean submittedBean);
}
