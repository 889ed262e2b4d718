/*
 * Wires SkillCertificationActivity's views by id and routes taps on the confirm button to its
 * onClick method. The constructor looks up each view under the given root and fails if one is
 * absent. It keeps the button in btnSureView so that unbind can later detach the listener, after
 * it has nulled the target's fields.
 */
package com.px.hfhrserplat.module.hero;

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
     * Kept only so unbind can remove the click listener from the same view after the target's
     * field has been cleared.
     */
    public View btnSureView;

    public SkillCertificationActivity_ViewBinding(SkillCertificationActivity target, View source) {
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
        // The button is found once as a plain View and then cast for the field, so a single lookup
        // serves both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
        btnSureView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // onClick runs once for a burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SkillCertificationActivity target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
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

        // Removing the listener means the view no longer holds the activity through the anonymous
        // class.
        btnSureView.setOnClickListener(null);
        btnSureView = null;
    }
}
