/*
 * Binds HomeTaskFragment's RecyclerView to its field, and Utils fails when the id is absent from
 * the root. unbind clears the field and throws if it is called a second time.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HomeTaskFragment_ViewBinding implements Unbinder {
  public HomeTaskFragment target;

  public HomeTaskFragment_ViewBinding(HomeTaskFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
