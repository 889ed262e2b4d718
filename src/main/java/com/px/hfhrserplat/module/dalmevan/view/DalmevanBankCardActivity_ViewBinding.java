/*
 * Connects DalmevanBankCardActivity's annotated fields to views looked up in a root view, and
 * routes clicks on three views to the activity's handlers. The constructor does all the wiring,
 * and unbind reverses it once, nulling the fields and detaching the listeners.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class DalmevanBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already released.
   */
  public DalmevanBankCardActivity target;

  /**
   * Click views are kept apart from the activity's fields so unbind can detach their listeners
   * after those fields are nulled.
   */
  public View tvBankNoView;

  public View tvChangeBindStatusView;

  public View btnChangerView;

  public DalmevanBankCardActivity_ViewBinding(final DalmevanBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.tvBankNo, "field 'tvBankNo' and method 'onBankNumberClicked'");
    target.tvBankNo = Utils.castView(view, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    tvBankNoView = view;
    // DebouncingOnClickListener ignores a second click until a posted re-enable runs, on top of
    // the activity's own fast-click checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankNumberClicked();
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.ivBankLogo, "field 'ivBankLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvChangeBindStatus, "field 'tvChangeBindStatus' and method 'onChangeBindStatusClicked'");
    target.tvChangeBindStatus = Utils.castView(view, R.id.tvChangeBindStatus, "field 'tvChangeBindStatus'", HorizontalListItemView.class);
    tvChangeBindStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBindStatusClicked();
      }
    });
    // btnChanger has a click handler but no field, so only this view reference is kept.
    view = Utils.findRequiredView(source, R.id.btnChanger, "method 'onChangeBindClicked'");
    btnChangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBindClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanBankCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankNo = null;
    target.tvBankName = null;
    target.ivBankLogo = null;
    target.tvChangeBindStatus = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    tvBankNoView.setOnClickListener(null);
    tvBankNoView = null;
    tvChangeBindStatusView.setOnClickListener(null);
    tvChangeBindStatusView = null;
    btnChangerView.setOnClickListener(null);
    btnChangerView = null;
  }
}
