/*
 * Connects the work-experience form's layout to its activity. The constructor looks up each
 * required view by id, stores the typed views in the activity's fields, and attaches click
 * listeners that forward taps to the activity's handlers. unbind reverses this by nulling those
 * fields and detaching every listener, and it may run only once per binding.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddWorkExperienceActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity that receives the views. It becomes null once unbind has run, and that is
   * how a second call is detected.
   */
  public AddWorkExperienceActivity target;

  /**
   * These fields keep each clickable view found in the constructor so that unbind can remove its
   * listener.
   */
  public View startTimeView;

  public View endTimeView;

  public View workTypeView;

  public View jobView;

  public View leaveReasonView;

  public View delView;

  public View sureView;

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws, and the
   * description string names the field or method, so the layout and the activity must stay in
   * step.
   */
  public AddWorkExperienceActivity_ViewBinding(AddWorkExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onStartTime'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap runs onStartTime only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onEndTime'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWorkType, "field 'tvWorkType' and method 'onWorkTypePicker'");
    target.tvWorkType = Utils.castView(view, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
    workTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWorkTypePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJob, "field 'tvJob' and method 'onIndustryPicker'");
    target.tvJob = Utils.castView(view, R.id.tvJob, "field 'tvJob'", TextView.class);
    jobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIndustryPicker();
      }
    });
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edtNumber, "field 'edtNumber'", EditText.class);
    target.edtWorkContent = Utils.findRequiredViewAsType(source, R.id.edtWorkContent, "field 'edtWorkContent'", EditText.class);
    // The id is spelled tvLZyy while the field is tvLzYy, and each spelling must match its own
    // source exactly.
    view = Utils.findRequiredView(source, R.id.tvLZyy, "field 'tvLzYy' and method 'onWorkLeaveClick'");
    target.tvLzYy = Utils.castView(view, R.id.tvLZyy, "field 'tvLzYy'", TextView.class);
    leaveReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWorkLeaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDel, "field 'btnDel' and method 'onDelWork'");
    target.btnDel = Utils.castView(view, R.id.btnDel, "field 'btnDel'", Button.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelWork();
      }
    });
    // btnSure has a click handler but no activity field, so nothing is cast here or nulled for it
    // later.
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onAddWorkExperience'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddWorkExperience();
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkExperienceActivity target = this.target;
    // A second call finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvWorkType = null;
    target.tvJob = null;
    target.edtNumber = null;
    target.edtWorkContent = null;
    target.tvLzYy = null;
    target.btnDel = null;

    // The anonymous listeners capture the activity, so clearing them removes the views' references
    // to it.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    workTypeView.setOnClickListener(null);
    workTypeView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    leaveReasonView.setOnClickListener(null);
    leaveReasonView = null;
    delView.setOnClickListener(null);
    delView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
