// Replacement for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (library not served): runtime
// permission requests through a headless fragment, results emitted as RxJava 2 Observables.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * On subscribe, asks for the permissions not yet granted and emits once: true when all of them are
     * granted. Subscribe on the main thread.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> fragment().request(permissions, granted -> {
            emitter.onNext(granted);
            emitter.onComplete();
        }));
    }

    private RxPermissionsFragment fragment() {
        RxPermissionsFragment f = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (f == null) {
            f = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(f, TAG).commitNow();
        }
        return f;
    }
}
