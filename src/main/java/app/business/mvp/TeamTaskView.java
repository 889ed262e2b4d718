/*
 * Callbacks a team task screen implements: member lists, one member's info, task details, and a
 * signal that an application, settlement or invite acceptance succeeded.
 */
package app.business.mvp;

import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface TeamTaskView extends IBaseView {

    void onApplySuccess();

    void showMembers(List<MemberBean> listBeans);

    void showTaskDetails(TaskDetailsBean taskDetails);

    void showMemberInfo(MemberInfoBean memberInfo);

}
