/*
 * Connects TeamBankActivity's bound fields and click handlers to views found in the given source
 * view, and undoes that in unbind. The card number text and the change button get debouncing click
 * listeners that call onViewClicked and onChangeBankClick. Both views are also kept in fields so
 * unbind can later remove those listeners. unbind nulls each bound field and may run only once.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TeamBankActivity_ViewBinding implements Unbinder {
  public TeamBankActivity target;

  public View bankNoView;

  public View changeBankView;

  public TeamBankActivity_ViewBinding(final TeamBankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the source, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_bank_no, "field 'tvBankNo' and method 'onViewClicked'");
    target.tvBankNo = Utils.castView(view, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    bankNoView = view;
    // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a double
    // tap toggles the mask only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChanger, "field 'btnChanger' and method 'onChangeBankClick'");
    target.btnChanger = Utils.castView(view, R.id.btnChanger, "field 'btnChanger'", TextView.class);
    changeBankView = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankNo = null;
    target.tvBankName = null;
    target.btnChanger = null;
    target.tvBankStatus = null;
    target.bankChangeLayout = null;

    // The listeners are anonymous classes holding the final target, so removing them stops the
    // kept views from reaching the activity.
    bankNoView.setOnClickListener(null);
    bankNoView = null;
    changeBankView.setOnClickListener(null);
    changeBankView = null;
  }
}
