package com.szzs.common.http;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Ends a request: code 1000 goes to onSuccess(data) (a CustomHttpException it raises goes on as a
 * failure); the login-expired and account-disabled codes
 * go to the view's tokenError and accountDisable; any other code, and any failure, to
 * onError(code, msg). The loading popup, when asked for, is shown at the start and hidden at the
 * end.
 */
public abstract class BaseObserver<T> extends DisposableObserver<ReturnVo<T>> {

    /** The server's code for a missing or expired access token. */
    public static final int TOKEN_ERROR = 1001;
    /** The server's code for a disabled account. */
    public static final int ACCOUNT_DISABLE = 1003;
    /** Code given to onError when no answer came (network failure or a broken answer). */
    public static final int NETWORK_ERROR = -1;

    public final IBaseView view;
    private final boolean showLoading;

    public BaseObserver(IBaseView view) {
        this(view, true);
    }

    public BaseObserver(IBaseView view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T data);

    public abstract void onError(int code, String msg);

    @Override
    protected void onStart() {
        if (showLoading && view != null) view.showLoading();
    }

    @Override
    public void onNext(ReturnVo<T> vo) {
        hide();
        if (vo.getCode() == ReturnVo.SUCCESS) {
            try {
                onSuccess(vo.getData());
            } catch (CustomHttpException e) {
                onError(e);
            }
        } else if (vo.getCode() == TOKEN_ERROR && view != null) {
            view.tokenError(vo.getCode(), vo.getMsg());
        } else if (vo.getCode() == ACCOUNT_DISABLE && view != null) {
            view.accountDisable(vo.getCode(), vo.getMsg());
        } else {
            onError(vo.getCode(), vo.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        hide();
        if (e instanceof CustomHttpException) {
            onError(((CustomHttpException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            onError(((HttpException) e).code(), e.getMessage());
        } else {
            onError(NETWORK_ERROR, "网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        hide();
    }

    private void hide() {
        if (showLoading && view != null) view.hideLoading();
    }
}
