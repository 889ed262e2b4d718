/*
 * Connects the activity's five annotated view fields to the views in the inflated layout, and
 * clears them again when the binding is released. Each view is looked up by id and checked against
 * the field's expected type. unbind() nulls every field and drops its own reference to the
 * activity, so a second unbind() call throws instead of silently doing nothing.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class InductionInfoActivity_ViewBinding implements Unbinder {
  public InductionInfoActivity target;

  public InductionInfoActivity_ViewBinding(InductionInfoActivity target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.ivUserHead, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InductionInfoActivity target = this.target;
    // A null target means unbind() has already run once; the binding is not meant to be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
