/*
 * Binds the title bar of DalmevanListActivity on construction and nulls it on unbind. A second
 * unbind throws IllegalStateException because the first call cleared target.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class DalmevanListActivity_ViewBinding implements Unbinder {
  public DalmevanListActivity target;

  public DalmevanListActivity_ViewBinding(DalmevanListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no TitleBar with this id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    DalmevanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
