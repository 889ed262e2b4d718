/*
 * Binds TeamWalletActivity's six text fields and wires six clickable rows to its onViewClicked,
 * passing in the clicked view so the activity can branch on its id. Each clickable view is also
 * kept in a field here so unbind can remove its listener. unbind nulls the activity's fields and
 * these references, and may run only once.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TeamWalletActivity_ViewBinding implements Unbinder {
  public TeamWalletActivity target;

  /**
   * There is one field per click target, held only so unbind can detach its listener.
   */
  public View exchangeView;

  public View bankCardView;

  public View incomeView;

  public View hfbView;

  public View noReceivedView;

  public View deviceView;

  public TeamWalletActivity_ViewBinding(final TeamWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, so the layout must
    // supply all of them.
    target.tvHfb = Utils.findRequiredViewAsType(source, R.id.tvHfb, "field 'tvHfb'", TextView.class);
    target.tvTeamIncome = Utils.findRequiredViewAsType(source, R.id.tvTeamIncome, "field 'tvTeamIncome'", TextView.class);
    target.tvDfdy = Utils.findRequiredViewAsType(source, R.id.tvDfdy, "field 'tvDfdy'", TextView.class);
    target.tvZfdz = Utils.findRequiredViewAsType(source, R.id.tvZfdz, "field 'tvZfdz'", TextView.class);
    target.tvWdz = Utils.findRequiredViewAsType(source, R.id.tvWdz, "field 'tvWdz'", TextView.class);
    target.tvDefaultType = Utils.findRequiredViewAsType(source, R.id.tvDefaultType, "field 'tvDefaultType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    exchangeView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCardLayout, "method 'onViewClicked'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.incomeLayout, "method 'onViewClicked'");
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hfbLayout, "method 'onViewClicked'");
    hfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noReceivedLayout, "method 'onViewClicked'");
    noReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // deviceLayout shares the same handler; for this id the activity opens a dialog instead of a
    // new screen.
    view = Utils.findRequiredView(source, R.id.deviceLayout, "method 'onViewClicked'");
    deviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamWalletActivity target = this.target;
    // A second call throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHfb = null;
    target.tvTeamIncome = null;
    target.tvDfdy = null;
    target.tvZfdz = null;
    target.tvWdz = null;
    target.tvDefaultType = null;

    // Detaching each listener drops the view's path back to the activity, which the anonymous
    // listener captured.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    hfbView.setOnClickListener(null);
    hfbView = null;
    noReceivedView.setOnClickListener(null);
    noReceivedView = null;
    deviceView.setOnClickListener(null);
    deviceView = null;
  }
}
