/*
 * Connects DalmevanActivity's titleBar field to the R.id.titleBar view found in the given source
 * view, and clears it in unbind. unbind may run only once, because it nulls target and a second
 * call then throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.edg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

/**
 * Binds the title bar field for DalmevanActivity.
 */
public class DalmevanActivity_ViewBinding implements Unbinder {
  private DalmevanActivity target;

  public DalmevanActivity_ViewBinding(DalmevanActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    DalmevanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
