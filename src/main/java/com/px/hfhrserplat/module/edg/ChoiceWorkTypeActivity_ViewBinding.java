/*
 * Binds ChoiceWorkTypeActivity's two RecyclerViews and keyword field from the source view, and
 * routes debounced clicks on the search icon and the All button to onIvSearch and onTvAll. Those
 * two views are kept only so unbind can detach their listeners; unbind nulls the activity's fields
 * and throws if called a second time.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ChoiceWorkTypeActivity_ViewBinding implements Unbinder {
  public ChoiceWorkTypeActivity target;

  public View ivSearchView;

  public View tvAllView;

  public ChoiceWorkTypeActivity_ViewBinding(final ChoiceWorkTypeActivity target, View source) {
    this.target = target;

    target.rvOneList = Utils.findRequiredViewAsType(source, R.id.rvOneList, "field 'rvOneList'", RecyclerView.class);
    target.rvThreeList = Utils.findRequiredViewAsType(source, R.id.rvThreeList, "field 'rvThreeList'", RecyclerView.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    View view;
    // Bound for its click only, so the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onIvSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onTvAll'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAll();
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceWorkTypeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOneList = null;
    target.rvThreeList = null;
    target.edtKey = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
