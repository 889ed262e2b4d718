/*
 * Connects MyWalletActivity to its layout. Two text fields are filled from the root view, and each
 * of four clickable views gets a DebouncingOnClickListener that calls the matching handler on the
 * activity. Each clickable view is kept in a field so that unbind can remove its listener. unbind
 * sets every reference to null and can run only once.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class MyWalletActivity_ViewBinding implements Unbinder {

    public MyWalletActivity activity;

    public View bankCardLayout;
    public View incomeLayout;
    public View hfbLayout;
    /**
     * Holds the view with id tvExchange, whose taps call onExchangeHfb.
     */
    public View exchangeLayout;

    /**
     * target is captured by each of the four anonymous listeners below.
     */
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.activity = target;
        target.tvHfb = Utils.findRequiredViewAsType(source, R.id.tvHfb, "field 'tvHfb'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tvIncome, "field 'tvIncome'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.bankCardLayout, "method 'onBankCard'");
        bankCardLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBankCard();
            }
        });

        view = Utils.findRequiredView(source, R.id.incomeLayout, "method 'onIncomeDetails'");
        incomeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIncomeDetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.hfbLayout, "method 'onHfbDetails'");
        hfbLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHfbDetails();
            }
        });

        view = Utils.findRequiredView(source, R.id.tvExchange, "method 'onExchangeHfb'");
        exchangeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExchangeHfb();
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.activity;
        // A second unbind finds activity already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.tvHfb = null;
        target.tvIncome = null;

        // Each listener holds the activity through the captured target, so removing the listeners
        // frees those references along with the view fields.
        bankCardLayout.setOnClickListener(null);
        bankCardLayout = null;
        incomeLayout.setOnClickListener(null);
        incomeLayout = null;
        hfbLayout.setOnClickListener(null);
        hfbLayout = null;
        exchangeLayout.setOnClickListener(null);
        exchangeLayout = null;
    }
}
