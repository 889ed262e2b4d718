package app.common;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.px.hfhrserplat.R;

/**
 * Counts down on the "get SMS code" view: disabled and showing the seconds left until the end,
 * then enabled with its first text again.
 */
public class CodeCountDownTimer extends CountDownTimer {

    public final TextView view;

    public CodeCountDownTimer(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText((millisUntilFinished + 999) / 1000 + view.getContext().getString(R.string.cxhq));
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        view.setText(R.string.get_sm_code);
    }
}
