/*
 * Runs an RxJava Action once on the Android main thread after a delay in milliseconds. The timer
 * subscription is not returned, so callers hold no handle that could cancel it.
 */
package app.common.ui;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DelayUtils {

    public static void runDelayed(Action runner, long timeMillis) {
        Observable.timer(timeMillis, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(runner).subscribe();
    }
}
