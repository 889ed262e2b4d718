/*
 * Receives the role list, plus row positions after a role assignment or an account removal
 * succeeds.
 */
package app.presenter.team;

import com.px.hfhrserplat.bean.response.RoleBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * Function: 角色分配 角色分配View
 */
public interface RoleView extends IBaseView {
    void showRoles(List<RoleBean> adapter);

    void onRoleAssigned(int position, int roleType);
    void onAccountRemoved(int position);
}
