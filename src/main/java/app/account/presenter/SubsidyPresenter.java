/*
 * Fetches subsidy data in two calls the screen can make separately. The first gets the list of
 * focus groups, and the second gets the policy for one group chosen by its id. Each call maps the
 * UserApi reply to its own SubsidyView callback and maps errors to showError.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

public class SubsidyPresenter extends BasePresenter<UserApi, SubsidyView> {
    public SubsidyPresenter(SubsidyView view) {
        super(UserApi.class, view);
    }

    public void loadCruxPeople() {
        // The list is forwarded as received, with no filtering or ordering.
        addDisposable(apiServer.getFocusGroups(), new BaseObserver<List<CruxPeopleBean>>(baseView) {
            @Override
            public void onSuccess(List<CruxPeopleBean> cruxPeopleBeans) {
                baseView.onCruxPeopleLoaded(cruxPeopleBeans);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * The id is passed straight to getFocusGroupDetail with no range check.
     */
    public void loadSubsidyPolicy(int id) {
        addDisposable(apiServer.getFocusGroupDetail(id), new BaseObserver<SubsidyPolicyBean>(baseView) {
            @Override
            public void onSuccess(SubsidyPolicyBean subsidyPolicyBean) {
                baseView.onSubsidyPolicyLoaded(subsidyPolicyBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
