/*
 * Single callback for a screen that only needs the system config keys from the server.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.ConfigKeyBean;
import com.szzs.common.http.IBaseView;

/**
 * 获取配置
 **/
public interface ConfigKeyView extends IBaseView {
    void showConfigKey(ConfigKeyBean bean);
}
