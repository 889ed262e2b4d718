/*
 * Binds PxpgAuthActivity's annotated view fields from the inflated layout and sends taps on the
 * submit button to its no-argument onClick. That button is the only view given a listener, so the
 * field view holds just the button for unbind to detach.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class PxpgAuthActivity_ViewBinding implements Unbinder {
    public PxpgAuthActivity target;

    public View view;

    public PxpgAuthActivity_ViewBinding(final PxpgAuthActivity target, View source) {
        this.target = target;

        // This local shadows the field, and the button is stored through this.view.
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.auditLayout = Utils.findRequiredViewAsType(source, R.id.auditLayout, "field 'auditLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onClick'");
        target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", Button.class);
        this.view = view;
        // Debouncing ignores a rapid second tap, so one quick double tap cannot submit the
        // application twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvAuditResult = Utils.findRequiredViewAsType(source, R.id.tvAuditResult, "field 'tvAuditResult'", TextView.class);
        target.tvAuditOpinion = Utils.findRequiredViewAsType(source, R.id.tvAuditOpinion, "field 'tvAuditOpinion'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    }

    @Override
    public void unbind() {
        PxpgAuthActivity target = this.target;
        // Calling unbind twice throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleBar = null;
        target.auditLayout = null;
        target.btSure = null;
        target.tvAuditResult = null;
        target.tvAuditOpinion = null;
        target.tvTip = null;
        target.text2 = null;

        // The button's listener is removed so the button no longer reaches the activity through
        // it.
        view.setOnClickListener(null);
        view = null;
    }
}
