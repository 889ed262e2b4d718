/*
 * Binds a FlexibleEmploymentActivity to the views inside a root view. The constructor looks up
 * five views and stores them in the activity's fields. It attaches debounced listeners to five
 * click targets, tvArea, tvScreen, tvRecord, tvDispatch and tvTask, and all of them call onScreen,
 * which switches on the clicked view's id. unbind clears the fields and listeners, and it can run
 * once only: target is nulled and a second call throws.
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

public class FlexibleEmploymentActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as cleared, which is what unbind checks.
   */
  public FlexibleEmploymentActivity target;

  /**
   * These fields keep the clickable views only so that unbind can detach their listeners.
   */
  public View tvAreaView;

  public View tvScreenView;

  public View tvRecordView;

  public View tvDispatchView;

  public View tvTaskView;

  public FlexibleEmploymentActivity_ViewBinding(final FlexibleEmploymentActivity target,
      View source) {
    this.target = target;

    View view;
    // tvArea is both a field and an onScreen target, so one required lookup serves both. The
    // description string is used in the error that is thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onScreen'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // The debouncing listener ignores a click that comes before it resets from the previous one,
    // so one quick double tap reaches onScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreen(p0);
      }
    });
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvScreen, tvRecord, tvDispatch and tvTask are click targets only and are not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onScreen'");
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onScreen'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onScreen'");
    tvDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTask, "method 'onScreen'");
    tvTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreen(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlexibleEmploymentActivity target = this.target;
    // Calling unbind a second time throws instead of passing through again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.tvArea = null;
    target.edtKey = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaching each listener removes the path from the view back to target, and then the kept
    // reference is cleared.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvDispatchView.setOnClickListener(null);
    tvDispatchView = null;
    tvTaskView.setOnClickListener(null);
    tvTaskView = null;
  }
}
