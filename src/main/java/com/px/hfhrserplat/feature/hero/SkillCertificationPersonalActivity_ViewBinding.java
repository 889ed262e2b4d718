/*
 * Assigns six view fields of SkillCertificationPersonalActivity from views found by ID, and wires
 * the add-image view to onAddImg and the confirm button to onViewClick. unbind undoes all of it.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class SkillCertificationPersonalActivity_ViewBinding implements Unbinder {
  public SkillCertificationPersonalActivity target;

  /**
   * The activity has no field for the add-image view, so it is kept only here so that unbind can
   * remove its listener.
   */
  public View viewAddImg;

  public View viewSure;

  public SkillCertificationPersonalActivity_ViewBinding(
      final SkillCertificationPersonalActivity target, View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", TextView.class);
    target.edtSex = Utils.findRequiredViewAsType(source, R.id.edtSex, "field 'edtSex'", TextView.class);
    target.edtWorkZY = Utils.findRequiredViewAsType(source, R.id.edtWorkZY, "field 'edtWorkZY'", TextView.class);
    target.rgLevel = Utils.findRequiredViewAsType(source, R.id.rgLevel, "field 'rgLevel'", RadioGroup.class);
    target.edtWorkNumber = Utils.findRequiredViewAsType(source, R.id.edtWorkNumber, "field 'edtWorkNumber'", EditText.class);
    // The description string names the method to report in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivAddImg, "method 'onAddImg'");
    viewAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClick'");
    viewSure = view;
    // DebouncingOnClickListener lets one of several rapid taps through, so a double tap starts
    // only one validation and upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    SkillCertificationPersonalActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.edtName = null;
    target.edtSex = null;
    target.edtWorkZY = null;
    target.rgLevel = null;
    target.edtWorkNumber = null;

    // Both anonymous listeners capture the final target, so clearing them removes the views'
    // references to the activity.
    viewAddImg.setOnClickListener(null);
    viewAddImg = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
