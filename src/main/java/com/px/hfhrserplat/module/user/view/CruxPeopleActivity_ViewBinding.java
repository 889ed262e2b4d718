/*
 * Binds CruxPeopleActivity's one RecyclerView and clears it on unbind. No click listener is set
 * here, because the adapter delivers row clicks.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class CruxPeopleActivity_ViewBinding implements Unbinder {
  public CruxPeopleActivity target;

  public CruxPeopleActivity_ViewBinding(CruxPeopleActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CruxPeopleActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
