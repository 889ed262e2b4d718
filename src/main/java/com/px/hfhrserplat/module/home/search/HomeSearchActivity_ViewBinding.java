/*
 * Attaches the search box, the tab strip and the pager of HomeSearchActivity to views found by id
 * in the given root view. Each lookup fails with an exception if the view is missing or has
 * another type. unbind clears all three fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.module.home.search;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  public HomeSearchActivity target;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", CustomSearchView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.commonTabLayout = null;
    target.mViewPager = null;
  }
}
