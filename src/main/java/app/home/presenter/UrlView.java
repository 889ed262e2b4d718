package app.home.presenter;

import com.szzs.common.http.IBaseView;

/**
 * Receives the string returned by the request in UrlPresenter.cancelAccount.
 */
public interface UrlView extends IBaseView {
    void onAccountCancelled(String result);
}
