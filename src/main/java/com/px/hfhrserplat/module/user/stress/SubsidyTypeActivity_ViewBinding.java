/*
 * Butter Knife binding for SubsidyTypeActivity: it assigns the title bar and the list view from
 * the layout and nulls both on unbind.
 */
package com.px.hfhrserplat.module.user.stress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class SubsidyTypeActivity_ViewBinding implements Unbinder {
  public SubsidyTypeActivity target;

  public SubsidyTypeActivity_ViewBinding(SubsidyTypeActivity target, View source) {
    this.target = target;

    // If either id is missing or has another type, findRequiredViewAsType throws.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubsidyTypeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
  }
}
