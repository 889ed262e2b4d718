/*
 * Loads the employee entry records and sends a request to abandon one entry. Each call starts one
 * independent request registered through addDisposable. Success results go to RecruitEntryView
 * callbacks. Any failure goes to showError with the server's code and message.
 */
package app.recruit.induction;

import app.api.UserApi;

import com.px.hfhrserplat.bean.response.RecruitEntryBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import java.util.List;

public class RecruitEntryPresenter extends BasePresenter<UserApi, RecruitEntryView> {
    public RecruitEntryPresenter(RecruitEntryView view) {
        super(UserApi.class, view);
    }

    /**
     * Takes no filter or page arguments. The whole list returned by getEmployeeEntries is passed
     * to showRecruitEntries in a single callback.
     */
    public void loadRecruitEntries() {
        addDisposable(apiServer.getEmployeeEntries(),
                      new BaseObserver<List<RecruitEntryBean>>(baseView) {

                          @Override
                          public void onSuccess(List<RecruitEntryBean> recruitEntryBeans) {
                              baseView.showRecruitEntries(recruitEntryBeans);
                          }

                          @Override
                          public void onError(int resultCode, String resultMsg) {
                              // Failures pass through unchanged, so the view decides how to
                              // present the code and message.
                              baseView.showError(resultCode, resultMsg);
                          }
                      });
    }

    /**
     * The given entryId is sent to abandonEntry, and the server's reply message goes to
     * onInductionGivenUp.
     */
    public void giveUpInduction(String entryId) {
        addDisposable(apiServer.abandonEntry(entryId),
                      new BaseObserver<String>(baseView) {

                          @Override
                          public void onSuccess(String c) {
                              // Nothing here reloads the entry list after abandoning. A refreshed
                              // list needs a separate loadRecruitEntries call.
                              baseView.onInductionGivenUp(c);
                          }

                          @Override
                          public void onError(int resultCode, String resultMsg) {
                              baseView.showError(resultCode, resultMsg);
                          }
                      });
    }
}
