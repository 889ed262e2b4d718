/*
 * Butterknife binding for NeedDealtFragment: the constructor finds the sliding tab strip and
 * ViewPager by id in the given view and assigns them. unbind nulls both fields and throws
 * IllegalStateException if called again.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class NeedDealtFragment_ViewBinding implements Unbinder {
  public NeedDealtFragment target;

  public NeedDealtFragment_ViewBinding(NeedDealtFragment target, View source) {
    this.target = target;

    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NeedDealtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail.
    this.target = null;

    target.commonTabLayout = null;
    target.viewPager = null;
  }
}
