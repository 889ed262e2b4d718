package app.organ.presenter;

import com.px.hfhrserplat.bean.response.HomeFragmentBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.bean.response.UserWalletBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * Home screen callbacks fed by HomePresenter. Leader tasks arrive only when the filtered list is
 * non-empty.
 */
public interface HomeView extends IBaseView{
    void showHome(HomeFragmentBean data);

    void showUserInfo(UserInfoBean data);

    void showNotices(ListBean<NoticeBean> data);

    /**
     * Shows the tasks in which the user is the leader.
     * @param data non-empty list of those tasks
     */
    void showLeaderTasks(List<TaskBean> data);

    void showWallet(UserWalletBean wallet);
}
