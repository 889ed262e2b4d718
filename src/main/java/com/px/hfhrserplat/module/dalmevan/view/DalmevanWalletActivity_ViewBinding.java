/*
 * Connects DalmevanWalletActivity to its layout. It fills five TextView fields and gives seven
 * views click listeners that call the activity's tap handlers; tvNotReceived and text5 both lead
 * to openNoReceivedActivity. unbind undoes both steps, and each lookup throws if its id is missing
 * from the layout.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class DalmevanWalletActivity_ViewBinding implements Unbinder {
    public DalmevanWalletActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener. tvNotReceived is
     * held both here and in the activity's field.
     */
    public View notReceivedView;
    public View bankCardLayout;
    public View incomeLayout;
    public View hfbLayout;
    public View invoiceLayout;
    public View text5Layout;
    public View exchangeView;

    public DalmevanWalletActivity_ViewBinding(DalmevanWalletActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup. Its value is copied into the matching field before the
        // next lookup overwrites it.
        View view;
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
        target.tvHfbNum = Utils.findRequiredViewAsType(source, R.id.tvHfbNum, "field 'tvHfbNum'", TextView.class);
        target.tvMemberIncome = Utils.findRequiredViewAsType(source, R.id.tvMemberIncome, "field 'tvMemberIncome'", TextView.class);
        target.tvDalmevanIncome = Utils.findRequiredViewAsType(source, R.id.tvDalmevanIncome, "field 'tvDalmevanIncome'", TextView.class);
        // tvNotReceived is both a field and a click target. So it is found as a plain View first
        // and then cast, and the same reference gets the listener.
        view = Utils.findRequiredView(source, R.id.tvNotReceived, "field 'tvNotReceived' and method 'openNoReceivedActivity'");
        target.tvNotReceived = Utils.castView(view, R.id.tvNotReceived, "field 'tvNotReceived'", TextView.class);
        notReceivedView = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely. The
        // activity's handlers add their own ClickUtils check on top of it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openNoReceivedActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.bankCardLayout, "method 'openBankCardActivity'");
        bankCardLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openBankCardActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.incomeLayout, "method 'openIncomeDetailActivity'");
        incomeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openIncomeDetailActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.hfbLayout, "method 'openHfbDetailActivity'");
        hfbLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openHfbDetailActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.invoiceLayout, "method 'openInvoiceRecordActivity'");
        invoiceLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openInvoiceRecordActivity();
            }
        });
        // text5 has no field in the activity. It only provides the second click route to
        // openNoReceivedActivity.
        view = Utils.findRequiredView(source, R.id.text5, "method 'openNoReceivedActivity'");
        text5Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openNoReceivedActivity();
            }
        });
        // tvExchange starts the two-step exchange flow rather than opening a screen directly.
        view = Utils.findRequiredView(source, R.id.tvExchange, "method 'openExchangeHfbActivity'");
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openExchangeHfbActivity();
            }
        });
    }

    @Override
    public void unbind() {
        DalmevanWalletActivity target = this.target;
        // A second unbind throws, because the first one clears target before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalIncome = null;
        target.tvHfbNum = null;
        target.tvMemberIncome = null;
        target.tvDalmevanIncome = null;
        target.tvNotReceived = null;

        // Listeners are removed before the references are dropped. Each listener holds the
        // activity, which would otherwise stay reachable from the views.
        notReceivedView.setOnClickListener(null);
        notReceivedView = null;
        bankCardLayout.setOnClickListener(null);
        bankCardLayout = null;
        incomeLayout.setOnClickListener(null);
        incomeLayout = null;
        hfbLayout.setOnClickListener(null);
        hfbLayout = null;
        invoiceLayout.setOnClickListener(null);
        invoiceLayout = null;
        text5Layout.setOnClickListener(null);
        text5Layout = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
    }
}
