/*
 * Turns a TextView into a 60-second resend countdown driven by an RxJava interval. While counting,
 * the view is disabled and dimmed; on completion, its original label, colour and clickability come
 * back. The returned Disposable lets the caller stop the countdown, but disposing early skips the
 * completion reset and leaves the view disabled.
 */
package app.common.ui;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.px.hfhrserplat.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SmsCodeCountdown {

    /**
     * 开启倒计时
     *
     * @param smsCode 显示倒计时的控件
     */
    public Disposable startCountdown(TextView smsCode) {
        // intervalRange emits 0 to 59, the first at once and then one per second, so the text
        // counts from 60 down to 1. Completion follows the last emission at once and restores the
        // label.
        Disposable disposable = Flowable.intervalRange(0L, 60L, 0L,
                        1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void accept(Long aLong) throws Exception {
                        smsCode.setText(60 - aLong + smsCode.getContext().getString(R.string.cxhq));
                        smsCode.setTextColor(smsCode.getContext().getColor(R.color.white48));
                        smsCode.setEnabled(false);
                        smsCode.setClickable(false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        smsCode.setText(R.string.get_sm_code);
                        smsCode.setTextColor(smsCode.getContext().getColor(R.color.color_38B1BF));
                        smsCode.setEnabled(true);
                        smsCode.setClickable(true);
                    }
                }).subscribe();
        return disposable;
    }
}
