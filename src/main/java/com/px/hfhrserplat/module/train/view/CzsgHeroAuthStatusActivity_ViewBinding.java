/*
 * Binds the status activity's eight display views and its certificate image. Taps on the image and
 * on the resubmit button are routed to onImageClick and onReAuthHeroClick through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. The two clickable views are kept so unbind
 * can detach their listeners.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class CzsgHeroAuthStatusActivity_ViewBinding implements Unbinder {
    public CzsgHeroAuthStatusActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    public View certificateImgView;
    public View reAuthView;

    public CzsgHeroAuthStatusActivity_ViewBinding(CzsgHeroAuthStatusActivity target, View source) {
        this.target = target;

        target.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.ivStatusImg, "field 'ivStatusImg'", ImageView.class);
        target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tvUserSex, "field 'tvUserSex'", TextView.class);
        target.tvHeroName = Utils.findRequiredViewAsType(source, R.id.tvHeroName, "field 'tvHeroName'", TextView.class);
        target.tvHeroLevel = Utils.findRequiredViewAsType(source, R.id.tvHeroLevel, "field 'tvHeroLevel'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);

        // One lookup serves both the field and the click binding, so the description names both
        // uses if the view is missing.
        View view = Utils.findRequiredView(source, R.id.ivCertificateImg, "field 'ivCertificateImg' and method 'onImageClick'");
        target.ivCertificateImg = Utils.castView(view, R.id.ivCertificateImg, "field 'ivCertificateImg'", ImageView.class);
        certificateImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onImageClick();
            }
        });

        // tvReCommit is looked up only for its click; no field holds it.
        view = Utils.findRequiredView(source, R.id.tvReCommit, "method 'onReAuthHeroClick'");
        reAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReAuthHeroClick();
            }
        });
    }

    @Override
    public void unbind() {
        CzsgHeroAuthStatusActivity target = this.target;
        // Unbinding is allowed once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatusImg = null;
        target.tvStatusText = null;
        target.tvUserName = null;
        target.tvUserSex = null;
        target.tvHeroName = null;
        target.tvHeroLevel = null;
        target.tvNumber = null;
        target.tvAuditOpinion = null;
        target.ivCertificateImg = null;

        // The anonymous listeners capture the activity, so they are removed before the views are
        // dropped. Without this, the views would keep the activity reachable.
        certificateImgView.setOnClickListener(null);
        certificateImgView = null;

        reAuthView.setOnClickListener(null);
        reAuthView = null;
    }
}
