/*
 * ButterKnife binding for FlexibleFragment. The constructor fills the fragment's five view fields
 * from the layout. It also attaches debounced click listeners that send tvRecord to
 * onApplyRecordActivity, tvDispatch to onInvitationRecordActivity and tvTask to onMyTaskActivity.
 * Those three clickable views are kept here only so unbind can detach their listeners. unbind
 * nulls the fragment's view fields and the kept views, and a second call throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.module.flexible.view;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlexibleFragment_ViewBinding implements Unbinder {
  public FlexibleFragment target;

  public View applyRecordView;

  public View invitationRecordView;

  public View myTaskView;

  public FlexibleFragment_ViewBinding(final FlexibleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id or the view has another type.
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", NeedDistanceView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvRecord has no field on the fragment, only a click method, so the view is kept here alone.
    view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onApplyRecordActivity'");
    applyRecordView = view;
    // The debouncing listener drops a click that follows another too quickly; the fragment's own
    // isFastClick check is a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyRecordActivity();
      }
    });
    // The tvDispatch view opens the invitation record screen.
    view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onInvitationRecordActivity'");
    invitationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvitationRecordActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTask, "method 'onMyTaskActivity'");
    myTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTaskActivity();
      }
    });
  }

  @Override
  public void unbind() {
    FlexibleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind hit the guard above.
    this.target = null;

    target.filterView = null;
    target.edtSearch = null;
    target.nestedScrollView = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the fragment after unbind.
    applyRecordView.setOnClickListener(null);
    applyRecordView = null;
    invitationRecordView.setOnClickListener(null);
    invitationRecordView = null;
    myTaskView.setOnClickListener(null);
    myTaskView = null;
  }
}
