/*
 * Binds the create-team screen into CreateEdgActivity: the head-image view, the name field and the
 * pair list become fields, and four views get click listeners for picking an image, clearing the
 * name, adding a pair and creating the team. unbind nulls the three fields and detaches all four
 * listeners.
 */
package com.px.hfhrserplat.feature.edg;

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

  /**
   * These four views are kept only so unbind can detach their listeners; iv_add is also stored in
   * target.ivAdd.
   */
  public View addImgView;

  public View clearView;

  public View addWorkView;

  public View createButtonView;

  public CreateEdgActivity_ViewBinding(final CreateEdgActivity target, View source) {
    this.target = target;

    View view;
    // iv_add is found once and serves both as the ivAdd field and as the trigger for
    // onAddTeamHeadImg, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onAddTeamHeadImg'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeamHeadImg();
      }
    });
    // Throws if et_team_name is missing or is not an EditText.
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rvIndustry, "field 'rvIndustry'", RecyclerView.class);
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
    createButtonView = view;
    // Debounced, so a quick double tap on create runs onViewClicked once and opens AuthEdgActivity
    // once.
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.etTeamName = null;
    target.rvIndustry = null;

    // Each listener references the activity, so all four are removed before their views are
    // dropped.
    addImgView.setOnClickListener(null);
    addImgView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    addWorkView.setOnClickListener(null);
    addWorkView = null;
    createButtonView.setOnClickListener(null);
    createButtonView = null;
  }
}
