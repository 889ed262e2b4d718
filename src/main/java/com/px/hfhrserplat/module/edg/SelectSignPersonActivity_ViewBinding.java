/*
 * Butter Knife binder for SelectSignPersonActivity. The constructor finds the required titleBar
 * and recyclerView in the inflated view and assigns them; unbind drops the target and then nulls
 * both fields.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

/**
 * 签字人
 */
public class SelectSignPersonActivity_ViewBinding implements Unbinder {
  public SelectSignPersonActivity target;

  public SelectSignPersonActivity_ViewBinding(SelectSignPersonActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSignPersonActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
