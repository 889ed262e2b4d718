package app.presenter.account;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hszserplat.bean.response.MemberTaskBean;
import com.szzs.common.http.IBaseView;

/** The teams and squads a member can join for an outsourcing task. */
public interface MemberTaskView extends IBaseView {
    void showMemberTasks(ListBean<MemberTaskBean> list);

    void showMemberTaskResult(int position, String result);
}
