/*
 * Single callback that receives the contract list loaded for the selected type.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.ContractBean;
import com.szzs.common.http.IBaseView;

import java.util.List;

/**
 * 合同
 **/
public interface ContractView extends IBaseView {
    void showContractList(List<ContractBean> list);
}
