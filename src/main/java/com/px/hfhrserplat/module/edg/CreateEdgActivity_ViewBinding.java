/*
 * Binds CreateEdgActivity's logo image, team name field and industry list from the source view. It
 * also connects four debounced click targets, the logo image, the clear icon, the add-work icon
 * and the create button, which forward to onAddTeamHeadImg, onClearContent, onAddIndustryWork and
 * onViewClicked. Each clickable view is also kept here so unbind can remove its listener. unbind
 * nulls the three activity fields and throws IllegalStateException if repeated.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class CreateEdgActivity_ViewBinding implements Unbinder {
  public CreateEdgActivity target;

  public View addHeadImgView;

  public View clearView;

  public View addWorkView;

  public View createView;

  public CreateEdgActivity_ViewBinding(final CreateEdgActivity target, View source) {
    this.target = target;

    View view;
    // The logo view is both the ivAdd field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onAddTeamHeadImg'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeamHeadImg();
      }
    });
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rvIndustry, "field 'rvIndustry'", RecyclerView.class);
    // The clear, add-work and create views get listeners only; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onClearContent'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_work, "method 'onAddIndustryWork'");
    addWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddIndustryWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreate, "method 'onViewClicked'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateEdgActivity target = this.target;
    // A second unbind fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.etTeamName = null;
    target.rvIndustry = null;

    addHeadImgView.setOnClickListener(null);
    addHeadImgView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    addWorkView.setOnClickListener(null);
    addWorkView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
