/*
 * View callbacks for task details, the members who can apply, and the string result of apply or
 * invite actions.
 */
package team.manage;

import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface TeamTaskView extends IBaseView {

	void showTaskDetail(TaskDetailsBean bean);

	void showMembers(List<MemberBean> data);
	void showResult(String result);
}
