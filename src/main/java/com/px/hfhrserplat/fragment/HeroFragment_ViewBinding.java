/*
 * Binds views from a HeroFragment layout onto the fragment's fields, sends taps on three views to
 * its handler methods, and undoes all of this in unbind. The constructor looks up each view by id
 * in the given root, and Utils fails when an id is missing. The clickable views are kept so that
 * unbind can remove their listeners. unbind must run at most once after construction, because a
 * second call throws.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class HeroFragment_ViewBinding implements Unbinder {
  /**
   * This is held until unbind runs, and its null value marks the bindings as already cleared.
   */
  public HeroFragment target;

  public View viewTvPopWindow;

  public View viewTvSeeAll;

  public View viewSearchLayout;

  public HeroFragment_ViewBinding(final HeroFragment target, View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // One lookup serves both the tvPopWindow field and its click handler, so the cast field and
    // the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvPopWindow, "field 'tvPopWindow' and method 'onViewClicked'");
    target.tvPopWindow = Utils.castView(view, R.id.tvPopWindow, "field 'tvPopWindow'", TextView.class);
    viewTvPopWindow = view;
    // DebouncingOnClickListener hands each tap to doClick, so onViewClicked runs on a tap and is
    // not called during binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // tvSeeAll has no field on the fragment and is wired only for clicks, so viewTvSeeAll is the
    // one reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSeeAll, "method 'seeAll'");
    viewTvSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchLayout, "method 'onSearchHeroClick'");
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchHeroClick();
      }
    });
  }

  @Override
  public void unbind() {
    HeroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are cleared, so a repeat call fails the check above.
    this.target = null;

    target.tvNoData = null;
    target.tvPopWindow = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.refreshLayout = null;
    target.titleBar = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which capture
    // the fragment.
    viewTvPopWindow.setOnClickListener(null);
    viewTvPopWindow = null;
    viewTvSeeAll.setOnClickListener(null);
    viewTvSeeAll = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
  }
}
