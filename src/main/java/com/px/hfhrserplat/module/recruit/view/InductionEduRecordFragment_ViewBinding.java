/*
 * Butterknife binding for InductionEduRecordFragment: the constructor finds recyclerView in the
 * inflated view, and unbind clears it.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class InductionEduRecordFragment_ViewBinding implements Unbinder {
  public InductionEduRecordFragment target;

  public InductionEduRecordFragment_ViewBinding(InductionEduRecordFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InductionEduRecordFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
