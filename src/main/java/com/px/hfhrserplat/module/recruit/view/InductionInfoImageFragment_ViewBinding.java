/*
 * Binds the image-upload step of the onboarding form to its layout. The constructor fills seven
 * UploadImgView fields and four RecyclerView fields on the fragment, and wires the previous-step
 * and next-step buttons to onUpStepClick and onCommitClick. The two button views are also kept in
 * this object so that unbind, which may run only once, can detach their listeners.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.UploadImgView;

public class InductionInfoImageFragment_ViewBinding implements Unbinder {
  public InductionInfoImageFragment target;

  /**
   * Held only so unbind can remove the listener. The anonymous listener captures target, so a view
   * that kept it would also keep the fragment reachable; the same holds for viewNextStep.
   */
  public View viewUpStep;

  public View viewNextStep;

  public InductionInfoImageFragment_ViewBinding(final InductionInfoImageFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.ivIdCardFont = Utils.findRequiredViewAsType(source, R.id.ivIdCardFont, "field 'ivIdCardFont'", UploadImgView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.ivIdCardBack, "field 'ivIdCardBack'", UploadImgView.class);
    target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.ivBankCard, "field 'ivBankCard'", UploadImgView.class);
    target.ivSbCard = Utils.findRequiredViewAsType(source, R.id.ivSbCard, "field 'ivSbCard'", UploadImgView.class);
    target.ivGjjCard = Utils.findRequiredViewAsType(source, R.id.ivGjjCard, "field 'ivGjjCard'", UploadImgView.class);
    target.ivPersonalImg = Utils.findRequiredViewAsType(source, R.id.ivPersonalImg, "field 'ivPersonalImg'", UploadImgView.class);
    target.ivSeparation = Utils.findRequiredViewAsType(source, R.id.ivSeparation, "field 'ivSeparation'", UploadImgView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rvEducation, "field 'rvEducation'", RecyclerView.class);
    target.rvDegree = Utils.findRequiredViewAsType(source, R.id.rvDegree, "field 'rvDegree'", RecyclerView.class);
    target.rvMedicalReport = Utils.findRequiredViewAsType(source, R.id.rvMedicalReport, "field 'rvMedicalReport'", RecyclerView.class);
    target.rvEntryInfo = Utils.findRequiredViewAsType(source, R.id.rvEntryInfo, "field 'rvEntryInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvUpStep, "method 'onUpStepClick'");
    viewUpStep = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap runs onUpStepClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpStepClick();
      }
    });
    // The tvNextStep button is routed to onCommitClick. The write step reuses the same id but
    // binds it to onNextStepClick; each binding searches only its own source view.
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onCommitClick'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
  }

  @Override
  public void unbind() {
    InductionInfoImageFragment target = this.target;
    // this.target is cleared before anything else, so a second unbind call fails here with
    // IllegalStateException instead of running the null-outs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCardFont = null;
    target.ivIdCardBack = null;
    target.ivBankCard = null;
    target.ivSbCard = null;
    target.ivGjjCard = null;
    target.ivPersonalImg = null;
    target.ivSeparation = null;
    target.rvEducation = null;
    target.rvDegree = null;
    target.rvMedicalReport = null;
    target.rvEntryInfo = null;

    viewUpStep.setOnClickListener(null);
    viewUpStep = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
