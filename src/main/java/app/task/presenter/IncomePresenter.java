/*
 * Fetches a page of income details for a team or a dalmevan, chosen by an int belongType, and
 * sends the request bean as given. Both branches subscribe through addDisposable and deliver the
 * same DalmevanIncomeListBean type to showDalmevanIncome. Failures go to showError with the status
 * and message.
 */
package app.task.presenter;

import com.px.hfhrserplat.bean.param.IncomeReqBean;
import com.px.hfhrserplat.bean.response.DalmevanIncomeListBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;
import io.reactivex.Observable;

public class IncomePresenter extends BasePresenter<UserApi, IncomeView> {
    public IncomePresenter(IncomeView view) {
        super(UserApi.class, view);
    }

    /**
     * 0 routes to loadTeamIncome and 1 to loadDalmevanIncome; any other value sends no request, and
     * the view gets no callback at all.
     */
    public void loadIncome(int belongType, IncomeReqBean req) {
        if (belongType == 0) {
            loadTeamIncome(req);
        } else if (belongType == 1) {
            loadDalmevanIncome(req);
        }
    }

    public final void loadTeamIncome(IncomeReqBean req) {
        // The team branch calls getTeamIncomeDetailPage with the same req that loadDalmevanIncome
        // sends to getGroupIncomeDetailPage, so one bean shape serves both.
        Observable<ReturnVo<DalmevanIncomeListBean>> single = apiServer.getTeamIncomeDetailPage(req);
        addDisposable(single, new BaseObserver<DalmevanIncomeListBean>(baseView) {
            @Override
            public void onSuccess(DalmevanIncomeListBean bean) {
                baseView.showDalmevanIncome(bean);
            }

            @Override
            public void onError(int status, String msg) {
                baseView.showError(status, msg);
            }
        });
    }

    /**
     * Results go through showDalmevanIncome, the same method the team branch uses.
     */
    public final void loadDalmevanIncome(IncomeReqBean req) {
        // The dalmevan branch asks the group income endpoint.
        Observable<ReturnVo<DalmevanIncomeListBean>> single = apiServer.getGroupIncomeDetailPage(req);
        addDisposable(single, new BaseObserver<DalmevanIncomeListBean>(baseView) {
            @Override
            public void onSuccess(DalmevanIncomeListBean bean) {
                baseView.showDalmevanIncome(bean);
            }

            @Override
            public void onError(int status, String msg) {
                baseView.showError(status, msg);
            }
        });
    }
}
