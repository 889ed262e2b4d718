/*
 * Wires MyWalletActivity to its layout the ButterKnife way: the constructor looks up tvHfbNum and
 * five clickable views in the given root, and routes each click to onViewClick. Every click goes
 * through a DebouncingOnClickListener, so rapid repeated taps collapse into one call. Each view
 * that gets a listener is kept in a field so that unbind can remove the listener later. unbind may
 * be called once; a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind; a null value marks the bindings as already released.
     */
    public MyWalletActivity target;
    public View bankCardLayoutView;
    public View incomeLayoutView;
    public View hfbLayoutView;
    public View tvExchangeView;
    public View payslipLayoutView;

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;
        // Throws if the id is missing from source or is not a TextView, and the quoted text names
        // the field in the message.
        target.tvHfbNum = Utils.findRequiredViewAsType(source, R.id.tvHfbNum, "field 'tvHfbNum'", TextView.class);
        // The clickable views are kept only in this binding, so that unbind can detach their
        // listeners; the activity gets no field for them.
        View view = Utils.findRequiredView(source, R.id.bankCardLayout, "method 'onViewClick'");
        this.bankCardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so that onViewClick can switch on its id.
                target.onViewClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.incomeLayout, "method 'onViewClick'");
        this.incomeLayoutView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.hfbLayout, "method 'onViewClick'");
        this.hfbLayoutView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tvExchange, "method 'onViewClick'");
        this.tvExchangeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.payslipLayout, "method 'onViewClick'");
        this.payslipLayoutView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled.
        MyWalletActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvHfbNum = null;
        // Removing each listener drops the anonymous listener's reference to target, so the views
        // stop holding the activity after unbinding.
        this.bankCardLayoutView.setOnClickListener(null);
        this.bankCardLayoutView = null;
        this.incomeLayoutView.setOnClickListener(null);
        this.incomeLayoutView = null;
        this.hfbLayoutView.setOnClickListener(null);
        this.hfbLayoutView = null;
        this.tvExchangeView.setOnClickListener(null);
        this.tvExchangeView = null;
        this.payslipLayoutView.setOnClickListener(null);
        this.payslipLayoutView = null;
    }
}
