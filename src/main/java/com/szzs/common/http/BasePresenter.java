package com.szzs.common.http;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the Retrofit service of type A and the view V; each request runs on an io thread, answers
 * on the main thread and is disposed with the view.
 */
public class BasePresenter<A, V extends IBaseView> {

    public A apiServer;
    public V baseView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(Class<A> apiClass, V baseView) {
        this.apiServer = ApiRetrofit.getInstance().createService(apiClass);
        this.baseView = baseView;
    }

    public void detachView() {
        baseView = null;
        compositeDisposable.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addDisposable(Observable<?> observable, DisposableObserver observer) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
