/*
 * Supplies the notice screen with two independent loads. loadOrgans fetches the user's
 * organizations, fills in a placeholder and display text, and hands them back with the userId.
 * loadNotices fetches a notice page for the given query. Errors from either call go to showError.
 */
package app.function.search;

import app.api.UserApi;
import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class NoticePresenter extends BasePresenter<UserApi, NoticeView> {

    public NoticePresenter(NoticeView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * userId is not sent; it only travels back to showOrgans alongside the list.
     */
    public void loadOrgans(String userId) {
        addDisposable(apiServer.getOrganList(), new BaseObserver<List<OrganBean>>(baseView) {
            @Override
            public void onSuccess(List<OrganBean> organBeans) {
                // A null or empty reply becomes a single NO_TEAM entry, so the view always has at
                // least one organization to show.
                if (organBeans == null || organBeans.isEmpty()) {
                    organBeans = new ArrayList<>();
                    OrganBean organBean = new OrganBean();
                    organBean.setType(TeamType.NO_TEAM.getType());
                    organBeans.add(organBean);
                }
                // Each entry's source is set to the text of the TeamType looked up by its numeric
                // type, the placeholder included.
                for (OrganBean organBean : organBeans) {
                    organBean.setSource(TeamType.getType(organBean.getType()).getText());
                }
                baseView.showOrgans(userId, organBeans);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    public void loadNotices(QueryReqBean queryReqBean) {
        addDisposable(apiServer.getNoticeList(queryReqBean), new BaseObserver<ListBean<NoticeBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<NoticeBean> bean) {
                baseView.showNotices(bean);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }
}
