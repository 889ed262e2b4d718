/*
 * Wires CombatActivity's tab and pager fields and its back-button click from an inflated view
 * tree, and undoes this on unbind. The constructor looks up each view by id and fails with a
 * message naming the field or method if one is missing. unbind nulls the fields, detaches the
 * listener and may succeed only once.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class CombatActivity_ViewBinding implements Unbinder {
  public CombatActivity target;

  public View backView;

  public CombatActivity_ViewBinding(final CombatActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back icon has no field on the activity, so it is kept in backView for unbind to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    CombatActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
