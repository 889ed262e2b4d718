package app.home.presenter;

import com.szzs.common.http.IBaseView;

/**
 * Receives the string returned by the request in UrlPresenter.loadUrl.
 */
public interface UrlView extends IBaseView {
    void onUrlLoaded(String url);
}
