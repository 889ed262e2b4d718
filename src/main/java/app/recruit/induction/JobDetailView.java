/*
 * Callbacks through which JobDetailPresenter delivers a job's details, the user's account and the
 * result of applying.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.response.JobDetailBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.IBaseView;

public interface JobDetailView extends IBaseView {

    /**
     * 显示岗位信息
     */
    void showJobDetail(JobDetailBean jobDetailBean);

    /**
     * 显示用户信息
     */
    void showUserInfo(UserInfoBean user);

    /**
     * 显示报名结果
     */
    void showSubmitResult(String recruitStatus);
}
