/*
 * Binds PersonalActivity's six display fields to views found by ID and routes clicks on the head
 * and address rows to onViewClicked. The two row views are kept in fields here only so that unbind
 * can detach their listeners. unbind then clears every reference and can run just once.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  public PersonalActivity target;

  public View headLayoutView;
  public View addressLayoutView;

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The row is stored only in this binding, not in the activity; a missing row ID makes binding
    // throw with a message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.headLayout, "method 'onViewClicked'");
    headLayoutView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so a
    // double tap opens the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view on lets onViewClicked tell the two rows apart by ID.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLayout, "method 'onViewClicked'");
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvSex = null;
    target.tvArea = null;
    target.tvAddress = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the final target parameter.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
  }
}
