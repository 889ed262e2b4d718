/*
 * Binds the form's seven views and routes taps on the add-image view, the level field and the
 * commit button to onAddImg, onWorkLevelClick and onCommitClick. The three clickable views are
 * kept so unbind can detach their listeners.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HeroAuthCzsgActivity_ViewBinding implements Unbinder {
    public HeroAuthCzsgActivity target;

    /**
     * These three views are held only so unbind can clear their click listeners.
     */
    public View addImgView;
    public View workLevelView;
    public View commitView;

    public HeroAuthCzsgActivity_ViewBinding(HeroAuthCzsgActivity target, View source) {
        this.target = target;

        // One lookup serves both the field and the click binding, so the description names both
        // uses if the view is missing.
        View view = Utils.findRequiredView(source, R.id.ivAddImg, "field 'ivAddImg' and method 'onAddImg'");
        target.ivAddImg = Utils.castView(view, R.id.ivAddImg, "field 'ivAddImg'", ImageView.class);
        addImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddImg();
            }
        });

        target.ivCertificateImg = Utils.findRequiredViewAsType(source, R.id.ivCertificateImg, "field 'ivCertificateImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
        target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);

        // The level field is both stored and made clickable, since the activity reads its tag and
        // text.
        view = Utils.findRequiredView(source, R.id.tvWorkLevel, "field 'tvWorkLevel' and method 'onWorkLevelClick'");
        target.tvWorkLevel = Utils.castView(view, R.id.tvWorkLevel, "field 'tvWorkLevel'", TextView.class);
        workLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWorkLevelClick();
            }
        });

        target.edtWorkNumber = Utils.findRequiredViewAsType(source, R.id.edtWorkNumber, "field 'edtWorkNumber'", EditText.class);

        // tvCommit is looked up only for its click; no field holds it.
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCommitClick();
            }
        });
    }

    @Override
    public void unbind() {
        HeroAuthCzsgActivity target = this.target;
        // Unbinding is allowed once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAddImg = null;
        target.ivCertificateImg = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvWork = null;
        target.tvWorkLevel = null;
        target.edtWorkNumber = null;

        // The listeners capture the activity, so they are detached before the views are dropped.
        // This stops the views from keeping the activity reachable.
        addImgView.setOnClickListener(null);
        addImgView = null;

        workLevelView.setOnClickListener(null);
        workLevelView = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
