package app.presenter.member;

import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.szzs.common.http.IBaseView;

/** The hsz to-do list. */
public interface MemberDetailView extends IBaseView {
    void showDealtList(ListBean<DealtListBean> list);

    void showStatusUpdated(int status, int agentType, String id);

    /** After giving up an induction. */
    void onInductionGivenUp(String result);

    /** After pricing or refusing a member's request to join a task. */
    void onMemberJoinDealt(String result);

    void showMemberInfo(MemberInfoBean bean);

    void showRtcAuth(RtcAuthInfo info);
}
