package app.common.ui;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.px.hfhrserplat.R;

import f.a.r.b_2;
import f.a.t.a_2;
import f.a.t.d_2;

import java.util.concurrent.TimeUnit;

public class SmsCodeCountdown {

    /**
     * 开启倒计时
     *
     * @param smsCode 显示倒计时的控件
     */
    public b_2 startCountdown(TextView smsCode) {
        b_2 disposable = f.a.d_2.k(0L, 60L, 0L,
                        1L, TimeUnit.SECONDS).x(f.a.x.a_2.b())
                .m(f.a.q.b.a_2.a()).g(new d_2<Long>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The shown count is 60 minus the emitted value, so a first value of 0
                        // shows 60.
                        smsCode.setText(60 - aLong + smsCode.getContext().getString(R.string.cxhq));
                        smsCode.setTextColor(smsCode.getContext().getColor(R.color.white48));
                        smsCode.setEnabled(false);
                        smsCode.setClickable(false);
                    }
                })
                .e(new a_2() {
                    @Override
                    public void run() throws Exception {
                        // This undoes the grey, disabled state that accept sets on each tick, and
                        // makes the view clickable again.
                        smsCode.setText(R.string.get_sm_code);
                        smsCode.setTextColor(smsCode.getContext().getColor(R.color.color_38B1BF));
                        smsCode.setEnabled(true);
                        smsCode.setClickable(true);
                    }
                }).s();
        // The caller gets the returned disposable and must keep it to stop the countdown.
        return disposable;
    }
}
