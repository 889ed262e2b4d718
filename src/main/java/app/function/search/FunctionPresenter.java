/*
 * Backs the function search screen. loadFunctionTasks queries the hot list with a keyword, and
 * groupFunctionTasks sorts the reply into function, task and recruit sections, using matchesAction
 * to drop function entries whose action lacks the ids it needs. loadOrgans fetches the user's
 * organizations, tags each with a member role and filters them. Results and errors go to the
 * FunctionView passed to the constructor, and each request is registered through addDisposable
 * from BasePresenter.
 */
package app.function.search;

import android.text.TextUtils;

import app.api.UserApi;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FunctionType;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.response.FunctionTaskBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FunctionPresenter extends BasePresenter<UserApi, FunctionView> {

    public FunctionPresenter(FunctionView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * The four id arguments are not sent to the server. They are only carried to
     * groupFunctionTasks to decide which function entries stay, and any of them may be null or
     * empty.
     */
    public void loadFunctionTasks(String searchContent, String detailsId, String senderId, String teamWalletId, String teamId) {
        JSONObject object = new JSONObject();
        // The request body uses the key "keysword" as written, with a fixed type of 0.
        object.put("keysword", searchContent);
        object.put("type", 0);
        addDisposable(apiServer.getAllHotList(object), new BaseObserver<List<FunctionTaskBean>>(baseView) {
            @Override
            public void onSuccess(List<FunctionTaskBean> beans) {
                // A null or empty reply skips grouping and reaches the view unchanged. So
                // showFunctionTasks can receive null from here, but never from groupFunctionTasks.
                if (beans == null || beans.size() == 0) {
                    baseView.showFunctionTasks(beans);
                } else {
                    groupFunctionTasks(beans, detailsId, senderId, teamWalletId, teamId);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    /**
     * taskId is not used in the request. It is handed back with the result so the view knows which
     * task the list was loaded for.
     */
    public void loadOrgans(String taskId) {
        addDisposable(apiServer.getOrganList(), new BaseObserver<List<OrganBean>>(baseView) {
            @Override
            public void onSuccess(List<OrganBean> organBeans) {
                // A null reply becomes an empty list, which then falls through to the PERSON
                // placeholder below.
                if (organBeans == null) {
                    organBeans = new ArrayList<>();
                }
                // Types 3 and 4 are kept only when their status is 1; unknown types are kept as they are
                for (Iterator<OrganBean> iterator = organBeans.iterator(); iterator.hasNext(); ) {
                    OrganBean organBean = iterator.next();
                    // Each known type gets its member role before the keep-or-remove decision, so
                    // removed entries are tagged too. Team create and join entries are kept
                    // whatever their status.
                    if (organBean.getType() == TeamType.CREATE_TEAM.getType()) {
                        organBean.setTeamMemberType(TeamMemberType.TEAM_LEADER);
                        continue;
                    } else if (organBean.getType() == TeamType.JOIN_TEAM.getType()) {
                        organBean.setTeamMemberType(TeamMemberType.TEAM_MEMBER);
                        continue;
                    } else if (organBean.getType() == TeamType.CREATE_DALMEVAN.getType()) {
                        organBean.setTeamMemberType(TeamMemberType.DALMEVAN_LEADER);
                        if (organBean.getStatus() == 1) {
                            continue;
                        }
                    } else if (organBean.getType() == TeamType.JOIN_DALMEVAN.getType()) {
                        organBean.setTeamMemberType(TeamMemberType.DALMEVAN_MEMBER);
                        if (organBean.getStatus() == 1) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                    // Reached only for the two dalmevan types with a status other than 1. Removing
                    // through the iterator avoids a ConcurrentModificationException during the
                    // loop.
                    iterator.remove();
                }
                // Suppose the reply holds a single CREATE_DALMEVAN entry with status 0: it is
                // removed, and the view gets one PERSON entry with no type set instead of an empty
                // list.
                if (organBeans.isEmpty()) {
                    OrganBean organBean = new OrganBean();
                    organBean.setTeamMemberType(TeamMemberType.PERSON);
                    organBeans.add(organBean);
                }
                baseView.showOrgans(taskId, organBeans);
            }

            @Override
            public void onError(int errorCode, String message) {
                baseView.showError(errorCode, message);
            }
        });
    }

    // Groups the entries by type, each non-empty group preceded by its title item
    public final void groupFunctionTasks(List<FunctionTaskBean> functionTaskBeans, String detailsId, String senderId, String teamWalletId, String teamId) {
        List<FunctionTaskBean> groupedTaskBeans = new ArrayList<>();
        // There is one bucket per section, and entries of any other type are dropped. Buckets fill
        // in reply order and are joined as function, then task, then recruit.
        List<FunctionTaskBean> functionTaskBeans1 = new ArrayList<>();
        List<FunctionTaskBean> functionTaskBeans2 = new ArrayList<>();
        List<FunctionTaskBean> functionTaskBeans3 = new ArrayList<>();
        for (FunctionTaskBean functionTaskBean : functionTaskBeans) {
            // Every entry's item type is set to its own type, including function entries that are
            // then dropped.
            functionTaskBean.setItemType(functionTaskBean.getType());
            if (functionTaskBean.getType() == FunctionType.FUNCTION) {
                // Function entries are kept only when matchesAction accepts their targetId for the
                // given ids. Tasks and recruits are never filtered.
                if (matchesAction(functionTaskBean.getTargetId(), detailsId, senderId, teamWalletId, teamId)) {
                    functionTaskBeans1.add(functionTaskBean);
                }
            } else if (functionTaskBean.getType() == FunctionType.TASK) {
                functionTaskBeans2.add(functionTaskBean);
            } else if (functionTaskBean.getType() == FunctionType.RECRUIT) {
                functionTaskBeans3.add(functionTaskBean);
            }
        }
        // First and last flags mark the section bounds, so a one-entry section gets both on the
        // same bean. The title row goes before the entries and gets no flags here.
        if (functionTaskBeans1.size() > 0) {
            functionTaskBeans1.get(0).setFirst(true);
            functionTaskBeans1.get(functionTaskBeans1.size() - 1).setLast(true);
            groupedTaskBeans.add(FunctionTaskBean.creteTitle(FunctionType.FUNCTION, R.string.function));
            groupedTaskBeans.addAll(functionTaskBeans1);
        }
        if (functionTaskBeans2.size() > 0) {
            functionTaskBeans2.get(0).setFirst(true);
            functionTaskBeans2.get(functionTaskBeans2.size() - 1).setLast(true);
            groupedTaskBeans.add(FunctionTaskBean.creteTitle(FunctionType.TASK, R.string.text_work));
            groupedTaskBeans.addAll(functionTaskBeans2);
        }
        if (functionTaskBeans3.size() > 0) {
            functionTaskBeans3.get(0).setFirst(true);
            functionTaskBeans3.get(functionTaskBeans3.size() - 1).setLast(true);
            groupedTaskBeans.add(FunctionTaskBean.creteTitle(FunctionType.RECRUIT, R.string.text_recruit));
            groupedTaskBeans.addAll(functionTaskBeans3);
        }
        // If every entry is filtered out or has another type, this is an empty list, not null.
        baseView.showFunctionTasks(groupedTaskBeans);
    }

    // Whether a function entry with the given action is available for the given ids
    public final boolean matchesAction(String targetId, String detailsId, String senderId, String teamWalletId, String teamId) {
        // targetId must not be null, since switching on a null String throws NullPointerException.
        // Example: TEAM_DETAILS with detailsId null and senderId "7" returns true. TEAM_THE_WALLET
        // with detailsId null or "" returns false, because TextUtils.isEmpty treats both as empty.
        switch (targetId) {
            case "com.px.hfhrserplat.action.TEAM_DETAILS":
                if (!TextUtils.isEmpty(detailsId) || !TextUtils.isEmpty(senderId)) {
                    return true;
                }
                break;
            case "com.px.hfhrserplat.action.TEAM_THE_WALLET":
                if (!TextUtils.isEmpty(detailsId)) {
                    return true;
                }
                break;
            case "com.px.hfhrserplat.action.DALMEVAN_TASK":
                // DALMEVAN_TASK needs teamWalletId or teamId, while FIGHTING_TEAM_THE_WALLET needs
                // teamWalletId alone.
                if (!TextUtils.isEmpty(teamWalletId) || !TextUtils.isEmpty(teamId)) {
                    return true;
                }
                break;
            case "com.px.hfhrserplat.action.FIGHTING_TEAM_THE_WALLET":
                if (!TextUtils.isEmpty(teamWalletId)) {
                    return true;
                }
                break;
            // Any action not listed needs no ids and is always available.
            default:
                return true;

        }
        // Reached only when a listed action is missing the id it requires.
        return false;
    }
}
