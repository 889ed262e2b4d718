/*
 * Connects TeamBankActivity's fields to the views of its layout and wires two debounced click
 * handlers: taps on the card number call onViewClicked and taps on the change button call
 * onChangeBankClick. Each lookup fails with its quoted description when the view is missing or of
 * another type. unbind clears the fields and the listeners, and may run only once.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TeamBankActivity_ViewBinding implements Unbinder {
  private TeamBankActivity target;

  /**
   * The clickable views are also kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View tvBankNoView;

  private View btnChangerView;

  public TeamBankActivity_ViewBinding(final TeamBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBankNo, "field 'tvBankNo' and method 'onViewClicked'");
    target.tvBankNo = Utils.castView(view, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    tvBankNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChanger, "field 'btnChanger' and method 'onChangeBankClick'");
    target.btnChanger = Utils.castView(view, R.id.btnChanger, "field 'btnChanger'", TextView.class);
    btnChangerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeBankClick();
      }
    });
    target.tvBankStatus = Utils.findRequiredViewAsType(source, R.id.tvBankStatus, "field 'tvBankStatus'", TextView.class);
    target.bankChangeLayout = Utils.findRequiredViewAsType(source, R.id.bankChangeLayout, "field 'bankChangeLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TeamBankActivity target = this.target;
    // target is cleared before the fields, so a second call throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankNo = null;
    target.tvBankName = null;
    target.btnChanger = null;
    target.tvBankStatus = null;
    target.bankChangeLayout = null;

    // Dropping the listeners releases the anonymous listeners' references to the activity.
    tvBankNoView.setOnClickListener(null);
    tvBankNoView = null;
    btnChangerView.setOnClickListener(null);
    btnChangerView = null;
  }
}
