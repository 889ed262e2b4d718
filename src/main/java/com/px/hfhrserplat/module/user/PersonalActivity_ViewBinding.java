/*
 * Wires PersonalActivity's views. The constructor finds each required view in the source layout,
 * stores it in the activity's fields, and attaches debouncing click listeners to the avatar and
 * the address-list row; both listeners forward the tapped view to onViewClicked. unbind reverses
 * this by nulling the activity's fields and detaching the two listeners, and it may run only once.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class PersonalActivity_ViewBinding implements Unbinder {
  public PersonalActivity target;

  /**
   * These two views are kept only so unbind can remove their listeners; the address-list row has
   * no field in the activity.
   */
  public View headView;
  public View addressListView;

  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", ImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hvUserName = Utils.findRequiredViewAsType(source, R.id.hvUserName, "field 'hvUserName'", HorizontalListItemView.class);
    target.hvUserCard = Utils.findRequiredViewAsType(source, R.id.hvUserCard, "field 'hvUserCard'", HorizontalListItemView.class);
    target.hvUserSex = Utils.findRequiredViewAsType(source, R.id.hvUserSex, "field 'hvUserSex'", HorizontalListItemView.class);
    target.hvUserAddress = Utils.findRequiredViewAsType(source, R.id.hvUserAddress, "field 'hvUserAddress'", HorizontalListItemView.class);
    view = Utils.findRequiredView(source, R.id.hvUserAddressList, "method 'onViewClicked'");
    addressListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.hvUserName = null;
    target.hvUserCard = null;
    target.hvUserSex = null;
    target.hvUserAddress = null;

    headView.setOnClickListener(null);
    headView = null;
    addressListView.setOnClickListener(null);
    addressListView = null;
  }
}
