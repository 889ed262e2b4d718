/*
 * Binds a DispatchActivity to the views inside a root view. The constructor does all of the work
 * at once. It looks up each required view by id and stores five of them in the activity's fields.
 * It also attaches debounced click listeners to seven views, and every one of them forwards to
 * target.onViewClick. unbind reverses this by clearing the activity's fields and detaching every
 * listener. unbind can run once only, because it nulls target and throws on a second call. The
 * View fields exist only so that unbind can reach the clickable views again later.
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

public class DispatchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here is the only sign that the
   * bindings were already cleared.
   */
  public DispatchActivity target;

  /**
   * Each *View field keeps a clickable view so that unbind can remove its listener; only tvArea is
   * also stored in an activity field.
   */
  public View tvAreaView;

  public View tvOfficeView;

  public View tvDispatchView;

  public View tvFlexibleView;

  public View tvMyDispatchView;

  public View tvOutsourceView;

  public View tvScreenView;

  public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClick'");
    // The view found above is reused and type-checked as a TextView, because tvArea is both a
    // field and a click target, so one lookup serves both.
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // The debouncing listener ignores a click that arrives before it has reset from the previous
    // one, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvOffice and the views after it are click targets only: no activity field is set, and the
    // view is kept just in this binding.
    view = Utils.findRequiredView(source, R.id.tvOffice, "method 'onViewClick'");
    tvOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onViewClick'");
    tvDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFlexible, "method 'onViewClick'");
    tvFlexibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyDispatch, "method 'onViewClick'");
    tvMyDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOutsource, "method 'onViewClick'");
    tvOutsourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onViewClick'");
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchActivity target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree after unbind.
    target.tvArea = null;
    target.edtKey = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and then the kept view reference is dropped too.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvOfficeView.setOnClickListener(null);
    tvOfficeView = null;
    tvDispatchView.setOnClickListener(null);
    tvDispatchView = null;
    tvFlexibleView.setOnClickListener(null);
    tvFlexibleView = null;
    tvMyDispatchView.setOnClickListener(null);
    tvMyDispatchView = null;
    tvOutsourceView.setOnClickListener(null);
    tvOutsourceView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
