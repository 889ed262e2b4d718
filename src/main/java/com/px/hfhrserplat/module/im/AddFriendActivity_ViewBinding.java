/*
 * Connects AddFriendActivity's layout views to its public fields by id and sends ivSearch clicks
 * through a debouncing listener to searchFriend. unbind reverses this: it clears the fields and
 * detaches the listener.
 */
package com.px.hfhrserplat.module.im;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  public AddFriendActivity target;

  /**
   * Kept so that unbind can remove the click listener from the search icon.
   */
  public View searchView;

  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field if the view is absent or has
    // the wrong type.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoUser = Utils.findRequiredViewAsType(source, R.id.tvNoUser, "field 'tvNoUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'searchFriend'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchFriend();
      }
    });
  }

  @Override
  public void unbind() {
    AddFriendActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerView = null;
    target.tvNoUser = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
