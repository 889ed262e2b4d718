/*
 * Wires FlexibleActivity's four view fields and five click handlers to views in its layout, and
 * undoes that wiring in unbind. Each clickable view is kept in a field so that unbind can remove
 * its listener later. Unbind may run only once.
 */
package com.px.hszserplat.module.flexible.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlexibleActivity_ViewBinding implements Unbinder {
  public FlexibleActivity target;

  public View viewSearch;

  public View viewScreen;

  public View viewRecord;

  public View viewDispatch;

  public View viewTask;

  public FlexibleActivity_ViewBinding(final FlexibleActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout, and the message names the
    // field or method. The typed variant also checks the view's class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onSearchClick'");
    viewSearch = view;
    // A debouncing listener, so rapid repeated taps run the handler only once and a screen is not
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onScreenActivity'");
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onApplyRecordActivity'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyRecordActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onInvitationRecordActivity'");
    viewDispatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitationRecordActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTask, "method 'onMyTaskActivity'");
    viewTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTaskActivity();
      }
    });
  }

  @Override
  public void unbind() {
    FlexibleActivity target = this.target;
    // A second unbind throws; target is cleared first so that this guard works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they do not outlive the layout.
    target.tabLayout = null;
    target.edtKey = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Each listener holds the activity, so it is detached before the view reference is dropped.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewDispatch.setOnClickListener(null);
    viewDispatch = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
  }
}
