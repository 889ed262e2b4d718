/*
 * Receives the applicant member list that MemberListPresenter loads for a task.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.param.MemberBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface MemberListView extends IBaseView {
    void showMembers(List<MemberBean> members);
}
