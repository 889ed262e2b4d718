/*
 * Links an HbDetailedActivity's exchange label to onTvExchangeClick through a debounced click
 * listener, keeping that view only so unbind can detach the listener. unbind nulls the target
 * first, so calling it twice throws IllegalStateException.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HbDetailedActivity_ViewBinding implements Unbinder {
    public HbDetailedActivity target;
    public View exchangeView;

    public HbDetailedActivity_ViewBinding(final HbDetailedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvExchange, "method 'onTvExchangeClick'");
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvExchangeClick();
            }
        });
    }

    @Override
    public void unbind() {
        HbDetailedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Removing the listener drops the anonymous class, which holds the activity, from the
        // view.
        exchangeView.setOnClickListener(null);
        exchangeView = null;
    }
}
