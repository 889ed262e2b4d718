/*
 * Assigns MyContractActivity's recyclerView, which must exist as a RecyclerView in the inflated
 * view, and nulls it on unbind.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class MyContractActivity_ViewBinding implements Unbinder {
  private MyContractActivity target;

  public MyContractActivity_ViewBinding(MyContractActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyContractActivity target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
