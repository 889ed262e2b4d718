/*
 * ButterKnife binding for MyResumeActivity. The constructor looks up the four header views into
 * the activity's fields and attaches debounced click listeners that call onEditBaseInfoClick and
 * onChangeHeadImgClick, and unbind reverses all of it.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  public MyResumeActivity target;

  public View viewEditBaseInfo;

  public View viewUploadHead;

  /**
   * Each findRequired call throws if the layout lacks the id, so every bound view must exist in
   * source.
   */
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.ivUserHead, "field 'ivUserHead'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tvBaseInfo, "field 'tvBaseInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivEditBaseInfo, "method 'onEditBaseInfoClick'");
    // The clickable views are kept in fields so that unbind can detach their listeners.
    viewEditBaseInfo = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBaseInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUploadHead, "method 'onChangeHeadImgClick'");
    viewUploadHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeHeadImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the fields and a second call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvBaseInfo = null;

    viewEditBaseInfo.setOnClickListener(null);
    viewEditBaseInfo = null;
    viewUploadHead.setOnClickListener(null);
    viewUploadHead = null;
  }
}
