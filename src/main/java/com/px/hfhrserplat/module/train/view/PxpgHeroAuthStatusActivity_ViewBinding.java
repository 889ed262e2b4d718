/*
 * Binds PxpgHeroAuthStatusActivity's four view fields by ID and routes taps on tvReCommit to
 * onReAuthHeroClick through a debouncing listener. reAuthButton keeps the tapped view so unbind
 * can detach its listener. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

/**
 * Pxpg 英雄认证状态视图绑定对象
 */
public class PxpgHeroAuthStatusActivity_ViewBinding implements Unbinder {
    public PxpgHeroAuthStatusActivity target;
    /**
     * The tvReCommit view, kept only so unbind can remove its click listener.
     */
    public View reAuthButton;

    public PxpgHeroAuthStatusActivity_ViewBinding(PxpgHeroAuthStatusActivity target, View source) {
        this.target = target;

        target.ivStatusImg = Utils.findRequiredViewAsType(source, R.id.ivStatusImg, "field 'ivStatusImg'", ImageView.class);
        target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tvStatusText, "field 'tvStatusText'", TextView.class);
        target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // findRequiredView fails if tvReCommit is absent; the string names the bound method for
        // that error.
        reAuthButton = Utils.findRequiredView(source, R.id.tvReCommit, "method 'onReAuthHeroClick'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself on the main thread after the current one, so a quick double tap starts
        // HeroAuthPxpgActivity once.
        reAuthButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured constructor parameter, not this.target, so it would
                // still reach the activity after unbind nulls the field; unbind removing the
                // listener is what stops that.
                target.onReAuthHeroClick();
            }
        });
    }

    @Override
    public void unbind() {
        PxpgHeroAuthStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatusImg = null;
        target.tvStatusText = null;
        target.tvAuditOpinion = null;
        target.recyclerView = null;

        // The listener is removed before the reference is dropped, so the view no longer points
        // back at the activity.
        reAuthButton.setOnClickListener(null);
        reAuthButton = null;
    }
}
