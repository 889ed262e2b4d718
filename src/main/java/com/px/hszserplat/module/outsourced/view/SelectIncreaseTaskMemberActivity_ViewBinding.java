/*
 * Binds SelectIncreaseTaskMemberActivity's views. titleBar and recyclerView are found by
 * com.welvarex.card.R ids, while edtSearch and the search icon use com.px.hfhrserplat.R ids, and
 * each view is required to exist. The search icon gets a debounced listener that calls
 * onSearchClick. unbind nulls the three fields, detaches that listener and throws if it is called
 * a second time.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvarex.card.R;
import com.szld.titlebar.widget.TitleBar;

public class SelectIncreaseTaskMemberActivity_ViewBinding implements Unbinder {

  public SelectIncreaseTaskMemberActivity target;

  public View searchView;

  public SelectIncreaseTaskMemberActivity_ViewBinding(SelectIncreaseTaskMemberActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The search icon has no field, only a method binding, so its view is kept in searchView for
    // unbind.
    View view = Utils.findRequiredView(source, com.px.hfhrserplat.R.id.ivSearch, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View view) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectIncreaseTaskMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtSearch = null;
    target.recyclerView = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
