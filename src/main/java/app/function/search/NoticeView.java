/*
 * Callbacks for the notice screen: the organization list with the userId it was requested for, and
 * a page of notices.
 */
package app.function.search;

import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface NoticeView extends IBaseView {

    void showOrgans(String userId, List<OrganBean> organList);

    void showNotices(ListBean<NoticeBean> noticeListBean);
}
