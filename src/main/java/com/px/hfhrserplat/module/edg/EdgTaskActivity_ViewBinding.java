/*
 * Butter Knife binder for EdgTaskActivity. The constructor finds tabLayout and viewPager, both
 * required, in the inflated view; unbind drops the target and then nulls both fields.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

/**
 * 班组任务
 */
public class EdgTaskActivity_ViewBinding implements Unbinder {
  public EdgTaskActivity target;

  public EdgTaskActivity_ViewBinding(EdgTaskActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EdgTaskActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
