/*
 * Connects a ChangeBankActivity to its inflated layout. The constructor looks up the card number
 * field and the bank name label into the activity's fields, then attaches debounced click
 * listeners that forward to onScanCardClick and onSureClick. unbind reverses this once by clearing
 * the fields and the listeners, and a second call throws.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CardNumberEditText;

/**
 * 修改银行卡
 */
public class ChangeBankActivity_ViewBinding implements Unbinder {
    /**
     * unbind nulls this first, which marks the binding as released. scanCardView and sureView are
     * kept only so unbind can remove their listeners.
     */
    public ChangeBankActivity target;
    public View scanCardView;
    public View sureView;

    public ChangeBankActivity_ViewBinding(final ChangeBankActivity target, View source) {
        this.target = target;

        View view;
        target.edtBankNum = Utils.findRequiredViewAsType(source, R.id.edtBankNum, "field 'edtBankNum'", CardNumberEditText.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivScanCard, "method 'onScanCardClick'");
        scanCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScanCardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onSureClick'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSureClick();
            }
        });
    }

    @Override
    public void unbind() {
        ChangeBankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edtBankNum = null;
        target.tvBankName = null;

        // The anonymous listener classes capture the activity, so removing them stops these views
        // from holding it after unbinding.
        scanCardView.setOnClickListener(null);
        scanCardView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
