package app.presenter.member;

import com.szzs.common.http.BaseObserver;
import com.szzs.common.http.IBaseView;

import io.reactivex.functions.Consumer;

/**
 * The usual BaseObserver of the hsz presenters: success hands the data to the given callback,
 * an error code goes to the view's showError. Nothing reaches a view that was detached.
 */
public class ViewObserver<T> extends BaseObserver<T> {
    private final Consumer<T> success;

    public ViewObserver(IBaseView view, Consumer<T> success) {
        super(view);
        this.success = success;
    }

    @Override
    public void onSuccess(T data) {
        try {
            success.accept(data);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (view != null) view.showError(code, msg);
    }
}
