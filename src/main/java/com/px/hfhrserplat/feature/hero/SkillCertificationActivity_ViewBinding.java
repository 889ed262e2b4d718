/*
 * Assigns SkillCertificationActivity's ten view fields from views found by ID and routes clicks on
 * the confirm button to its onClick. unbind undoes both.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class SkillCertificationActivity_ViewBinding implements Unbinder {
  public SkillCertificationActivity target;

  /**
   * The button view is kept here as well, so unbind can still remove its listener after the
   * activity's fields have been set to null.
   */
  public View viewSure;

  public SkillCertificationActivity_ViewBinding(final SkillCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
    target.tvLevelText = Utils.findRequiredViewAsType(source, R.id.tvLevelText, "field 'tvLevelText'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The button is looked up once as a plain View and then cast for the field, so the field and
    // the click listener share the same instance.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    viewSure = view;
    // DebouncingOnClickListener lets only one of several rapid clicks through, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SkillCertificationActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivStatus = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvWorkType = null;
    target.tvLevelText = null;
    target.tvNumber = null;
    target.tvContent = null;
    target.tvTime = null;
    target.btnSure = null;

    // The anonymous listener captures the final target, so clearing it removes the view's
    // reference to the activity.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
