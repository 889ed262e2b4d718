package app.business.mvp;

import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.bean.response.DalmevanBankBean;
import com.szzs.common.http.IBaseView;

/**
 * Receives the team wallet and the dalmevan bank info loaded by TeamBankPresenter.
 */
public interface TeamBankView extends IBaseView {
    void showWallet(TeamWalletBean wallet);

    void showBankInfo(DalmevanBankBean bankInfo);
}
