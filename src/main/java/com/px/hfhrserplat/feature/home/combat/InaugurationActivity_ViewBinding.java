/*
 * Connects InaugurationActivity's views and clicks. The constructor looks up each required view in
 * source by id, stores the five widget fields on the target, and routes clicks on six ids to
 * onViewClick. unbind reverses this and may run only once.
 */
package com.px.hfhrserplat.feature.home.combat;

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
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  public InaugurationActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; four of them have no
   * matching field on the target.
   */
  public View tvAreaView;

  public View tvOfficeView;

  public View tvDispatchView;

  public View tvFlexibleView;

  public View tvScreenView;

  public View tvOutsourceView;

  public InaugurationActivity_ViewBinding(final InaugurationActivity target, View source) {
    this.target = target;

    View view;
    // tvArea is both a bound field and a click source, so it is looked up once and then cast,
    // rather than being fetched twice.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClick'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // dispatched, so onViewClick receives each real click once.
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
    // The description string only appears in the error thrown when the id is missing from the
    // layout.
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
    view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onViewClick'");
    tvScreenView = view;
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
  }

  @Override
  public void unbind() {
    InaugurationActivity target = this.target;
    // Clearing the target first makes any later call fail fast instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.edtKey = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity before the view references are
    // cleared.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvOfficeView.setOnClickListener(null);
    tvOfficeView = null;
    tvDispatchView.setOnClickListener(null);
    tvDispatchView = null;
    tvFlexibleView.setOnClickListener(null);
    tvFlexibleView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvOutsourceView.setOnClickListener(null);
    tvOutsourceView = null;
  }
}
