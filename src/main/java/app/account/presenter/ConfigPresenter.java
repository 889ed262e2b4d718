/*
 * Loads one set of system parameters and hands the ConfigKeyBean to ConfigKeyView, or the error
 * code and message to showError.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.param.ConfigReqBean;
import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.BasePresenter;

import app.api.UserApi;

/**
 * 获取配置
 */

public class ConfigPresenter extends BasePresenter<UserApi, ConfigKeyView> {

    public ConfigPresenter(ConfigKeyView configKeyView) {
        super(UserApi.class, configKeyView);
    }

    public void loadConfigKey() {
        // A fresh ConfigReqBean is built on each call, and the argument sent is whatever its
        // registerAuth returns.
        ConfigReqBean reqBean = new ConfigReqBean();
        addDisposable(apiServer.getSystemParams(reqBean.registerAuth()), new BaseObserver<ConfigKeyBean>(baseView) {

            @Override
            public void onSuccess(ConfigKeyBean bean) {
                baseView.showConfigKey(bean);
            }

            @Override
            public void onError(int code, String msg) {
                baseView.showError(code, msg);
            }
        });
    }

}
