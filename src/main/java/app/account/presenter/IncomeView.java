package app.account.presenter;

import com.px.hfhrserplat.bean.response.IncomeListBean;
import com.px.hfhrserplat.bean.response.UserIncomeDetailsBean;
import com.szzs.common.http.IBaseView;

/**
 * 收益
 **/
public interface IncomeView extends IBaseView {
    /**
     * Team, dalmevan and account income all arrive here as one list type.
     */
    void showIncomeList(IncomeListBean list);
    void showUserIncomeDetails(UserIncomeDetailsBean bean);
}
