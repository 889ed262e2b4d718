/*
 * Connects a DispatchJobDetailsActivity to its inflated layout: the constructor looks up each
 * required view under source by id, stores it in the matching activity field and routes the apply
 * button's clicks to jobApply. unbind later clears all of those fields and removes the click
 * listener. The binding has to be built once the layout exists, and it can be unbound only once,
 * because unbind clears target first and throws if it is already null. btnSureView is kept only so
 * that unbind can detach the listener it installed.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;

/**
 * Each view is bound once in the constructor and released once in unbind, so the activity fields
 * are non-null only between those two calls.
 */
public class DispatchJobDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public DispatchJobDetailsActivity target;

  /**
   * Same view as target.btnSure, held here rather than read back from the activity, because unbind
   * nulls that field before it removes the listener.
   */
  public View btnSureView;

  public DispatchJobDetailsActivity_ViewBinding(final DispatchJobDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup searches under source for the id and casts the view to the given type; a missing
    // id or a wrong type makes ButterKnife throw, with the quoted text naming the field, so the
    // layout must contain every id listed here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tvJobType, "field 'tvJobType'", TextView.class);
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
    // The button is fetched as a plain View first, so one reference serves both the typed field
    // and the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'jobApply'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores clicks arriving in quick
    // succession after one it has accepted, so a fast double tap does not call jobApply twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the constructor's target, not this.target, so it would still reach
        // the activity after unbind unless it were removed.
        target.jobApply();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tvCompanyType, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddress, "field 'tvCompanyAddress'", TextView.class);
    target.tvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tvBusinessScope, "field 'tvBusinessScope'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tvCreditCode, "field 'tvCreditCode'", TextView.class);
    target.tvCompanyIntro = Utils.findRequiredViewAsType(source, R.id.tvCompanyIntro, "field 'tvCompanyIntro'", TextView.class);
    target.tvCompanyStaffCount = Utils.findRequiredViewAsType(source, R.id.tvCompanyStaffCount, "field 'tvCompanyStaffCount'", TextView.class);
    target.tvCompanyNameP = Utils.findRequiredViewAsType(source, R.id.tvCompanyNameP, "field 'tvCompanyNameP'", TextView.class);
    target.tvCompanyTypeP = Utils.findRequiredViewAsType(source, R.id.tvCompanyTypeP, "field 'tvCompanyTypeP'", TextView.class);
    target.tvCompanyAddressP = Utils.findRequiredViewAsType(source, R.id.tvCompanyAddressP, "field 'tvCompanyAddressP'", TextView.class);
    target.tvBusinessScopeP = Utils.findRequiredViewAsType(source, R.id.tvBusinessScopeP, "field 'tvBusinessScopeP'", TextView.class);
    target.tvCreditCodeP = Utils.findRequiredViewAsType(source, R.id.tvCreditCodeP, "field 'tvCreditCodeP'", TextView.class);
    target.tvCompanyIntroP = Utils.findRequiredViewAsType(source, R.id.tvCompanyIntroP, "field 'tvCompanyIntroP'", TextView.class);
    target.tvCompanyStaffCountP = Utils.findRequiredViewAsType(source, R.id.tvCompanyStaffCountP, "field 'tvCompanyStaffCountP'", TextView.class);
    // jzVideo is bound as a JzvdStd, so the view with this id must be that type or a subclass.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    DispatchJobDetailsActivity target = this.target;
    // Copying target into a local before clearing the field lets the rest of unbind work on the
    // activity while this binding already counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the views held by the activity; any later use of these fields in
    // the activity sees null.
    target.tvName = null;
    target.tvPrice = null;
    target.tvYear = null;
    target.tvAddress = null;
    target.tvJobType = null;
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
    target.tvCompanyNameP = null;
    target.tvCompanyTypeP = null;
    target.tvCompanyAddressP = null;
    target.tvBusinessScopeP = null;
    target.tvCreditCodeP = null;
    target.tvCompanyIntroP = null;
    target.tvCompanyStaffCountP = null;
    target.jzVideo = null;

    // Detaching the listener removes the button's last path back to the activity's jobApply.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
