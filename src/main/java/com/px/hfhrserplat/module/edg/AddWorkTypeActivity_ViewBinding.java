/*
 * Wires AddWorkTypeActivity's views and click handlers by hand. The constructor looks up each view
 * in the inflated source and stores it on the activity. It also attaches debouncing listeners that
 * call onAddWorkTypeClick, onAddCompanyImg and onCommitClick. The clickable views are kept here so
 * unbind can detach their listeners and clear every reference.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddWorkTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call sees null and throws.
   */
  public AddWorkTypeActivity target;

  public View tvWorkTypeAddView;

  public View ivAddZZView;

  public View tvCommitView;

  public AddWorkTypeActivity_ViewBinding(final AddWorkTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails when the id is missing from the layout, and its error quotes
    // the description string that names the field or method.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvWorkTypeAdd is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvWorkTypeAdd, "field 'tvWorkTypeAdd' and method 'onAddWorkTypeClick'");
    target.tvWorkTypeAdd = Utils.castView(view, R.id.tvWorkTypeAdd, "field 'tvWorkTypeAdd'", TextView.class);
    tvWorkTypeAddView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWorkTypeClick();
      }
    });
    target.ivZZImg = Utils.findRequiredViewAsType(source, R.id.ivZZImg, "field 'ivZZImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAddZZ, "method 'onAddCompanyImg'");
    ivAddZZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCompanyImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvWorkTypeAdd = null;
    target.ivZZImg = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity after unbind.
    tvWorkTypeAddView.setOnClickListener(null);
    tvWorkTypeAddView = null;
    ivAddZZView.setOnClickListener(null);
    ivAddZZView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
