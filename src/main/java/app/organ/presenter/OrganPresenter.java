/*
 * Fetches the user's organisation list and tags each entry with a member role taken from its team
 * type. Entries of two of those types are dropped when their status is set to anything other than
 * 1. The result goes to an OrganView together with the caller's parent code. When nothing is left,
 * the view gets a single entry with the PERSON role instead, so it always receives a non-empty
 * list.
 */
package app.organ.presenter;

import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrganPresenter extends BasePresenter<UserApi, OrganView> {
    public OrganPresenter(OrganView view) {
        super(UserApi.class, view);
    }

    /**
     * The parentOrgCode is not sent with the request; it is only passed back to showOrgans so the
     * view can tell which level the list belongs to.
     */
    public void loadOrgans(String parentOrgCode) {
        addDisposable(apiServer.getOrganList(), new BaseObserver<List<OrganBean>>(baseView) {
            @Override
            public void onSuccess(List<OrganBean> data) {
                // A null response is treated as an empty list, which then falls through to the
                // PERSON placeholder below.
                if (data == null) data = new ArrayList<>();

                // An explicit Iterator is used because entries are removed while looping; removing
                // through the list itself inside a for-each would throw
                // ConcurrentModificationException.
                Iterator<OrganBean> iterator = data.iterator();

                //类型3和4中状态不为空且不为1的移除
                while (iterator.hasNext()) {
                    OrganBean bean = iterator.next();

                    if (bean.getType() == TeamType.CREATE_TEAM.getType())
                        bean.setTeamMemberType(TeamMemberType.TEAM_LEADER);
                    else if (bean.getType() == TeamType.JOIN_TEAM.getType())
                        bean.setTeamMemberType(TeamMemberType.TEAM_MEMBER);
                    else if (bean.getType() == TeamType.CREATE_DALMEVAN.getType()) {
                        bean.setTeamMemberType(TeamMemberType.DALMEVAN_LEADER);

                        // A null status keeps the entry. For example, status 1 or null stays,
                        // while status 0 or 2 is removed.
                        if (bean.getStatus() != null && bean.getStatus() != 1)
                            iterator.remove();
                    } else if (bean.getType() == TeamType.JOIN_DALMEVAN.getType()) {
                        bean.setTeamMemberType(TeamMemberType.DALMEVAN_MEMBER);

                        if (bean.getStatus() != null && bean.getStatus() != 1)
                            iterator.remove();
                    }
                }

                // This is reached both for an empty response and when every entry was filtered out
                // above.
                if (data.isEmpty()) {
                    OrganBean bean = new OrganBean();
                    bean.setTeamMemberType(TeamMemberType.PERSON);

                    data.add(bean);
                }

                baseView.showOrgans(parentOrgCode, data);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                baseView.showError(errCode, errMsg);
            }
        });
    }
}
