/*
 * Connects BankActivity to its layout. It fills the number, bank name and logo fields, and routes
 * taps on the number to onBankNumberClicked and taps on the change button to onChangeBindClicked.
 * unbind removes both listeners and clears the fields.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class BankActivity_ViewBinding implements Unbinder {

    public BankActivity target;
    public View bankNumberView;
    public View changeBindView;

    public BankActivity_ViewBinding(BankActivity target, View source) {
        this.target = target;

        View view;
        // The number view is both a field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.tvBankNo, "field 'tvBankNo' and method 'onBankNumberClicked'");

        target.tvBankNo = Utils.castView(view, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);

        bankNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankNumberClicked();
            }
        });

        // These lookups are required, so the layout must hold these ids with these view types.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.ivBankLogo, "field 'ivBankLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnChanger, "method 'onChangeBindClicked'");

        changeBindView =view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeBindClicked();
            }
        });

    }

    @Override
    public void unbind() {
        BankActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBankNo = null;
        target.tvBankName = null;
        target.ivBankLogo = null;

        // Removing the listeners drops their references to the activity.
        bankNumberView.setOnClickListener(null);
        bankNumberView = null;
        changeBindView.setOnClickListener(null);
        changeBindView = null;

    }

}
