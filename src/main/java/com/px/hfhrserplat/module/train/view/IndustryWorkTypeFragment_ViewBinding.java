/*
 * Finds the hero list view by id, stores it in IndustryWorkTypeFragment's field, and clears it
 * again in unbind.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HeroListView;

public class IndustryWorkTypeFragment_ViewBinding implements Unbinder {
  public IndustryWorkTypeFragment target;

  public IndustryWorkTypeFragment_ViewBinding(IndustryWorkTypeFragment target, View source) {
    this.target = target;

    target.heroListView = Utils.findRequiredViewAsType(source, R.id.heroListView, "field 'heroListView'", HeroListView.class);
  }

  @Override
  public void unbind() {
    IndustryWorkTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing twice.
    this.target = null;

    target.heroListView = null;
  }
}
