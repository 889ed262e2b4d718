/*
 * Wires the AddNeedJobActivity views and click handlers in the ButterKnife pattern. The
 * constructor looks up each required view in source, assigns it to the matching activity field and
 * attaches a debouncing click listener that calls the matching handler method. Views that carry a
 * listener are kept in fields so that unbind can detach them. unbind then nulls both the
 * activity's fields and those view references.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddNeedJobActivity_ViewBinding implements Unbinder {
  public AddNeedJobActivity target;

  public View tvCityView;

  public View tvSelectHyView;

  public View tvSelectWorkTypeView;

  public View ivDelView;

  public View btnDelView;

  public View btnSureView;

  /**
   * Each findRequiredView call fails when the id is missing from the layout, so the inflated
   * layout must contain every id bound here.
   */
  public AddNeedJobActivity_ViewBinding(final AddNeedJobActivity target, View source) {
    this.target = target;

    View view;
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onChoiceArea'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so rapid taps
    // on a field do not run the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoiceArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectHy, "field 'tvSelectHy' and method 'onIndustryPicker'");
    target.tvSelectHy = Utils.castView(view, R.id.tvSelectHy, "field 'tvSelectHy'", TextView.class);
    tvSelectHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIndustryPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectWorkType, "field 'tvSelectWorkType' and method 'onWorkTypePicker'");
    target.tvSelectWorkType = Utils.castView(view, R.id.tvSelectWorkType, "field 'tvSelectWorkType'", TextView.class);
    tvSelectWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWorkTypePicker();
      }
    });
    target.edtMin = Utils.findRequiredViewAsType(source, R.id.edtMin, "field 'edtMin'", EditText.class);
    target.edtMax = Utils.findRequiredViewAsType(source, R.id.edtMax, "field 'edtMax'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onViewClick'");
    target.btnDel = Utils.castView(view, R.id.btnDel, "field 'btnDel'", Button.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick();
      }
    });
    // ivDel and btnSure have handlers but no activity field, so only their view references are
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivDel, "method 'onClearEdit'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onSave'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is cleared on the first call. The
   * activity's fields are nulled before the listeners are detached.
   */
  @Override
  public void unbind() {
    AddNeedJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
    target.tvCity = null;
    target.tvSelectHy = null;
    target.tvSelectWorkType = null;
    target.edtMin = null;
    target.edtMax = null;
    target.btnDel = null;

    // Detaching each listener drops the anonymous class's reference to target, so the activity can
    // no longer be reached through these views.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSelectHyView.setOnClickListener(null);
    tvSelectHyView = null;
    tvSelectWorkTypeView.setOnClickListener(null);
    tvSelectWorkTypeView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
