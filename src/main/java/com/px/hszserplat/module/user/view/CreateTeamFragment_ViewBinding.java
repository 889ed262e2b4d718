/*
 * Binds CreateTeamFragment to its layout. Four views are assigned to the fragment's fields, and
 * three clickable views get debounced listeners that call onSelectImg, onClearEditText and
 * onCreateTeam. The click views are kept here so unbind can remove the listeners; unbind clears
 * everything once and throws if called again.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lzf.easyfloat.R;

public class CreateTeamFragment_ViewBinding implements Unbinder {
    public CreateTeamFragment target;

    public View ivAddView;
    public View ivClearView;
    public View btnCreateView;

    public CreateTeamFragment_ViewBinding(CreateTeamFragment target, View source) {
        this.target = target;

        View view;
        // The image view is looked up once and serves both as the ivAdd field and as the click
        // target.
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onSelectImg'");
        // castView throws an exception naming ivAdd if the view isn't an ImageView.
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectImg();
            }
        });
        // These ids come from com.px.hfhrserplat.R, written out in full because the imported R is
        // another class.
        target.tvIndustry = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
        target.etTeamName = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.et_team_name, "field 'etTeamName'", EditText.class);
        target.edtTeamNumber = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.edtTeamNumber, "field 'edtTeamNumber'", EditText.class);
        view = Utils.findRequiredView(source, com.px.hfhrserplat.R.id.ivClear, "method 'onClearEditText'");
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearEditText();
            }
        });
        view = Utils.findRequiredView(source, com.px.hfhrserplat.R.id.btnCreate, "method 'onCreateTeam'");
        btnCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateTeam();
            }
        });
    }

    @Override
    public void unbind() {
        CreateTeamFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAdd = null;
        target.tvIndustry = null;
        target.etTeamName = null;
        target.edtTeamNumber = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks into the fragment.
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        btnCreateView.setOnClickListener(null);
        btnCreateView = null;
    }
}
