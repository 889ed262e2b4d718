/*
 * Binds RegisterStepSixFragment's views. The constructor resolves each required id from the
 * inflated root and assigns the fragment's fields. It hooks eight clickable views, through
 * debouncing listeners, to the fragment's dictionary pickers, ID-card image pickers and next-step
 * handler. Those eight views are kept in this object, so unbind can remove their listeners and
 * clear the fragment's view fields; a binding supports only one unbind.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

public class RegisterStepSixFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    public RegisterStepSixFragment fragment;
    /**
     * Each of these keeps the exact view that received a click listener, so unbind can detach it
     * without a new lookup.
     */
    public View nationView;
    public View personnelTypeView;
    public View educationView;
    public View politicalView;
    public View workStatusView;
    public View cardFaceView;
    public View cardBackView;
    public View nextView;


    public RegisterStepSixFragment_ViewBinding(RegisterStepSixFragment fragment, View source) {
        this.fragment = fragment;
        // findRequiredViewAsType throws with the quoted description when the id is missing from
        // the layout or the view is not a HorizontalListItemView, so binding fails at creation
        // rather than on first use.
        fragment.fvUserName = Utils.findRequiredViewAsType(source, R.id.fvUserName, "field 'fvUserName'", HorizontalListItemView.class);
        fragment.fvIdCardNumber = Utils.findRequiredViewAsType(source, R.id.fvIdCardNumber, "field 'fvIdCardNumber'", HorizontalListItemView.class);
        fragment.fvSex = Utils.findRequiredViewAsType(source, R.id.fvSex, "field 'fvSex'", HorizontalListItemView.class);
        fragment.fvBirthday = Utils.findRequiredViewAsType(source, R.id.fvBirthday, "field 'fvBirthday'", HorizontalListItemView.class);
        fragment.fvCardAddress = Utils.findRequiredViewAsType(source, R.id.fvCardAddress, "field 'fvCardAddress'", HorizontalListItemView.class);

        // Clickable rows are found as plain views first, so the same instance can be cast into the
        // field, stored for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.fvNation, "field 'fvNation' and method 'onNationClick'");
        fragment.fvNation = Utils.castView(view, R.id.fvNation, "field 'fvNation'", HorizontalListItemView.class);
        nationView = view;
        // The debouncing listener absorbs rapid repeat taps, and the fragment's handler adds its
        // own fast-click check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onNationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fvPersonnelType, "field 'fvPersonnelType' and method 'onPersonnelTypeClick'");
        fragment.fvPersonnelType = Utils.castView(view, R.id.fvPersonnelType, "field 'fvPersonnelType'", HorizontalListItemView.class);
        personnelTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onPersonnelTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fvEducation, "field 'fvEducation' and method 'onEducationClick'");
        fragment.fvEducation = Utils.castView(view, R.id.fvEducation, "field 'fvEducation'", HorizontalListItemView.class);
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onEducationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fvPolitical, "field 'fvPolitical' and method 'onPoliticalClick'");
        fragment.fvPolitical = Utils.castView(view, R.id.fvPolitical, "field 'fvPolitical'", HorizontalListItemView.class);
        politicalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onPoliticalClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fvWorkStatus, "field 'fvWorkStatus' and method 'onWorkStatusClick'");
        fragment.fvWorkStatus = Utils.castView(view, R.id.fvWorkStatus, "field 'fvWorkStatus'", HorizontalListItemView.class);
        workStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onWorkStatusClick();
            }
        });
        // fvPhone is an editable row that the fragment only reads, so it gets no listener here.
        fragment.fvPhone = Utils.findRequiredViewAsType(source, R.id.fvPhone, "field 'fvPhone'", HorizontalListItemView.class);

        // The image views are clickable too; tapping either opens the picture selector in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.ivCardFace, "field 'ivCardFace' and method 'onIdCardFontClick'");
        fragment.ivCardFace = Utils.castView(view, R.id.ivCardFace, "field 'ivCardFace'", ImageView.class);
        cardFaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onIdCardFontClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCardBack, "field 'ivCardBack' and method 'onIdCardBackClick'");
        fragment.ivCardBack = Utils.castView(view, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
        cardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onIdCardBackClick();
            }
        });

        // The next button is bound for its click only; the fragment has no field for it, so unbind
        // just detaches its listener.
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterStepSixFragment target = this.fragment;
        // Clearing fragment first marks the binding as used; the fragment's view fields are then
        // nulled so they no longer point at the discarded layout.
        if (this.fragment != null) {
            this.fragment = null;
            target.fvUserName = null;
            target.fvIdCardNumber = null;
            target.fvSex = null;
            target.fvBirthday = null;
            target.fvCardAddress = null;
            target.fvNation = null;
            target.fvPersonnelType = null;
            target.fvEducation = null;
            target.fvPolitical = null;
            target.fvWorkStatus = null;
            target.fvPhone = null;
            target.ivCardFace = null;
            target.ivCardBack = null;

            // Each stored clickable view has its listener removed before the reference is dropped,
            // matching the eight listeners set in the constructor.
            nationView.setOnClickListener(null);
            nationView = null;

            personnelTypeView.setOnClickListener(null);
            personnelTypeView = null;

            educationView.setOnClickListener(null);
            educationView = null;

            politicalView.setOnClickListener(null);
            politicalView = null;

            workStatusView.setOnClickListener(null);
            workStatusView = null;

            cardFaceView.setOnClickListener(null);
            cardFaceView = null;

            cardBackView.setOnClickListener(null);
            cardBackView = null;

            nextView.setOnClickListener(null);
            nextView = null;

        }else {
            // Reached when unbind runs a second time on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }


}
