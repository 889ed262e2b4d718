/*
 * Connects TeamDetailsFragment to its inflated layout. The constructor puts the tab layout and
 * pager into the fragment's fields and forwards clicks on ivBack and ivSwitchRole to onBackClick
 * and onSwitchRoleClick. unbind undoes all of this and may run only once.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class TeamDetailsFragment_ViewBinding implements Unbinder {
  public TeamDetailsFragment target;

  public View ivBackView;

  public View ivSwitchRoleView;

  public TeamDetailsFragment_ViewBinding(final TeamDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the quoted text names the field
    // or method in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSwitchRole, "method 'onSwitchRoleClick'");
    ivSwitchRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchRoleClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeamDetailsFragment target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mViewPager = null;

    // Listeners are removed so the clickable views no longer keep the fragment reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSwitchRoleView.setOnClickListener(null);
    ivSwitchRoleView = null;
  }
}
