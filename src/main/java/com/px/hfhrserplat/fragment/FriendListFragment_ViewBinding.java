/*
 * Connects FriendListFragment to its layout: the constructor looks up the search view, list and
 * refresh layout in the source view and assigns them to the target's fields. It also wires the
 * add-friend button to onAddFriendClick. unbind reverses both steps and may run only once.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.CustomSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FriendListFragment_ViewBinding implements Unbinder {
  public FriendListFragment target;

  public View addFriendView;

  /**
   * Each lookup throws if the id is missing or the view has a different type, so the layout must
   * contain all four ids.
   */
  public FriendListFragment_ViewBinding(FriendListFragment target, View source) {
    this.target = target;

    View view;
    target.edtSearchFriend = Utils.findRequiredViewAsType(source, R.id.edtSearchFriend, "field 'edtSearchFriend'", CustomSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddFriend, "method 'onAddFriendClick'");
    addFriendView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so rapid
    // taps open AddFriendActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddFriendClick();
      }
    });
  }

  @Override
  public void unbind() {
    FriendListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearchFriend = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listener is removed so the button no longer holds a reference back to the fragment.
    addFriendView.setOnClickListener(null);
    addFriendView = null;
  }
}
