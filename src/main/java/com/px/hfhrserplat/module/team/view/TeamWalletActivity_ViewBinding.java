/*
 * Connects TeamWalletActivity's five text fields to the layout and attaches click listeners for
 * its seven click handlers. Each clickable view is kept in a field so unbind can detach its
 * listener. The listeners are ButterKnife DebouncingOnClickListener instances, each forwarding to
 * one handler on the target. unbind clears the target's fields, removes every listener and drops
 * the stored views, and it may run only once.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TeamWalletActivity_ViewBinding implements Unbinder {
  public TeamWalletActivity target;

  /**
   * These view references exist only so that unbind can remove the listeners it attached. They are
   * not read anywhere else.
   */
  public View notReceivedView;

  public View bankCardView;

  public View incomeView;

  public View hfbView;

  public View invoiceView;

  public View text5View;

  public View exchangeView;

  public TeamWalletActivity_ViewBinding(final TeamWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tvTotalIncome, "field 'tvTotalIncome'", TextView.class);
    target.tvHfbNum = Utils.findRequiredViewAsType(source, R.id.tvHfbNum, "field 'tvHfbNum'", TextView.class);
    target.tvMemberIncome = Utils.findRequiredViewAsType(source, R.id.tvMemberIncome, "field 'tvMemberIncome'", TextView.class);
    target.tvLeaderIncome = Utils.findRequiredViewAsType(source, R.id.tvLeaderIncome, "field 'tvLeaderIncome'", TextView.class);
    // tvNotReceived serves as both a bound field and a click source. The one lookup is cast for
    // the field and stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tvNotReceived, "field 'tvNotReceived' and method 'openNoReceivedActivity'");
    target.tvNotReceived = Utils.castView(view, R.id.tvNotReceived, "field 'tvNotReceived'", TextView.class);
    notReceivedView = view;
    // ButterKnife's debouncing listener drops a second click posted before the first one has
    // finished dispatching. It adds to the activity's own ClickUtils.isFastClick() guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNoReceivedActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCardLayout, "method 'openBankCardActivity'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBankCardActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.incomeLayout, "method 'openIncomeDetailActivity'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openIncomeDetailActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.hfbLayout, "method 'openHfbDetailActivity'");
    hfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHfbDetailActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.invoiceLayout, "method 'openInvoiceRecordActivity'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openInvoiceRecordActivity();
      }
    });
    // A second entry point to openNoReceivedActivity, matching the two ids in that method's
    // @OnClick.
    view = Utils.findRequiredView(source, R.id.text5, "method 'openNoReceivedActivity'");
    text5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNoReceivedActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchange, "method 'openExchangeHfbActivity'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openExchangeHfbActivity();
      }
    });
  }

  @Override
  public void unbind() {
    TeamWalletActivity target = this.target;
    // Because target is nulled first, a repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalIncome = null;
    target.tvHfbNum = null;
    target.tvMemberIncome = null;
    target.tvLeaderIncome = null;
    target.tvNotReceived = null;

    // Each stored view has its listener removed before the reference is dropped, so the views no
    // longer call back into the activity.
    notReceivedView.setOnClickListener(null);
    notReceivedView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    hfbView.setOnClickListener(null);
    hfbView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    text5View.setOnClickListener(null);
    text5View = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
