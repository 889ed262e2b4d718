/*
 * Connects InaugurationActivity to its layout. The constructor looks up the required views, fills
 * the activity's five view fields and attaches click listeners to six views, all of which forward
 * to onViewClick. unbind clears both the activity's fields and the views' listeners, and it can
 * run only once per binding.
 */
package com.px.hfhrserplat.module.home.combat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InaugurationActivity_ViewBinding implements Unbinder {
  public InaugurationActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener; of these, only tvArea
   * is also a field of the activity.
   */
  public View viewTvArea;
  public View viewTvOffice;
  public View viewTvDispatch;
  public View viewTvFlexible;
  public View viewTvScreen;
  public View viewTvOutsource;

  public InaugurationActivity_ViewBinding(final InaugurationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvArea field and its click handler. findRequiredView throws if
    // the layout lacks the id, and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClick'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    viewTvArea = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // re-enable post, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These views have no click binding, so a typed lookup is enough.
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvOffice, "method 'onViewClick'");
    viewTvOffice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onViewClick'");
    viewTvDispatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFlexible, "method 'onViewClick'");
    viewTvFlexible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onViewClick'");
    viewTvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOutsource, "method 'onViewClick'");
    viewTvOutsource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InaugurationActivity target = this.target;
    // target is cleared before the fields below, so a second call ends in this exception instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.edtKey = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing each listener drops the view's reference, through the anonymous listener, to the
    // activity.
    viewTvArea.setOnClickListener(null);
    viewTvArea = null;
    viewTvOffice.setOnClickListener(null);
    viewTvOffice = null;
    viewTvDispatch.setOnClickListener(null);
    viewTvDispatch = null;
    viewTvFlexible.setOnClickListener(null);
    viewTvFlexible = null;
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
    viewTvOutsource.setOnClickListener(null);
    viewTvOutsource = null;
  }
}
