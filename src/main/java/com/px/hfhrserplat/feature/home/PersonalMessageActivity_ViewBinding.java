/*
 * Butter Knife binding for PersonalMessageActivity. The constructor looks up each annotated view
 * in source by id, casts it to the field's type and stores it on the activity. For clickable views
 * it also attaches a DebouncingOnClickListener that forwards to the matching handler. References
 * to those clickable views are kept in this object so unbind can detach their listeners later.
 * unbind may run only once per binding: it nulls target first, then clears every view field on the
 * activity and every listener.
 */
package com.px.hfhrserplat.feature.home;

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
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public PersonalMessageActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them; btnSureView has no
   * matching activity field.
   */
  public View ivHeadView;

  public View tvStatureView;

  public View tvWeightView;

  public View tvXLView;

  public View tvByxxView;

  public View tvZyView;

  public View tvByTimeView;

  public View btnSureView;

  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    this.target = target;

    // Shared temporary for views that need both a field and a listener: findRequiredView locates
    // the view and castView checks its type, each failing with the given description if the id is
    // absent or the type differs.
    View view;
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has run
    // again, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClick picks its action by view id; ivHead,
        // tvByxx and tvZy all share this handler.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStature, "field 'tvStature' and method 'onSelectStature'");
    target.tvStature = Utils.castView(view, R.id.tvStature, "field 'tvStature'", TextView.class);
    tvStatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectStature();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeight, "field 'tvWeight' and method 'onSelectWeight'");
    target.tvWeight = Utils.castView(view, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    tvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectWeight();
      }
    });
    // Views without click handlers are found and cast in one step.
    target.rgMaritalStatus = Utils.findRequiredViewAsType(source, R.id.rgMaritalStatus, "field 'rgMaritalStatus'", RadioGroup.class);
    target.rgChildrenIn = Utils.findRequiredViewAsType(source, R.id.rgChildrenIn, "field 'rgChildrenIn'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tvXL, "field 'tvXL' and method 'onSelectEducation'");
    target.tvXL = Utils.castView(view, R.id.tvXL, "field 'tvXL'", TextView.class);
    tvXLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEducation();
      }
    });
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvByxx, "field 'tvByxx' and method 'onViewClick'");
    target.tvByxx = Utils.castView(view, R.id.tvByxx, "field 'tvByxx'", TextView.class);
    tvByxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZy, "field 'tvZy' and method 'onViewClick'");
    target.tvZy = Utils.castView(view, R.id.tvZy, "field 'tvZy'", TextView.class);
    tvZyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvByTime, "field 'tvByTime' and method 'onSelectEducationTime'");
    target.tvByTime = Utils.castView(view, R.id.tvByTime, "field 'tvByTime'", TextView.class);
    tvByTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectEducationTime();
      }
    });
    target.rvWorkType = Utils.findRequiredViewAsType(source, R.id.rvWorkType, "field 'rvWorkType'", RecyclerView.class);
    target.workTypeLayout = Utils.findRequiredViewAsType(source, R.id.workTypeLayout, "field 'workTypeLayout'", LinearLayout.class);
    target.yxLayout = Utils.findRequiredViewAsType(source, R.id.yxLayout, "field 'yxLayout'", LinearLayout.class);
    target.zyLayout = Utils.findRequiredViewAsType(source, R.id.zyLayout, "field 'zyLayout'", LinearLayout.class);
    target.tvWorkTimeText = Utils.findRequiredViewAsType(source, R.id.tvWorkTimeText, "field 'tvWorkTimeText'", TextView.class);
    // Divider lines are stored as plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    // btnSure is located only to attach the onSave listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onSave'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalMessageActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including those also tracked in this object.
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

    // The listeners capture the activity as target, so removing them stops later clicks from
    // reaching it; the tracked views are then released too.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvStatureView.setOnClickListener(null);
    tvStatureView = null;
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
    tvXLView.setOnClickListener(null);
    tvXLView = null;
    tvByxxView.setOnClickListener(null);
    tvByxxView = null;
    tvZyView.setOnClickListener(null);
    tvZyView = null;
    tvByTimeView.setOnClickListener(null);
    tvByTimeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
