/*
 * Binds AddAddressActivity's area label and three edit fields and wires debouncing click
 * listeners: the area label calls onSelectArea and btnSave calls onSave. The two clicked views are
 * held in areaView and saveView so unbind can clear their listeners after nulling the activity's
 * fields. A second unbind throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  public AddAddressActivity target;

  public View areaView;

  public View saveView;

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // edtAre is a TextView that acts as a button, so it is found once and serves as both the field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.edtAre, "field 'edtAre' and method 'onSelectArea'");
    target.edtAre = Utils.castView(view, R.id.edtAre, "field 'edtAre'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectArea();
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtDetail = Utils.findRequiredViewAsType(source, R.id.edtDetail, "field 'edtDetail'", EditText.class);
    // btnSave fills no activity field; it is only a click target.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSave'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAre = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtDetail = null;

    areaView.setOnClickListener(null);
    areaView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
