/*
 * Callbacks a presenter uses to put induction label lists, a filled induction request and a bank
 * name on the screen.
 */
package app.recruit.induction;

import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

public interface InductionInfoView extends IBaseView {
    void showInductionLabels(List<DictBean.Label> labels);
    void showSecondaryLabels(List<DictBean.Label> labels);
    void showInductionInfo(InductionInfoReqBean reqBean);
    void updateBankName(String bankName);
}
