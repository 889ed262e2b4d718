/*
 * Connects a ScreenConditionActivity to its views. The constructor looks up the two price
 * EditTexts and the industry and work-type TextViews by id and stores them on the target. It then
 * attaches debounced click listeners that forward to the target's industry dialog, work-type
 * dialog, back and confirm handlers. Each clickable view is also kept in a field of this object so
 * that unbind can detach its listener later. unbind works only once: it nulls target and throws on
 * a second call.
 */
package com.px.hfhrserplat.module.home.combat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ScreenConditionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell that the bindings are already cleared.
   */
  public ScreenConditionActivity target;

  public View industryView;

  public View workTypeView;

  public View backView;

  public View leftView;

  public View confirmView;

  public ScreenConditionActivity_ViewBinding(final ScreenConditionActivity target, View source) {
    this.target = target;

    // view is reused for each lookup. The same View is cast into the target field and then gets
    // the listener, so the field and the click source stay one object.
    View view;
    target.edtStartPrice = Utils.findRequiredViewAsType(source, R.id.tvStartPrice, "field 'edtStartPrice'", EditText.class);
    target.edtEndPrice = Utils.findRequiredViewAsType(source, R.id.tvEndPrice, "field 'edtEndPrice'", EditText.class);
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvIndustry, "field 'tvIndustry' and method 'onShowIndustryDialog'");
    target.tvIndustry = Utils.castView(view, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    industryView = view;
    // A DebouncingOnClickListener drops a repeat click that arrives before the earlier one has
    // been handled, so a double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowIndustryDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWorkType, "field 'tvWorkType' and method 'onShowWorkTypeDialog'");
    target.tvWorkType = Utils.castView(view, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
    workTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowWorkTypeDialog();
      }
    });
    // The back and leftView ids both call onBackClick and pass the clicked view, so either one
    // goes back.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftView, "method 'onBackClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onSureClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSureClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScreenConditionActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtStartPrice = null;
    target.edtEndPrice = null;
    target.tvIndustry = null;
    target.tvWorkType = null;

    // Clearing each listener drops the anonymous listener's reference to the target activity as
    // well as the field.
    industryView.setOnClickListener(null);
    industryView = null;
    workTypeView.setOnClickListener(null);
    workTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
