/*
 * Drives company-related network work for a CompanyListView. loadCompanies fetches company
 * configuration through the inherited UserApi service and passes the list or the error code to the
 * view. The third-party login flow is a chain: requestLoginUserId posts a signed form built by
 * signParams, waits, then feeds the response to buildLoginRequest, which saves the returned user
 * id against the account. Only loadCompanies registers its subscription with addDisposable; the
 * login chain subscribes directly.
 */
package app.hero.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.KttxReturnVo;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.KttxApi;
import app.api.UserApi;
import app.common.ui.Sha1Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public class CompanyPresenter extends BasePresenter<UserApi, CompanyListView> {

    public CompanyPresenter(CompanyListView baseView) {
        super(UserApi.class, baseView);
    }

    /**
     * Success hands the server's list to the view unchanged, and failure forwards the code and
     * message to the shared error display.
     */
    public void loadCompanies() {
        BaseObserver<List<CompanyBean>> observer = new BaseObserver<List<CompanyBean>>(baseView) {
            @Override
            public void onSuccess(List<CompanyBean> list) {
                baseView.showCompanies(list);
            }

            @Override
            public void onError(int code, String errorMsg) {
                baseView.showError(code, errorMsg);
            }
        };
        addDisposable(apiServer.getUserCompanyConfigs(), observer);
    }

    // Adds appId, timestamp and a signature over appId, secret and timestamp
    public final Map<String, Object> signParams(Map<String, Object> params, String appId, String secret) {
        // The same timestamp value is both sent as "omotime" and used inside the signed text, so
        // the server can rebuild the same string; the secret itself is never put into the map. The
        // passed map is changed in place and returned.
        long omoTime = System.currentTimeMillis();
        params.put("appId", appId);
        params.put("omotime", String.valueOf(omoTime));
        // For appId "a", secret "s" and a time of 1000 ms, the signed text is
        // "appId=a&appSecret=s&omotime=1000", in that fixed key order.
        String sign = Sha1Util.sha1Upper("appId=" + appId + "&appSecret=" + secret + "&omotime=" + omoTime);
        params.put("sign", sign);
        return params;
    }

    @SuppressLint("CheckResult")
    public void requestLoginUserId(int plantId, String companyId, String fourPlayAppId, String fourPlaySecret, String userName) {
        Map<String, Object> map = new HashMap<>(6);
        map.put("loginName", userName);
        // Goes through a separately created KttxApi service rather than the presenter's UserApi.
        // The response is held back ten seconds, and both the request and the follow-up run on the
        // io scheduler before results switch to the main thread.
        ApiRetrofit.getInstance().createService(KttxApi.class).postKttxForm(ApiRetrofit.trainingUrl("https://api.login.example/user/getLoginUserId.do"), signParams(map, fourPlayAppId, fourPlaySecret))
                .delay(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(kttxReturnVo -> buildLoginRequest(userName, plantId, companyId, kttxReturnVo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnVo -> { }, error -> { });
    }

    // Binds the third-party user id to the account on the chosen platform
    private ObservableSource buildLoginRequest(String userName, int plantId, String companyId, KttxReturnVo kttxReturnVo) throws Exception {
        // An unsuccessful response yields Observable.empty, so flatMap completes without ever
        // calling the save endpoint.
        if(kttxReturnVo.isSuccess()) {
            String userId = kttxReturnVo.getUserId();
            JSONObject jo = new JSONObject();
            jo.put("userAccount", userName);
            jo.put("userId", userId);
            // The same companyId is stored under a different key per platform: 1 gives
            // "companyId", 2 "businessId", 4 "operationId"; any other value sends only the account
            // and user id.
            if(plantId == 1) {
                jo.put("companyId", companyId);
            } else if(plantId == 2) {
                jo.put("businessId", companyId);
            } else if(plantId == 4) {
                jo.put("operationId", companyId);
            }
            return apiServer.saveCourseTheWorldAccount(jo);
        }
        return Observable.empty();
    }
}
