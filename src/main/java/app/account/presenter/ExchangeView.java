/*
 * Callbacks a view implements to receive a withdrawal result and a loaded exchange rate.
 */
package app.account.presenter;

import com.szzs.common.http.IBaseView;

public interface ExchangeView extends IBaseView {
    void onWithdrawSuccess(String amount);

    void onExchangeRateLoaded(String rate);
}
