/*
 * Binds the fragment's refreshLayout and recyclerView from the source view by id when constructed,
 * and nulls both fields in unbind. The source must contain R.id.refreshLayout and
 * R.id.recyclerView.
 */
package com.px.hfhrserplat.feature.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/*
 * 获取明细
 * */
public class GainHfbRecordFragment_ViewBinding implements Unbinder {
  public GainHfbRecordFragment target;

  public GainHfbRecordFragment_ViewBinding(GainHfbRecordFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GainHfbRecordFragment target = this.target;
    // The target field doubles as the unbound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
