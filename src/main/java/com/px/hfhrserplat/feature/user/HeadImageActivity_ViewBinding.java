/*
 * Binds the avatar image view into the activity and sends debounced clicks on the change button to
 * onViewClicked. The button is held in btChangeHeadsView only so unbind can detach its listener.
 * unbind also clears ivHeads and the target reference, and throws if called again.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HeadImageActivity_ViewBinding implements Unbinder {
  public HeadImageActivity target;

  public View btChangeHeadsView;

  public HeadImageActivity_ViewBinding(HeadImageActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeads = Utils.findRequiredViewAsType(source, R.id.iv_heads, "field 'ivHeads'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_change_heads, "method 'onViewClicked'");
    btChangeHeadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HeadImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeads = null;

    btChangeHeadsView.setOnClickListener(null);
    btChangeHeadsView = null;
  }
}
