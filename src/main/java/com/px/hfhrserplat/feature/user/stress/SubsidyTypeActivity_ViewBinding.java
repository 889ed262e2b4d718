/*
 * Binds SubsidyTypeActivity's title bar and list fields to views found in a source view, and
 * clears both fields on unbind. The constructor throws if either id is missing or holds another
 * view type. unbind works once, because a second call finds target null and throws.
 */
package com.px.hfhrserplat.feature.user.stress;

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

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubsidyTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvList = null;
  }
}
