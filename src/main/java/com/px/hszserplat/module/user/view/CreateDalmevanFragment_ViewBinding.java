/*
 * Binds CreateDalmevanFragment to its inflated layout. The constructor looks up each required
 * view, stores three of them in the fragment's view fields and hooks four click handlers on the
 * fragment. Each clickable view is also kept here, so unbind can detach its listener and clear the
 * link in both directions.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzf.easyfloat.R;

/**
 * Connects CreateDalmevanFragment's fields and click handlers to the inflated layout. unbind undoes
 * all of it.
 */
public class CreateDalmevanFragment_ViewBinding implements Unbinder {
  public CreateDalmevanFragment target;

  public View ivAddView;

  public View clearView;

  public View addWorkView;

  public View createView;

  public CreateDalmevanFragment_ViewBinding(final CreateDalmevanFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing
    // from the layout, so a missing view shows up at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onAddTeamHeadImg'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // DebouncingOnClickListener ignores taps that come right after one it has just handled, so a
    // quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTeamHeadImg();
      }
    });
    target.etTeamName = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.rvIndustry = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.rvIndustry, "field 'rvIndustry'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.px.hfhrserplat.R.id.ivClear, "method 'onClearContent'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearContent();
      }
    });
    view = Utils.findRequiredView(source, com.px.hfhrserplat.R.id.iv_add_work, "method 'onAddIndustryWork'");
    addWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddIndustryWork();
      }
    });
    view = Utils.findRequiredView(source, com.px.hfhrserplat.R.id.btnCreate, "method 'onViewClicked'");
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
    CreateDalmevanFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.etTeamName = null;
    target.rvIndustry = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the fragment.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    addWorkView.setOnClickListener(null);
    addWorkView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
