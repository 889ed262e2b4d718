/*
 * ButterKnife binding for PayslipActivity. It fills tvCurrentYear, refreshLayout and recyclerView
 * and routes debounced clicks on the year label to onTimePicker; unbind clears the fields and that
 * listener.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PayslipActivity_ViewBinding implements Unbinder {
  public PayslipActivity target;

  public View viewCurrentYear;

  public PayslipActivity_ViewBinding(final PayslipActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvCurrentYear, "field 'tvCurrentYear' and method 'onTimePicker'");
    target.tvCurrentYear = Utils.castView(view, R.id.tvCurrentYear, "field 'tvCurrentYear'", TextView.class);
    // Kept so that unbind can remove the click listener; the other two views get no listener.
    viewCurrentYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimePicker();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayslipActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentYear = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    viewCurrentYear.setOnClickListener(null);
    viewCurrentYear = null;
  }
}
