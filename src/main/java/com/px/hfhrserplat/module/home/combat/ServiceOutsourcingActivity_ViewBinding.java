/*
 * Connects a ServiceOutsourcingActivity to its views. The constructor looks up tvArea, edtKey,
 * tabLayout, refreshLayout, recyclerView and recordLayout by id and assigns them to the target.
 * The tvArea, tvScreen, tvRecord and tvDispatch views all get debounced listeners that call the
 * single onScreen(v) handler, which branches on the clicked view's id. Those four views are kept
 * in fields so that unbind can remove their listeners. unbind nulls the target fields and throws
 * if it is called again.
 */
package com.px.hfhrserplat.module.home.combat;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceOutsourcingActivity_ViewBinding implements Unbinder {
  public ServiceOutsourcingActivity target;

  public View areaView;

  public View screenView;

  public View recordView;

  public View dispatchView;

  public ServiceOutsourcingActivity_ViewBinding(final ServiceOutsourcingActivity target,
      View source) {
    this.target = target;

    View view;
    // tvArea is both a target field and a click source, so one View is cast into the field and
    // also gets the listener.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onScreen'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScreen(v);
      }
    });
    // These views are only assigned to the target. They get no listener here, and the activity
    // attaches its own in initView.
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    // tvScreen, tvRecord and tvDispatch have no target field. They are found only for their
    // listeners and are kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onScreen'");
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onScreen'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScreen(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onScreen'");
    dispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScreen(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceOutsourcingActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.edtKey = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.recordLayout = null;

    // Removing each listener drops its captured reference to the activity.
    areaView.setOnClickListener(null);
    areaView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    dispatchView.setOnClickListener(null);
    dispatchView = null;
  }
}
