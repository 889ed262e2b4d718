/*
 * Drives the home screen's profile area by sending UserApi requests and passing each result to a
 * UserProfileView. loadUserInfo starts three independent requests: the account, the organisation
 * list and the company and phone record. Their callbacks may reach the view in any order.
 * loadOrgans reduces the organisation list to three team names for showTaskResult. Every failure
 * sends its code and message to showError, and updateStatus reports nothing else.
 */
package app.home.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.response.HousekeeperBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

public class HomePresenter extends BasePresenter<UserApi, UserProfileView> {

    public HomePresenter(UserProfileView onView) {
        super(UserApi.class, onView);
    }

    /**
     * Sends a JSON body of the form {"status": status} to changeBusyStatus, so status 1 sends
     * {"status":1}. Success is ignored, so the view hears back only on failure.
     */
    public void updateStatus(int status) {
        JSONObject object = new JSONObject();
        object.put("status", status);
        addDisposable(apiServer.changeBusyStatus(object), new BaseObserver<String>(baseView) {
            @Override
            public void onError(int code, String msg) {
                HomePresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(String bean) {

            }
        });
    }

    /**
     * 个人信息
     */
    public void loadUserInfo() {
        addDisposable(apiServer.getMyAccount(), new BaseObserver<UserInfoBean>(baseView, false) {
            @Override
            public void onError(int code, String msg) {
                HomePresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(UserInfoBean bean) {
                HomePresenter.this.baseView.showUserProfile(bean);
            }
        });
        // These two requests start right after the account request without waiting for it, so a
        // failure in one does not stop the others.
        loadOrgans();
        loadHousekeeper();
    }

    public final void loadHousekeeper() {
        addDisposable(apiServer.getCompanyAndLinkPhone(), new BaseObserver<HousekeeperBean>(baseView, false) {
            @Override
            public void onError(int code, String msg) {
                HomePresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(HousekeeperBean bean) {
                HomePresenter.this.baseView.showHousekeeper(bean);
            }
        });
    }

    public void loadOrgans() {
        addDisposable(apiServer.getOrganList(), new BaseObserver<List<OrganBean>>(baseView, false) {
            @Override
            public void onError(int code, String msg) {
                HomePresenter.this.baseView.showError(code, msg);
            }

            @Override
            public void onSuccess(List<OrganBean> beans) {
                // Each slot stays null unless a matching organisation is found, so a null or empty
                // list gives showTaskResult(null, null, null).
                String createText = null;
                String joinText = null;
                String wolfText = null;
                if (null != beans && !beans.isEmpty()) {
                    for (OrganBean bean : beans) {
                        // When several beans share a type, the later name overwrites the earlier
                        // one. Both dalmevan types fill the same third slot, so [CREATE_TEAM "A",
                        // JOIN_DALMEVAN "B"] gives ("A", null, "B"). Types matching none of the
                        // four are ignored.
                        final TeamType type = TeamType.getType(bean.getType());
                        if (type == TeamType.CREATE_TEAM) {
                            createText = bean.getTeamName();
                        } else if (type == TeamType.JOIN_TEAM) {
                            joinText = bean.getTeamName();
                        } else if (type == TeamType.CREATE_DALMEVAN || type == TeamType.JOIN_DALMEVAN) {
                            wolfText = bean.getTeamName();
                        }
                    }
                }
                HomePresenter.this.baseView.showTaskResult(createText, joinText, wolfText);
            }
        });
    }
}
