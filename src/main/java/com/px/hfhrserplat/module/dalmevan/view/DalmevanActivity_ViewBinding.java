/*
 * Binds titleBar of a DalmevanActivity from the given root view; ButterKnife's
 * findRequiredViewAsType fails if the view is missing or is not a TitleBar.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

/**
 * Binds the title bar to DalmevanActivity. unbind clears it and throws if called twice.
 */
public class DalmevanActivity_ViewBinding implements Unbinder {
  public DalmevanActivity target;

  public DalmevanActivity_ViewBinding(DalmevanActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    DalmevanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so any later unbind call reaches the throw above.
    this.target = null;

    target.titleBar = null;
  }
}
