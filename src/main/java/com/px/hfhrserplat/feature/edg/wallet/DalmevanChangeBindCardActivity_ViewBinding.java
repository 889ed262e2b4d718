/*
 * A ButterKnife binding for DalmevanChangeBindCardActivity. The constructor looks up views by id
 * into fields and listeners, and unbind reverses this once.
 */
package com.px.hfhrserplat.feature.edg.wallet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

/**
 * Binds ivBankImg and the two click targets of DalmevanChangeBindCardActivity. Each click target
 * calls a no-argument method.
 */
public class DalmevanChangeBindCardActivity_ViewBinding implements Unbinder {
  public DalmevanChangeBindCardActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for this view.
   */
  public View addBankView;

  public View commitView;

  public DalmevanChangeBindCardActivity_ViewBinding(final DalmevanChangeBindCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id.
    target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivAddBank, "method 'onChoiceBankImgClick'");
    addBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChoiceBankImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
    commitView = view;
    // Debounced, so a fast second tap is dropped before the fast-click check in onCommitClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    DalmevanChangeBindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws.
    this.target = null;

    target.ivBankImg = null;

    // Removing the listeners releases the anonymous listeners' reference to the activity.
    addBankView.setOnClickListener(null);
    addBankView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
