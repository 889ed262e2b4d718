/*
 * Shows the elapsed call time and keeps counting across stop and start. startTimer emits a tick
 * every second on the main thread, and updateText adds the tick count to savedTime. When the
 * subscription is disposed, saveElapsed stores the last total, so the next start resumes from it.
 */
package com.px.alirtc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

/**
 * 计时textView
 */
public class TimeTextView extends AppCompatTextView {
    public Disposable timer;
    public long savedTime = 0;
    public long elapsedSeconds = 0;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void saveElapsed() throws Exception {
        savedTime = elapsedSeconds;
    }
    private void updateText(int unitSeconds,Long seconds) throws Exception {
        // interval emits 0 on its first tick, one second after start, so that tick shows savedTime
        // unchanged. For example, 3725 seconds against the 3600 unit becomes 1:02:05, while 125
        // seconds stays below the unit and becomes 02:05.
        elapsedSeconds = savedTime + seconds;
        String format;
        if (elapsedSeconds >= unitSeconds) {
            format = String.format("%d:%02d:%02d", elapsedSeconds / unitSeconds, (elapsedSeconds % unitSeconds) / 60, elapsedSeconds % 60);
        } else {
            format = String.format("%02d:%02d", ((elapsedSeconds) % unitSeconds) / 60, (elapsedSeconds) % 60);
        }
        setText(format);
    }

    /**
     * 启动计时器
     */
    @SuppressLint("DefaultLocale")
    public void startTimer() {
        // A second start while the timer is running is ignored, so only one interval ever feeds
        // the text.
        if (timer != null && !timer.isDisposed()) return;
        timer = Observable.interval(1,1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(this::saveElapsed)
                .subscribe((seconds) -> updateText(3600,seconds));
    }

    /**
     * 停止计时器
     */
    public void stopTimer() {
        if (timer != null && !timer.isDisposed()) {
            // Disposing fires doOnDispose, which saves the current total before the reference is
            // cleared.
            timer.dispose();
            timer = null;
        }
    }
}
