/*
 * Wires the views found in the given source to DalmevanRoleActivity's fields and routes ivSearch
 * clicks to onSearch. unbind reverses this by clearing the fields and the listener, and it can run
 * only once per binding.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds DalmevanRoleActivity's views and its search click. Every id must exist in the layout, or
 * the constructor throws.
 */
public class DalmevanRoleActivity_ViewBinding implements Unbinder {
  public DalmevanRoleActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been cleared.
   */
  public View ivSearchView;

  public DalmevanRoleActivity_ViewBinding(final DalmevanRoleActivity target, View source) {
    this.target = target;

    View view;
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onSearch'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", FrameLayout.class);
    ivSearchView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DalmevanRoleActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.ivSearch = null;
    target.rvList = null;
    target.refreshLayout = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
