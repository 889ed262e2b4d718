/*
 * Wires an ExchangeActivity to its layout by looking up six views into the activity's fields. The
 * All label forwards clicks to onTvAllHfbClick, and the sure button forwards to onClick with the
 * clicked view. unbind may run only once and clears those fields and both listeners.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this first, so a repeated call is detected and throws.
     */
    public ExchangeActivity target;
    public View sureView;
    public View allView;

    public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
        this.target = target;

        View view;
        target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tvBankNumber, "field 'tvBankNumber'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tvBankNum, "field 'tvBankNum'", TextView.class);
        target.tvHfbNum = Utils.findRequiredViewAsType(source, R.id.tvHfbNum, "field 'tvHfbNum'", TextView.class);
        target.tvExchangeRmb = Utils.findRequiredViewAsType(source, R.id.tvExchangeRmb, "field 'tvExchangeRmb'", TextView.class);
        target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvAll, "method 'onTvAllHfbClick'");
        allView = view;
        // DebouncingOnClickListener filters rapid repeat taps before doClick runs. onClick adds
        // its own ClickUtils.isFastClick check on top of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvAllHfbClick();
            }
        });
        // The view is found without a type cast because it is used only for its click listener and
        // is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onClick'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBankNumber = null;
        target.tvBankName = null;
        target.tvBankNum = null;
        target.tvHfbNum = null;
        target.tvExchangeRmb = null;
        target.edtNumber = null;

        // allView and sureView are the only references kept to these buttons, so their listeners
        // must be removed here.
        allView.setOnClickListener(null);
        allView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
