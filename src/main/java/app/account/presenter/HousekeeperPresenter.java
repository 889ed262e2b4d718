/*
 * Loads the user's housekeeper history and changes which housekeeper a company is bound to, both
 * through UserApi. Each method sends one request. Success goes to its own HousekeeperView callback
 * and failure goes to showError.
 */
package app.account.presenter;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.UserHousekeeperBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

import java.util.List;

public class HousekeeperPresenter extends BasePresenter<UserApi, HousekeeperView> {
    public HousekeeperPresenter(HousekeeperView baseView) {
        super(UserApi.class, baseView);
    }

    public void loadHousekeepers() {
        addDisposable(apiServer.getHousekeeperHistory(), new BaseObserver<List<UserHousekeeperBean>>(baseView) {
            @Override
            public void onSuccess(List<UserHousekeeperBean> userHousekeeperBeans) {
                // The list is passed on as received, with no filtering or sorting.
                baseView.onHousekeepersLoaded(userHousekeeperBeans);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

    public void changeHousekeeperBinding(String companyId, String housekeeperId, String menuId) {
        // The three arguments map to body keys as follows: menuId goes under areaCode,
        // housekeeperId under housekeeperId, and companyId under id.
        JSONObject request = new JSONObject();
        request.put("areaCode", menuId);
        request.put("housekeeperId", housekeeperId);
        request.put("id", companyId);

        addDisposable(apiServer.changeHousekeeperBinding(request), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(String s) {
                // Null is passed as the company, so onHousekeeperBindingChanged must
                // accept null.
                baseView.onHousekeeperBindingChanged(null);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }

        });
    }
}
