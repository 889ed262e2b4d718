/*
 * Loads income data and delivers it through IncomeView. loadIncomeByType picks one of three list
 * endpoints, and for two of them it first writes the id into the caller's request bean. All three
 * list replies reach showIncomeList as an IncomeListBean. Per-user income details come from a
 * separate endpoint and go to showUserIncomeDetails. Every error is forwarded to showError with
 * the server code and message.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.IncomeReqBean;
import com.px.hfhrserplat.bean.response.IncomeListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.UserIncomeDetailsBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * 收益
 */

public class IncomePresenter extends BasePresenter<UserApi, IncomeView> {

    public IncomePresenter(IncomeView incomeView) {
        super(UserApi.class, incomeView);
    }

    /**
     * Picks the endpoint by incomeType: 4 loads account income, 0 loads team income and 1 loads
     * dalmevan income. incomeId is ignored for 4. Any other value sends no request, and the view
     * gets no callback.
     */
    public void loadIncomeByType(int incomeType, String incomeId, IncomeReqBean reqBean) {
        if (incomeType == 4) {
            loadIncomeList(reqBean);
        } else if (incomeType == 0) {
            // The id is written into the caller's bean, so it stays set if the same bean is reused
            // for a later request.
            reqBean.setTeamId(incomeId);
            loadTeamIncome(reqBean);
        } else if (incomeType == 1) {
            reqBean.setDalmevanId(incomeId);
            loadDalmevanIncome(reqBean);
        }
    }

    /**
     * Team income already arrives as an IncomeListBean, so it is passed on without conversion.
     */
    public final void loadTeamIncome(IncomeReqBean reqBean){
        addDisposable(apiServer.getTeamIncomeList(reqBean), new BaseObserver<IncomeListBean>(baseView){
            @Override
            public void onSuccess(IncomeListBean list) {
                baseView.showIncomeList(list);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void loadUserIncomeDetails(IncomeReqBean reqBean){
        // Only the page number, page size and date are read from reqBean and sent as separate
        // arguments; its other fields are not sent.
        addDisposable(apiServer.getUserIncome(reqBean.getPageNumber(),reqBean.getPageSize(),reqBean.getDate()), new BaseObserver<UserIncomeDetailsBean>(baseView){
            @Override
            public void onSuccess(UserIncomeDetailsBean bean) {
                baseView.showUserIncomeDetails(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public final void loadDalmevanIncome(IncomeReqBean reqBean){
        addDisposable(apiServer.getGroupIncomeDetailPage(reqBean), new BaseObserver<IncomeListBean>(baseView){
            @Override
            public void onSuccess(IncomeListBean list) {
                baseView.showIncomeList(list);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    /**
     * Account income arrives as a paged ListBean rather than an IncomeListBean, so onSuccess wraps
     * it to match the other two loads.
     */
    public final void loadIncomeList(IncomeReqBean reqBean){
        addDisposable(apiServer.getAccountIncome(reqBean), new BaseObserver<ListBean<IncomeListBean.IncomeBean>>(baseView){

            @Override
            public void onSuccess(ListBean<IncomeListBean.IncomeBean> listBean) {
                // Copies the overall total onto the wrapper and keeps the whole page as its info,
                // so showIncomeList gets the same shape as for team and dalmevan income.
                IncomeListBean incomeListBean = new IncomeListBean();
                incomeListBean.setAllincome(listBean.getAllincome());
                incomeListBean.setInfo(listBean);
                baseView.showIncomeList(incomeListBean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
}
