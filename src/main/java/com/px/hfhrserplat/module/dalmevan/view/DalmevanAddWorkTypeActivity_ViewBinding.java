/*
 * Connects DalmevanAddWorkTypeActivity to its layout. It fills the recyclerView and ivZZImg fields
 * and wires three click targets, tvWorkTypeAdd, ivAddZZ and tvCommit, each to the matching
 * activity method through a DebouncingOnClickListener. The clicked views are kept in fields so
 * that unbind can detach their listeners.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class DalmevanAddWorkTypeActivity_ViewBinding implements Unbinder {
  public DalmevanAddWorkTypeActivity target;

  /**
   * Kept only so unbind can remove the listener from this view. The same holds for addZZView and
   * commitView.
   */
  public View workTypeAddView;

  public View addZZView;

  public View commitView;

  public DalmevanAddWorkTypeActivity_ViewBinding(final DalmevanAddWorkTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivZZImg = Utils.findRequiredViewAsType(source, R.id.ivZZImg, "field 'ivZZImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvWorkTypeAdd, "method 'onAddWorkTypeClick'");
    workTypeAddView = view;
    // Each anonymous listener captures the final target, so the view keeps a reference to the
    // activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWorkTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddZZ, "method 'onAddCompanyImg'");
    addZZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCompanyImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanAddWorkTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind call hits the IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.ivZZImg = null;

    // Clearing each listener before dropping the view reference releases the captured activity
    // from the views.
    workTypeAddView.setOnClickListener(null);
    workTypeAddView = null;
    addZZView.setOnClickListener(null);
    addZZView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
