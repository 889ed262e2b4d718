/*
 * Connects the six text fields and five click areas of DalmevanWalletActivity to its layout, which
 * must already be inflated because every lookup is required. Each click area's View is kept in a
 * field here only so unbind can detach its listener. unbind also nulls the activity's text fields
 * and can be called only once.
 */
package com.px.hfhrserplat.feature.edg.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

/**
 * Binds six text views and five click targets of DalmevanWalletActivity, each click calling a
 * no-argument method.
 */
public class DalmevanWalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  public DalmevanWalletActivity target;

  public View exchangeView;

  public View incomeLayoutView;

  public View bankCardLayoutView;

  public View hfbLayoutView;

  public View noReceivedLayoutView;

  public DalmevanWalletActivity_ViewBinding(final DalmevanWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with its quoted description when an id is
    // missing, so a layout without one of these views fails as soon as binding starts.
    target.tvHfb = Utils.findRequiredViewAsType(source, R.id.tvHfb, "field 'tvHfb'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvDfdy = Utils.findRequiredViewAsType(source, R.id.tvDfdy, "field 'tvDfdy'", TextView.class);
    target.tvZfdz = Utils.findRequiredViewAsType(source, R.id.tvZfdz, "field 'tvZfdz'", TextView.class);
    target.tvWdz = Utils.findRequiredViewAsType(source, R.id.tvWdz, "field 'tvWdz'", TextView.class);
    target.tvDefaultType = Utils.findRequiredViewAsType(source, R.id.tvDefaultType, "field 'tvDefaultType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExchange, "method 'openExchangeHfbActivity'");
    exchangeView = view;
    // All five listeners are ButterKnife debouncing listeners, so a second tap that arrives before
    // the first is processed is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openExchangeHfbActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.incomeLayout, "method 'openIncomeDetailActivity'");
    incomeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openIncomeDetailActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCardLayout, "method 'openBankCardActivity'");
    bankCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openBankCardActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.hfbLayout, "method 'openHfbDetailActivity'");
    hfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openHfbDetailActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.noReceivedLayout, "method 'openNoReceivedActivity'");
    noReceivedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoReceivedActivity();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw "Bindings already cleared."
    this.target = null;

    // Nulling the text fields stops the activity from holding views after unbind.
    target.tvHfb = null;
    target.tvTotalIncome = null;
    target.tvDfdy = null;
    target.tvZfdz = null;
    target.tvWdz = null;
    target.tvDefaultType = null;

    // Each listener is removed before its field is dropped, which breaks the listener's link back
    // to the activity.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    incomeLayoutView.setOnClickListener(null);
    incomeLayoutView = null;
    bankCardLayoutView.setOnClickListener(null);
    bankCardLayoutView = null;
    hfbLayoutView.setOnClickListener(null);
    hfbLayoutView = null;
    noReceivedLayoutView.setOnClickListener(null);
    noReceivedLayoutView = null;
  }
}
