/*
 * Single callback that hands the refreshed user info to the screen once a bank card binding
 * finishes.
 */
package app.account.presenter;

import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.szzs.common.http.IBaseView;

/**
 * 添加银行卡
 **/
public interface BankBindView extends IBaseView {
    void showBankBindResult(UserInfoBean info);
}
