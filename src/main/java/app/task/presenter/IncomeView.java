package app.task.presenter;

import com.px.hfhrserplat.bean.response.DalmevanIncomeListBean;
import com.szzs.common.http.IBaseView;

/**
 * Dalmevan and team income both arrive through this one method.
 */
public interface IncomeView extends IBaseView {
    void showDalmevanIncome(DalmevanIncomeListBean bean);
}
