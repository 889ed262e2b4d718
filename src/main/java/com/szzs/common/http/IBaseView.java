package com.szzs.common.http;

/**
 * What every screen offers its presenter: the loading popup and the three ways a request ends
 * badly (an error, an expired login, a disabled account).
 */
public interface IBaseView {

    void showLoading();

    void hideLoading();

    void showError(int code, String msg);

    void tokenError(int code, String msg);

    void accountDisable(int code, String msg);
}
