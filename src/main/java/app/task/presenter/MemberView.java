/*
 * Callbacks for the settlement member list and for a successful settlement application.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.param.MemberBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface MemberView extends IBaseView {
    void showMembers(List<MemberBean> members);
    void onApplySuccess();
}
