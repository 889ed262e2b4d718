/*
 * Fetches the contract list for one tab and passes it to ContractView, first translating the
 * caller's index into the server's type value.
 */
package app.account.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.ContractBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

/**
 * 合同
 */

public class ContractPresenter extends BasePresenter<UserApi, ContractView> {

    public ContractPresenter(ContractView contractView) {
        super(UserApi.class, contractView);
    }

    public void loadContracts(int type) {
        JSONObject jsonObject = new JSONObject();
        // Maps the screen index to the request type: 0 sends 1 and 1 sends 2, while any other
        // index falls through to 0, so for example type 5 sends type 0.
        int realType = 0;
        if (type == 0) {
            realType = 1;
        } else if (type == 1) {
            realType = 2;
        }
        jsonObject.put("type", realType);
        addDisposable(apiServer.getContractList(jsonObject), new BaseObserver<List<ContractBean>>(baseView) {

            @Override
            public void onSuccess(List<ContractBean> list) {
                baseView.showContractList(list);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

}
