/*
 * Loads the user's organisations and the hot function tasks for a TeamView. loadOrgans tags each
 * OrganBean with a TeamMemberType derived from its TeamType and drops dalmevan entries whose
 * status is not 1. When nothing remains it substitutes a single PERSON entry, then returns the
 * list with the caller's teamId echoed back. loadFunctionTasks forwards a paged hot-task query
 * unchanged.
 */
package app.function.search;

import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.UserApi;

public class TeamPresenter extends BasePresenter<UserApi, TeamView> {

    public TeamPresenter(TeamView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * The teamId is not sent with the request; it is only handed back to showOrgans alongside the
     * list.
     */
    public void loadOrgans(String teamId) {
        addDisposable(apiServer.getOrganList(), new BaseObserver<List<OrganBean>>(baseView) {
            @Override
            public void onSuccess(List<OrganBean> organBeans) {
                // A null response becomes an empty list, which then takes the PERSON fallback
                // below.
                if (organBeans == null) {
                    organBeans = new ArrayList<>();
                }
                Iterator<OrganBean> iterator = organBeans.iterator();
                while (iterator.hasNext()) {
                    OrganBean next = iterator.next();
                    // Team entries, created or joined, are always kept, and so are entries of any
                    // other type, with their member type unchanged. Dalmevan entries are kept only
                    // with status 1, so only those two branches reach iterator.remove(). For
                    // example, a JOIN_DALMEVAN entry with status 0 is tagged DALMEVAN_MEMBER and
                    // then removed.
                    if (next.getType() == TeamType.CREATE_TEAM.getType()) {
                        next.setTeamMemberType(TeamMemberType.TEAM_LEADER);
                        continue;
                    } else if (next.getType() == TeamType.JOIN_TEAM.getType()) {
                        next.setTeamMemberType(TeamMemberType.TEAM_MEMBER);
                        continue;
                    } else if (next.getType() == TeamType.CREATE_DALMEVAN.getType()) {
                        next.setTeamMemberType(TeamMemberType.DALMEVAN_LEADER);
                        if (next.getStatus() == 1) {
                            continue;
                        }
                    } else if (next.getType() == TeamType.JOIN_DALMEVAN.getType()) {
                        next.setTeamMemberType(TeamMemberType.DALMEVAN_MEMBER);
                        if (next.getStatus() == 1) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    // Removing through the iterator avoids ConcurrentModificationException during
                    // the loop.
                    iterator.remove();
                }
                // A placeholder OrganBean carrying only the PERSON member type is added when no
                // entry survives, so showOrgans never gets an empty list.
                if (organBeans.isEmpty()) {
                    OrganBean organBean = new OrganBean();
                    organBean.setTeamMemberType(TeamMemberType.PERSON);
                    organBeans.add(organBean);
                }
                TeamPresenter.this.baseView.showOrgans(teamId, organBeans);
            }

            @Override
            public void onError(int code, String message) {
                TeamPresenter.this.baseView.showError(code, message);
            }
        });
    }

    public void loadFunctionTasks(QueryReqBean queryReqBean) {
        addDisposable(apiServer.getHotTaskList(queryReqBean), new BaseObserver<ListBean<FunctionTaskBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<FunctionTaskBean> tasks) {
                TeamPresenter.this.baseView.showFunctionTasks(tasks);
            }

            @Override
            public void onError(int code, String message) {
                TeamPresenter.this.baseView.showError(code, message);
            }
        });
    }

}
