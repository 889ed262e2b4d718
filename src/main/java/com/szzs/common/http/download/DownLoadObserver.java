package com.szzs.common.http.download;

import java.io.File;

import io.reactivex.observers.DisposableObserver;

/** Hears how a download ends: onNext with the stored file, then onComplete; or onError. */
public class DownLoadObserver extends DisposableObserver<File> {

    public File file;

    @Override
    public void onNext(File file) {
        this.file = file;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
