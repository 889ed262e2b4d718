/*
 * Connects the views of the PersonalMessageActivity layout to that activity's fields and wires
 * their click handlers. The constructor looks up each view by id, casts it and assigns it to the
 * activity. For each clickable view it also keeps a reference here, so unbind can detach that
 * listener. unbind nulls every bound field and listener and may run only once per instance,
 * because it clears target first and throws on a second call.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class PersonalMessageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  public PersonalMessageActivity target;

  /**
   * These saved views exist only so unbind can remove their click listeners after the activity's
   * own fields have been nulled.
   */
  public View viewIvHead;

  public View viewTvStature;

  public View viewTvWeight;

  public View viewTvXL;

  public View viewTvByxx;

  public View viewTvZy;

  public View viewTvByTime;

  public View viewBtnSure;

  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error, so a layout change fails here instead of causing a later
    // null dereference.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // ivHead, tvByxx and tvZy all route to onViewClick with the clicked view, which lets the
        // activity tell the three apart.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStature, "field 'tvStature' and method 'onSelectStature'");
    target.tvStature = Utils.castView(view, R.id.tvStature, "field 'tvStature'", TextView.class);
    viewTvStature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectStature();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeight, "field 'tvWeight' and method 'onSelectWeight'");
    target.tvWeight = Utils.castView(view, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    viewTvWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectWeight();
      }
    });
    // The radio groups get no listener, so no reference is kept for unbind.
    target.rgMaritalStatus = Utils.findRequiredViewAsType(source, R.id.rgMaritalStatus, "field 'rgMaritalStatus'", RadioGroup.class);
    target.rgChildrenIn = Utils.findRequiredViewAsType(source, R.id.rgChildrenIn, "field 'rgChildrenIn'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvXL, "field 'tvXL' and method 'onSelectEducation'");
    target.tvXL = Utils.castView(view, R.id.tvXL, "field 'tvXL'", TextView.class);
    viewTvXL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectEducation();
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvByxx, "field 'tvByxx' and method 'onViewClick'");
    target.tvByxx = Utils.castView(view, R.id.tvByxx, "field 'tvByxx'", TextView.class);
    viewTvByxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZy, "field 'tvZy' and method 'onViewClick'");
    target.tvZy = Utils.castView(view, R.id.tvZy, "field 'tvZy'", TextView.class);
    viewTvZy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvByTime, "field 'tvByTime' and method 'onSelectEducationTime'");
    target.tvByTime = Utils.castView(view, R.id.tvByTime, "field 'tvByTime'", TextView.class);
    viewTvByTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectEducationTime();
      }
    });
    target.rvWorkType = Utils.findRequiredViewAsType(source, R.id.rvWorkType, "field 'rvWorkType'", RecyclerView.class);
    target.workTypeLayout = Utils.findRequiredViewAsType(source, R.id.workTypeLayout, "field 'workTypeLayout'", LinearLayout.class);
    target.yxLayout = Utils.findRequiredViewAsType(source, R.id.yxLayout, "field 'yxLayout'", LinearLayout.class);
    target.zyLayout = Utils.findRequiredViewAsType(source, R.id.zyLayout, "field 'zyLayout'", LinearLayout.class);
    target.tvWorkTimeText = Utils.findRequiredViewAsType(source, R.id.tvWorkTimeText, "field 'tvWorkTimeText'", TextView.class);
    // The divider lines are bound as plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    // btnSure has no field on the activity; only its click handler is wired, so viewBtnSure is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onSave'");
    viewBtnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a repeated unbind hits the exception instead of
    // nulling fields twice.
    PersonalMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvStature = null;
    target.tvWeight = null;
    target.rgMaritalStatus = null;
    target.rgChildrenIn = null;
    target.tvXL = null;
    target.edtAddress = null;
    target.tvByxx = null;
    target.tvZy = null;
    target.tvByTime = null;
    target.rvWorkType = null;
    target.workTypeLayout = null;
    target.yxLayout = null;
    target.zyLayout = null;
    target.tvWorkTimeText = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;

    // Listeners are detached through the saved references because the activity fields are already
    // null here, and btnSure never had a field.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvStature.setOnClickListener(null);
    viewTvStature = null;
    viewTvWeight.setOnClickListener(null);
    viewTvWeight = null;
    viewTvXL.setOnClickListener(null);
    viewTvXL = null;
    viewTvByxx.setOnClickListener(null);
    viewTvByxx = null;
    viewTvZy.setOnClickListener(null);
    viewTvZy = null;
    viewTvByTime.setOnClickListener(null);
    viewTvByTime = null;
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
  }
}
