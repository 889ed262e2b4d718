/*
 * Binds the work-type chooser's two lists and its search field into ChoiceWorkTypeActivity, and
 * routes clicks on iv_search and tv_all to onIvSearch and onTvAll. unbind nulls those fields and
 * detaches both listeners.
 */
package com.px.hfhrserplat.feature.edg;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ChoiceWorkTypeActivity_ViewBinding implements Unbinder {
  public ChoiceWorkTypeActivity target;

  /**
   * Kept only for unbind; these views are bound to handlers, not to fields of the activity.
   */
  public View searchView;

  public View clearView;

  public ChoiceWorkTypeActivity_ViewBinding(final ChoiceWorkTypeActivity target, View source) {
    this.target = target;

    View view;
    target.rvOneList = Utils.findRequiredViewAsType(source, R.id.rvOneList, "field 'rvOneList'", RecyclerView.class);
    target.rvThreeList = Utils.findRequiredViewAsType(source, R.id.rvThreeList, "field 'rvThreeList'", RecyclerView.class);
    target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onIvSearch'");
    searchView = view;
    // Debounced, so a fast double tap on the search icon calls onIvSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onTvAll'");
    clearView = view;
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
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOneList = null;
    target.rvThreeList = null;
    target.edtKey = null;

    // Removing the listeners drops their references to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
