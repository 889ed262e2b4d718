/*
 * ButterKnife binding for DalmevanChangeBindCardActivity. It binds ivBankImg and attaches
 * debounced listeners that route the add-photo view to onChoiceBankImgClick and tvCommit to
 * onCommitClick. Both clickable views are kept so unbind can detach them. unbind nulls the image
 * field and throws if it is called twice.
 */
package com.px.hfhrserplat.module.edg.wallet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class DalmevanChangeBindCardActivity_ViewBinding implements Unbinder {
  public DalmevanChangeBindCardActivity target;

  public View addBankView;

  public View commitView;

  public DalmevanChangeBindCardActivity_ViewBinding(final DalmevanChangeBindCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
    // ivAddBank only opens the picker and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ivAddBank, "method 'onChoiceBankImgClick'");
    addBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceBankImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanChangeBindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind hit the guard above.
    this.target = null;

    target.ivBankImg = null;

    // Removing the listeners drops the views' references to the activity.
    addBankView.setOnClickListener(null);
    addBankView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
