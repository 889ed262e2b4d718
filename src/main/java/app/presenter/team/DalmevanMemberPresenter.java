/*
 * Loads dalmevan details, member details and work type audit status, and removes members or
 * changes a dalmevan's status. Each method builds its own JSONObject body, makes one UserApi call
 * registered through addDisposable, and passes the result to one DalmevanMemberView callback.
 * Every failure goes to showError with the code and message. The methods share no state besides
 * apiServer and baseView, and nothing requires them to be called in a particular order.
 */
package app.presenter.team;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * Function: 船队成员 船队成员Presenter
 */
public class DalmevanMemberPresenter extends BasePresenter<UserApi, DalmevanMemberView> {
    public DalmevanMemberPresenter(DalmevanMemberView view) {
        super(UserApi.class, view);
    }

    /**
     * Loads the dalmevan's detail by id. Failures go to showError.
     */
    public void loadDalmevanInfo(String dalmevanId) {
        // dalmevanId is the only key in the body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dalmevanId", dalmevanId);
        addDisposable(apiServer.getDalmevanDetail(jsonObject), new BaseObserver<DalmevanInfoBean>(baseView) {
            @Override
            public void onSuccess(DalmevanInfoBean returnVo) {
                baseView.showDalmevanInfo(returnVo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    /**
     * No parameters are sent, so this method does not choose whose audit status comes back; the
     * bean reaches the view unchanged.
     */
    public void loadWorkTypeStatus() {
        addDisposable(apiServer.getDalmevanWorkTypeAuditStatus(), new BaseObserver<DalmevanWorkTypeStatus>(baseView) {
            @Override
            public void onSuccess(DalmevanWorkTypeStatus statusBean) {
                baseView.showWorkTypeStatus(statusBean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    /**
     * The same removeDalmevan request as RolePresenter.removeAccountFromDalmevan. position is not
     * sent and only comes back to the view through onMemberRemoved.
     */
    public void removeMember(int position, String dalmevanId, String accountId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dalmevanId", dalmevanId);
        jsonObject.put("accountId", accountId);
        // A successful removal changes no local list; the view must drop the row itself when
        // onMemberRemoved hands back position.
        addDisposable(apiServer.removeDalmevan(jsonObject), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String responseBean) {
                baseView.onMemberRemoved(position);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }

    public void loadMemberInfo(String accountId) {
        // Only accountId is sent, with no dalmevanId, unlike the removal request.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountId", accountId);
        addDisposable(apiServer.getDalmevanMemberDetail(jsonObject), new BaseObserver<MemberInfoBean>(baseView) {
            @Override
            public void onSuccess(MemberInfoBean memberInfoBean) {
                baseView.showMemberInfo(memberInfoBean);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }


    /**
     * The request goes through changeTeamStatus with belongType fixed at 1 and the dalmevan id as
     * belongId. status is forwarded as given. The view is told only that the call succeeded, not
     * the new status.
     */
    public void changeDalmevanStatus(String dalmevanId,int status) {
        JSONObject jsonObject = new JSONObject();
        // belongType and status are put as Integer values, so fastjson writes them as JSON
        // numbers, while belongId stays a string.
        jsonObject.put("belongType", 1);
        jsonObject.put("belongId", dalmevanId);
        jsonObject.put("status", status);
        addDisposable(apiServer.changeTeamStatus(jsonObject), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String responseBean) {
                baseView.onDalmevanStatusChanged();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
