/*
 * Connects HeroClassificationActivity's two RecyclerView fields to their views when bound and
 * clears them on unbind.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HeroClassificationActivity_ViewBinding implements Unbinder {
  public HeroClassificationActivity target;

  public HeroClassificationActivity_ViewBinding(HeroClassificationActivity target, View source) {
    this.target = target;

    // Both lists are required; a missing id or wrong view type fails at bind time.
    target.rvOneList = Utils.findRequiredViewAsType(source, R.id.rvOneList, "field 'rvOneList'", RecyclerView.class);
    target.rvThreeList = Utils.findRequiredViewAsType(source, R.id.rvThreeList, "field 'rvThreeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HeroClassificationActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOneList = null;
    target.rvThreeList = null;
  }
}
