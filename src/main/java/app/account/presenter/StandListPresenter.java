/*
 * Requests the standings list for a given page request. It forwards the result to the view's
 * onStandListLoaded, or the error code and message to showError. Like the other presenters here,
 * it registers the call with addDisposable.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.PageRequest;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.StandBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

public class StandListPresenter extends BasePresenter<UserApi, StandListView> {

    public StandListPresenter(StandListView view) {
        super(UserApi.class, view);
    }

    public void loadStandList(PageRequest request) {
        addDisposable(apiServer.getStandings(request), new BaseObserver<ListBean<StandBean>>(baseView) {
            @Override
            public void onSuccess(ListBean<StandBean> data) {
                baseView.onStandListLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
