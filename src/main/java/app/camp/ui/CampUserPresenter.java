/*
 * Looks up a user's id on the training service by phone number, then registers that account with
 * the app's own server. queryUserId signs the form with addSignParams, posts it, waits ten
 * seconds, and on an io thread hands the reply to buildUserRequest. buildUserRequest turns the
 * reply into the save request, or into an empty stream when the lookup failed.
 */
package app.camp.ui;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.bean.response.KttxReturnVo;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.BasePresenter;

import app.api.KttxApi;
import app.api.UserApi;
import app.common.ui.Sha1Util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CampUserPresenter extends BasePresenter<UserApi, CampView> {
    public CampUserPresenter(CampView view) {
        super(UserApi.class, view);
    }

    // The login source decides which id field carries platformId.
    private ObservableSource buildUserRequest(String phoneNumber, int loginFrom, String platformId, KttxReturnVo kttxReturnVo) throws Exception {
        // A failed lookup yields an empty stream, so the chain completes without a save request.
        if (!kttxReturnVo.isSuccess()) {
            return Observable.empty();
        }
        String userId = kttxReturnVo.getUserId();
        JSONObject jsonParam = new JSONObject();
        jsonParam.put("userAccount", phoneNumber);
        jsonParam.put("userId", userId);
        // loginFrom 1, 2 and 4 put platformId under companyId, businessId and operationId; any
        // other value sends only userAccount and userId.
        if (loginFrom == 1) {
            jsonParam.put("companyId", platformId);
        } else if (loginFrom == 2) {
            jsonParam.put("businessId", platformId);
        } else if (loginFrom == 4) {
            jsonParam.put("operationId", platformId);
        }
        return apiServer.saveCourseTheWorldAccount(jsonParam);
    }

    /**
     * Adds appId, the millisecond time as omotime and an upper-case SHA-1 sign to the given map,
     * which is changed in place and returned. The secret goes only into the signed text, not into
     * the map. With appId a, secret s and time 1000 the signed text is
     * appId=a&appSecret=s&omotime=1000.
     */
    public final Map<String, Object> addSignParams(Map<String, Object> params, String campAppId, String campSecret) {
        // The time is read once so that omotime and the signed text carry the same value.
        long currentTime = System.currentTimeMillis();
        params.put("appId", campAppId);
        params.put("omotime", String.valueOf(currentTime));
        String sign = "appId=" + campAppId + "&appSecret=" + campSecret + "&omotime=" + currentTime;
        params.put("sign", Sha1Util.sha1Upper(sign));
        return params;
    }


    @SuppressLint("CheckResult")
    public void queryUserId(int loginFrom, String platformId, String campAppId, String campSecret, String phoneNumber) {
        Map<String, Object> params = new HashMap<>(6);
        params.put("loginName", phoneNumber);
        KttxApi kttxApi = ApiRetrofit.getInstance().createService(KttxApi.class);
        kttxApi.postKttxForm(ApiRetrofit.trainingUrl("https://api.training.example/user/getLoginUserId.do"), addSignParams(params, campAppId, campSecret))
                .delay(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(kttxReturnVo -> buildUserRequest(phoneNumber, loginFrom, platformId, kttxReturnVo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnVo -> {

                }, throwable -> {

                });
    }
}
