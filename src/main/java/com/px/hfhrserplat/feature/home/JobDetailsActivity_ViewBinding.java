/*
 * Connects the annotated fields of JobDetailsActivity to the views in its layout, and routes taps
 * on the address and the apply button to onMapNavClick and jobApply. The constructor does every
 * lookup at once from the activity and its root view. unbind reverses this: it clears each field,
 * removes both click listeners and drops the activity reference. unbind may run once; a second
 * call throws.
 */
package com.px.hfhrserplat.feature.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.ExpandText;

public class JobDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public JobDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from the address view.
   */
  public View addressView;

  /**
   * Kept for the same reason for the apply button.
   */
  public View applyView;

  public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. A layout
    // change that drops or retypes one of these views therefore fails here, at bind time; the
    // quoted text only appears in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    // Looked up as a plain View first because it backs both a field and a click method; castView
    // then checks the type for the field.
    addressView = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onMapNavClick'");
    target.tvAddress = Utils.castView(addressView, R.id.tvAddress, "field 'tvAddress'", TextView.class);

    // DebouncingOnClickListener drops clicks that follow one another too closely, so a double tap
    // doesn't open two map dialogs.
    addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapNavClick();
      }
    });
    target.tvJobNumber = Utils.findRequiredViewAsType(source, R.id.tvJobNumber, "field 'tvJobNumber'", TextView.class);
    target.tvForm = Utils.findRequiredViewAsType(source, R.id.tvForm, "field 'tvForm'", TextView.class);
    target.tvStay = Utils.findRequiredViewAsType(source, R.id.tvStay, "field 'tvStay'", TextView.class);
    target.tvCreteTime = Utils.findRequiredViewAsType(source, R.id.tvCreteTime, "field 'tvCreteTime'", TextView.class);
    target.tvMinAge = Utils.findRequiredViewAsType(source, R.id.tvMinAge, "field 'tvMinAge'", TextView.class);
    target.tvMaxAge = Utils.findRequiredViewAsType(source, R.id.tvMaxAge, "field 'tvMaxAge'", TextView.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tvMemberType, "field 'tvMemberType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvCreditLevel = Utils.findRequiredViewAsType(source, R.id.tvCreditLevel, "field 'tvCreditLevel'", TextView.class);
    target.tvJobContent = Utils.findRequiredViewAsType(source, R.id.tvJobContent, "field 'tvJobContent'", TextView.class);
    applyView = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'jobApply'");
    target.btnSure = Utils.castView(applyView, R.id.btnSure, "field 'btnSure'", Button.class);

    // Same debouncing for the apply button, so a double tap doesn't raise two confirm dialogs.
    applyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jobApply();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tvCompanyType, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'", TextView.class);
    target.tvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tvBusinessScope, "field 'tvBusinessScope'", ExpandText.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tvCreditCode, "field 'tvCreditCode'", TextView.class);
    target.tvCompanyIntro = Utils.findRequiredViewAsType(source, R.id.tvCompanyIntro, "field 'tvCompanyIntro'", TextView.class);
    target.tvCompanyStaffCount = Utils.findRequiredViewAsType(source, R.id.tvCompanyStaffCount, "field 'tvCompanyStaffCount'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tvLinkName, "field 'tvLinkName'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tvLinkPhone, "field 'tvLinkPhone'", TextView.class);
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    JobDetailsActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.tvName = null;
    target.tvPrice = null;
    target.tvYear = null;
    target.tvAddress = null;
    target.tvJobNumber = null;
    target.tvForm = null;
    target.tvStay = null;
    target.tvCreteTime = null;
    target.tvMinAge = null;
    target.tvMaxAge = null;
    target.tvMemberType = null;
    target.tvHouse = null;
    target.tvIndustry = null;
    target.tvCreditLevel = null;
    target.tvJobContent = null;
    target.btnSure = null;
    target.tvCompanyName = null;
    target.tvCompanyType = null;
    target.tvCompanyAddress = null;
    target.tvBusinessScope = null;
    target.tvCreditCode = null;
    target.tvCompanyIntro = null;
    target.tvCompanyStaffCount = null;
    target.tvLinkName = null;
    target.tvLinkPhone = null;
    target.jzVideo = null;

    // Listeners are removed before the references are dropped; otherwise the views would keep
    // calling into the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
