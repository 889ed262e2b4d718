/*
 * Binds HomeFragment's header, city label, tab layout, pager and refresh layout to its fields, and
 * sends taps on the city label, search box, customer-message icon and scan icon to the fragment's
 * handlers. Each lookup goes through Utils, which fails when an id is missing from the given root.
 * The four clickable views are kept so that unbind can remove their listeners. unbind clears the
 * fragment's fields, runs once per binding, and throws on a second call.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.LzHomeHeadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View viewTvCity;

  public View viewTvSearchView;

  public View viewIvCustomerMessage;

  public View viewIvScanCode;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", LzHomeHeadView.class);
    // The city label is looked up once and serves as both the tvCity field and the view whose taps
    // go to onAreaChoice.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onAreaChoice'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    // DebouncingOnClickListener calls doClick for a tap, and doClick forwards it to onAreaChoice
    // on the bound fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaChoice();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search box and the two icons have no fields on the fragment, so the references kept
    // below are what unbind uses to reach them.
    view = Utils.findRequiredView(source, R.id.tvSearchView, "method 'onSearchClick'");
    viewTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // ivCustomerMessage is bound here only for clicks; HomeFragment looks it up again on its own
    // to show the badge.
    view = Utils.findRequiredView(source, R.id.ivCustomerMessage, "method 'onCustomerChat'");
    viewIvCustomerMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScanCode, "method 'onScanCodeClick'");
    viewIvScanCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanCodeClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled first, so a second unbind fails the check above.
    this.target = null;

    target.headView = null;
    target.tvCity = null;
    target.tabLayout = null;
    target.mViewPager = null;
    target.refreshLayout = null;

    // The listeners are detached so the views no longer hold the anonymous handlers, which capture
    // the fragment.
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvSearchView.setOnClickListener(null);
    viewTvSearchView = null;
    viewIvCustomerMessage.setOnClickListener(null);
    viewIvCustomerMessage = null;
    viewIvScanCode.setOnClickListener(null);
    viewIvScanCode = null;
  }
}
