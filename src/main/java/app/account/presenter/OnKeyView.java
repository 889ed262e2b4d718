/*
 * Single callback that receives the one-key login result from the presenter.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.OnKeyBean;
import com.szzs.common.http.IBaseView;

/**
 * 一键登录
 **/
public interface OnKeyView extends IBaseView {
    void showOnKey(OnKeyBean bean);
}
