/*
 * Handles one-key login and exposes the upgrade check. loadOnKey wraps the key in a request bean
 * and reports through OnKeyView. fetchVersion returns the raw Observable without subscribing, so
 * the caller owns the threading, the subscription and the error handling.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.OnKeyReqBean;
import com.px.hfhrserplat.bean.response.OnKeyBean;
import com.px.hfhrserplat.bean.response.VersionBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;
import com.szzs.common.http.ReturnVo;

import app.api.UserApi;

import io.reactivex.Observable;

/**
 * 一键登录
 */

public class OnKeyPresenter extends BasePresenter<UserApi, OnKeyView> {

    public OnKeyPresenter(OnKeyView onKeyView) {
        super(UserApi.class, onKeyView);
    }

    public void loadOnKey(String key) {
        OnKeyReqBean reqBean = new OnKeyReqBean(key);
        addDisposable(apiServer.oneKeyLogin(reqBean), new BaseObserver<OnKeyBean>(baseView) {

            @Override
            public void onSuccess(OnKeyBean bean) {
                baseView.showOnKey(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }
    /**
     * The ReturnVo wrapper is not unwrapped here, so the caller must check its code.
     */
    public Observable<ReturnVo<VersionBean>> fetchVersion(int versionType){
      return  apiServer.checkUpgrade(versionType);
    }
}
