/*
 * Shows a once-per-second countdown to a deadline through a format string resource, and hides
 * itself when no countdown is wanted or the deadline has passed. startCountdown cancels any
 * running timer and then subscribes a new one. Detaching from the window stops the timer and
 * remembers whether it was running. Reattaching restarts it from the stored deadline, so the
 * remaining time is recomputed from the clock.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.px.hfhrserplat.R;

import app.common.ui.DateUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TaskCountdownView extends AppCompatTextView {

    /**
     * Holds the running timer subscription, or null once stopped.
     */
    public Disposable countdownDisposable;

    private String lastDeadlineTime;

    /**
     * True only when a running countdown was stopped by detaching; startCountdown clears it.
     */
    private boolean resumeOnAttach;

    public TaskCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void startCountdown(boolean need, String deadlineTime) {
        // Stopping first keeps two timers from writing to this text at once.
        stopCountdown();
        lastDeadlineTime = deadlineTime;
        resumeOnAttach = false;
        if (!need || TextUtils.isEmpty(deadlineTime)) {
            // 隐藏
            setVisibility(View.GONE);
            return;
        }
        long deadlineMillis = DateUtils.parseTimestamp(deadlineTime);
        long now = System.currentTimeMillis();
        // Integer division drops the fraction, so a deadline 90.7 s away gives 90.
        long diffSecond = (deadlineMillis - now) / 1000L;
        if (diffSecond <= 0L) {
            // 结束
            setVisibility(View.GONE);
            return;
        }
        String endText = getContext().getString(R.string.jzsjfor);
        setVisibility(View.VISIBLE);
        // Emits 0 up to diffSecond, the first value at once and then one each second. With
        // diffSecond 90 that is 91 ticks, showing 90 s down to 0 s before completion. Ticks arrive
        // on the main thread, so setText is called there.
        countdownDisposable = Flowable.intervalRange(0L, diffSecond + 1, 0L, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(rest -> updateCountdownText(diffSecond, endText, rest))
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        setText(Html.fromHtml(String.format(endText, "0秒")));
                    }
                }).subscribe();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            startCountdown(true, lastDeadlineTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Must be read before stopCountdown, which sets the disposable to null.
        boolean running = countdownDisposable != null && !countdownDisposable.isDisposed();
        stopCountdown();
        resumeOnAttach = running;
        super.onDetachedFromWindow();
    }

    public void stopCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void updateCountdownText(long diffSecond, String endText, Long rest) throws Exception {
        String format = String.format(endText,
                DateUtils.formatDuration(diffSecond - rest)
        );
        setText(Html.fromHtml(format));
    }

}
