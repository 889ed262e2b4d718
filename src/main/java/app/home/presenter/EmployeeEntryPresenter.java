/*
 * Fetches employee entry info for one identity and shows it on EmployeeEntryView, forwarding any
 * error code and message to showError.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.EmployeeEntryBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class EmployeeEntryPresenter extends BasePresenter<UserApi, EmployeeEntryView> {
    public EmployeeEntryPresenter(EmployeeEntryView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Only identity is sent to the server; jobLink is never sent and is carried through, with
     * identity, to showEmployeeEntry beside the fetched bean.
     */
    public void loadEmployeeEntry(String identity, String jobLink) {
        addDisposable(apiServer.getEmployeeEntryInfo(identity), new BaseObserver<EmployeeEntryBean>(baseView) {
            @Override
            public void onSuccess(EmployeeEntryBean data) {
                baseView.showEmployeeEntry(data, identity, jobLink);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                baseView.showError(errorCode, errorMessage);
            }
        });
    }
}
