/*
 * Binds CruxPeopleRegisterActivity's title bar and image grid from its layout and nulls both on
 * unbind. No click listener is set here, because the activity attaches its own listeners to the
 * title bar and to the adapter.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class CruxPeopleRegisterActivity_ViewBinding implements Unbinder {
  public CruxPeopleRegisterActivity target;

  public CruxPeopleRegisterActivity_ViewBinding(CruxPeopleRegisterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CruxPeopleRegisterActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
