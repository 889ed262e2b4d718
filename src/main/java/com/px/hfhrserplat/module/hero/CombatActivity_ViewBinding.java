/*
 * Connects CombatActivity's tab layout and pager fields and its back icon click when bound, and
 * undoes all of these on unbind.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class CombatActivity_ViewBinding implements Unbinder {
  public CombatActivity target;

  /**
   * The back view is kept so unbind can remove its click listener.
   */
  public View ivBack;

  public CombatActivity_ViewBinding(final CombatActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBack'");
    ivBack = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onBack only once.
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
    // Calling unbind twice throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops a later tap from reaching the unbound activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
