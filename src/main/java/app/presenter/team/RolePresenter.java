/*
 * Loads the dalmevan role list, removes an account from a dalmevan and assigns a role to an
 * account, each through one UserApi call registered with addDisposable. Results go to the matching
 * RoleView callbacks and every failure goes to showError. Neither row positions nor roleType are
 * sent to the server; they only travel back to the view with the success callback.
 */
package app.presenter.team;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.RoleBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.List;

import app.api.UserApi;

/**
 * Function: 角色分配 角色分配Presenter
 */
public class RolePresenter extends BasePresenter<UserApi, RoleView> {
    public RolePresenter(RoleView view) {
        super(UserApi.class, view);
    }

    public void loadRoles() {
        // No parameters are sent, and the role list reaches showRoles unchanged.
        addDisposable(apiServer.getDalmevanRoles(), new BaseObserver<List<RoleBean>>(baseView) {
            @Override
            public void onSuccess(List<RoleBean> roleList) {
                baseView.showRoles(roleList);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    /**
     * position is never sent to the server. It is only handed back to onAccountRemoved so the view
     * knows which row to drop. The call is the same removeDalmevan request that
     * DalmevanMemberPresenter.removeMember uses.
     */
    public void removeAccountFromDalmevan(int position, String dalmevanId, String accountId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dalmevanId", dalmevanId);
        jsonObject.put("accountId", accountId);
        addDisposable(apiServer.removeDalmevan(jsonObject), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String responseBean) {
                baseView.onAccountRemoved(position);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    /**
     * The body carries only dalmevanId, accountId and roleId. roleType is handed to onRoleAssigned
     * together with position, so the view gets both for the row it updates.
     */
    public void assignRole(int position, int roleType, String dalmevanId, String accountId, String roleId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dalmevanId", dalmevanId);
        jsonObject.put("accountId", accountId);
        jsonObject.put("roleId", roleId);
        addDisposable(apiServer.updateDalmevanRole(jsonObject), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String responseBean) {
                baseView.onRoleAssigned(position,roleType);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
