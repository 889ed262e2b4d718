/*
 * Binds `TeamBankCardActivity`'s fields for ButterKnife. `tvBankNo` is both a bound field and the
 * click target for `onBankNumberClicked`, while the bank name and logo views are plain field
 * bindings. `unbind` clears them all, and it may run only once.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TeamBankCardActivity_ViewBinding implements Unbinder {
  public TeamBankCardActivity target;

  public View bankNoView;

  public TeamBankCardActivity_ViewBinding(final TeamBankCardActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, and `castView` checks that the
    // view is a `TextView`.
    view = Utils.findRequiredView(source, R.id.tvBankNo, "field 'tvBankNo' and method 'onBankNumberClicked'");
    target.tvBankNo = Utils.castView(view, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    bankNoView = view;
    // Debounced, so a second tap in the same frame does not toggle the masking twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankNumberClicked();
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.ivBankLogo, "field 'ivBankLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeamBankCardActivity target = this.target;
    // Calling `unbind` twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankNo = null;
    target.tvBankName = null;
    target.ivBankLogo = null;

    // Detaching the listener releases the activity reference held by the anonymous listener.
    bankNoView.setOnClickListener(null);
    bankNoView = null;
  }
}
