/*
 * Connects the text-entry page of the onboarding form to its layout. The constructor fills eight
 * view fields on the fragment: one EditText, the induction date row and six EduListItemView lists.
 * It also attaches a debounced click listener to seventeen views, each calling one no-argument
 * handler on the fragment. These are the induction date row, fifteen rows reached only as plain
 * views and never stored on the fragment, and the next-step button. Every view with a listener is
 * also kept in a field here so that unbind, which may run only once, can detach it.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.EduListItemView;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class InductionInfoWriteFragment_ViewBinding implements Unbinder {
  public InductionInfoWriteFragment target;

  /**
   * This field and the sixteen similar view fields below exist only for unbind. Each listener
   * captures the fragment, so keeping the view without clearing its listener would keep the
   * fragment reachable.
   */
  public View viewInductionDate;

  public View viewCardDate;

  public View viewCardSignDate;

  public View viewCardEndDate;

  public View viewNation;

  public View viewMarriage;

  public View viewIncubated;

  public View viewPolitical;

  public View viewWorkDate;

  public View viewNature;

  public View viewRegisteredResidence;

  public View viewNowAddress;

  public View viewSalaryCardBankName;

  public View viewSalaryCardAddress;

  public View viewMaxEducation;

  public View viewCase;

  public View viewNextStep;

  public InductionInfoWriteFragment_ViewBinding(final InductionInfoWriteFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the constructor throw at once. Binding
    // therefore either completes for all fields or leaves the fragment unbound.
    target.edtCardAddress = Utils.findRequiredViewAsType(source, R.id.edtCardAddress, "field 'edtCardAddress'", EditText.class);
    // hvInductionDate is the one view that is both a fragment field and a click target. It is
    // found once as a plain View, then castView checks and converts it to HorizontalListItemView
    // for the field. The same plain reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.hvInductionDate, "field 'hvInductionDate' and method 'onInductionDateClick'");
    target.hvInductionDate = Utils.castView(view, R.id.hvInductionDate, "field 'hvInductionDate'", HorizontalListItemView.class);
    viewInductionDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInductionDateClick();
      }
    });
    // The six record lists are stored as fields only and get no listener here; any interaction
    // with them is set up by the fragment itself.
    target.eduRecordList = Utils.findRequiredViewAsType(source, R.id.eduRecordList, "field 'eduRecordList'", EduListItemView.class);
    target.workRecordList = Utils.findRequiredViewAsType(source, R.id.workRecordList, "field 'workRecordList'", EduListItemView.class);
    target.familyMembersList = Utils.findRequiredViewAsType(source, R.id.familyMembersList, "field 'familyMembersList'", EduListItemView.class);
    target.certificateRecordList = Utils.findRequiredViewAsType(source, R.id.certificateRecordList, "field 'certificateRecordList'", EduListItemView.class);
    target.rewardRecordList = Utils.findRequiredViewAsType(source, R.id.rewardRecordList, "field 'rewardRecordList'", EduListItemView.class);
    target.titleRecordList = Utils.findRequiredViewAsType(source, R.id.titleRecordList, "field 'titleRecordList'", EduListItemView.class);
    // From here on, the rows are bound only for clicks. The fragment receives no reference to
    // them, so code that needs to change such a row's text must look it up itself.
    view = Utils.findRequiredView(source, R.id.hvCardDate, "method 'onCardDateClick'");
    viewCardDate = view;
    // Each handler runs through a debouncing listener, so a second tap before the first is handled
    // does not open a second picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvCardSignDate, "method 'onCardSignClick'");
    viewCardSignDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardSignClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvCardEndDate, "method 'onCardEndDateClick'");
    viewCardEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardEndDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvNation, "method 'onNationClick'");
    viewNation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvMarriage, "method 'onMarriageClick'");
    viewMarriage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMarriageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvIncubated, "method 'onIncubatedClick'");
    viewIncubated = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncubatedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvPolitical, "method 'onPoliticalClick'");
    viewPolitical = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPoliticalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvWorkDate, "method 'onWorkDateClick'");
    viewWorkDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvNature, "method 'onNatureClick'");
    viewNature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNatureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvRegisteredResidence, "method 'onRegisteredResidenceClick'");
    viewRegisteredResidence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisteredResidenceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvNowAddress, "method 'onNowAddressClick'");
    viewNowAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNowAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvSalaryCardBankName, "method 'onSalaryCardBankNameClick'");
    viewSalaryCardBankName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSalaryCardBankNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvSalaryCardAddress, "method 'onSalaryCardAddressClick'");
    viewSalaryCardAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSalaryCardAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvMaxEducation, "method 'onMaxEducationClick'");
    viewMaxEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaxEducationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hvCase, "method 'onCaseClick'");
    viewCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaseClick();
      }
    });
    // The next-step button calls onNextStepClick. The image step binds the same id to
    // onCommitClick; each binding searches only the view it was given.
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onNextStepClick'");
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClick();
      }
    });
  }

  @Override
  public void unbind() {
    InductionInfoWriteFragment target = this.target;
    // The guard makes a second unbind fail with IllegalStateException, because this.target is
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields assigned in the constructor are cleared. Rows that were bound only for
    // clicks never reached the fragment and need no reset.
    target.edtCardAddress = null;
    target.hvInductionDate = null;
    target.eduRecordList = null;
    target.workRecordList = null;
    target.familyMembersList = null;
    target.certificateRecordList = null;
    target.rewardRecordList = null;
    target.titleRecordList = null;

    // Each listener is removed before its view reference is dropped. Dropping the reference first
    // would lose the only handle to a view whose listener still captures the fragment.
    viewInductionDate.setOnClickListener(null);
    viewInductionDate = null;
    viewCardDate.setOnClickListener(null);
    viewCardDate = null;
    viewCardSignDate.setOnClickListener(null);
    viewCardSignDate = null;
    viewCardEndDate.setOnClickListener(null);
    viewCardEndDate = null;
    viewNation.setOnClickListener(null);
    viewNation = null;
    viewMarriage.setOnClickListener(null);
    viewMarriage = null;
    viewIncubated.setOnClickListener(null);
    viewIncubated = null;
    viewPolitical.setOnClickListener(null);
    viewPolitical = null;
    viewWorkDate.setOnClickListener(null);
    viewWorkDate = null;
    viewNature.setOnClickListener(null);
    viewNature = null;
    viewRegisteredResidence.setOnClickListener(null);
    viewRegisteredResidence = null;
    viewNowAddress.setOnClickListener(null);
    viewNowAddress = null;
    viewSalaryCardBankName.setOnClickListener(null);
    viewSalaryCardBankName = null;
    viewSalaryCardAddress.setOnClickListener(null);
    viewSalaryCardAddress = null;
    viewMaxEducation.setOnClickListener(null);
    viewMaxEducation = null;
    viewCase.setOnClickListener(null);
    viewCase = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
