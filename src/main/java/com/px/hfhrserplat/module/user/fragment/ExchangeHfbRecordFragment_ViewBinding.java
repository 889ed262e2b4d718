/*
 * Binds ExchangeHfbRecordFragment to its inflated view by requiring a SmartRefreshLayout with id
 * refreshLayout. Unbind only drops the target reference.
 */
package com.px.hfhrserplat.module.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExchangeHfbRecordFragment_ViewBinding implements Unbinder {
  public ExchangeHfbRecordFragment target;

  public ExchangeHfbRecordFragment_ViewBinding(ExchangeHfbRecordFragment target, View source) {
    // ButterKnife throws if the id is missing or the view has another type, so a layout change
    // fails here at bind time.
    SmartRefreshLayout refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    this.target = target;
  }

  @Override
  public void unbind() {
    // Unbind can run once; a second call throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
