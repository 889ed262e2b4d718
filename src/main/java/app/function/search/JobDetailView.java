/*
 * Callbacks for JobDetailPresenter: the submit outcome and the loaded job detail.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.JobDetailBean;
import com.szzs.common.http.IBaseView;

public interface JobDetailView extends IBaseView {
    void showJobSubmitted(String ignored);

    void showJobDetail(JobDetailBean jobDetailBean);
}
