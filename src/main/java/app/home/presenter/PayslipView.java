/*
 * Receives the list of payslips loaded for the requested year.
 */
package app.home.presenter;

import com.px.hfhrserplat.bean.response.PayslipBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface PayslipView extends IBaseView {
    void showPayslips(List<PayslipBean> list);
}
