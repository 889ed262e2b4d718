package app.home.presenter;

import com.szzs.common.http.IBaseView;

/**
 * Is told the account that was submitted, once the server accepts it.
 */
public interface TokenView extends IBaseView {
    void onAccountReset(String account);
}
