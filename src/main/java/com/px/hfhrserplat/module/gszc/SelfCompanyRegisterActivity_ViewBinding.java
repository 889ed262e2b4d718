/*
 * Connects SelfCompanyRegisterActivity's titleBar field to its view when bound, and clears the
 * field on unbind.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class SelfCompanyRegisterActivity_ViewBinding implements Unbinder {
  public SelfCompanyRegisterActivity target;

  public SelfCompanyRegisterActivity_ViewBinding(SelfCompanyRegisterActivity target, View source) {
    this.target = target;

    // Looks up titleBar by id and checks its type; the lookup fails if the layout lacks the view.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    SelfCompanyRegisterActivity target = this.target;
    // A second unbind is rejected because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
