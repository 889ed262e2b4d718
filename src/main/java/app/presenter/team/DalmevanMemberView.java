/*
 * Callbacks for the member screen. Dalmevan detail, member detail and audit status arrive as
 * beans. A status change and a removal report only success, and the removal also hands back the
 * row position.
 */
package app.presenter.team;

import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.szzs.common.http.IBaseView;

/**
 * Function: 船队成员 船队成员View
 */
public interface DalmevanMemberView extends IBaseView {
    void showDalmevanInfo(DalmevanInfoBean dalmevanInfoBean);

    void showMemberInfo(MemberInfoBean memberInfoBean);

    void showWorkTypeStatus(DalmevanWorkTypeStatus statusBean);

    void onDalmevanStatusChanged();

    void onMemberRemoved(int position);
}
