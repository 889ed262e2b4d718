/*
 * Connects AuthEdgActivity's annotated fields and click methods to views looked up by id in
 * source. The constructor assigns four view fields and wires three clickable views to
 * onAddCompanyImg, onAddBankImg and onCommit through DebouncingOnClickListener. It keeps each
 * clickable view so unbind can detach its listener. Every id must exist in source, because the
 * findRequired lookups throw otherwise. unbind nulls the fields and listeners and can succeed only
 * once.
 */
package com.px.hfhrserplat.feature.edg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AuthEdgActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which marks the bindings as cleared.
     */
    public AuthEdgActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View viewAddZZ;
    public View viewAddBank;
    public View viewCommit;

    public AuthEdgActivity_ViewBinding(final AuthEdgActivity target, View source) {
        this.target = target;

        View view;
        // The title bar must be bound here before initView sets its center text.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.ivZzImg = Utils.findRequiredViewAsType(source, R.id.ivZZImg, "field 'ivZzImg'", ImageView.class);
        target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
        target.companyLayout = Utils.findRequiredViewAsType(source, R.id.companyLayout, "field 'companyLayout'", FrameLayout.class);
        // The three clickable views have no fields in the activity, so each is looked up only for
        // its handler.
        view = Utils.findRequiredView(source, R.id.ivAddZZ, "method 'onAddCompanyImg'");
        viewAddZZ = view;
        // The debouncing listener suppresses rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCompanyImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddBank, "method 'onAddBankImg'");
        viewAddBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddBankImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommit'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommit();
            }
        });
    }

    @Override
    public void unbind() {
        AuthEdgActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.titleBar = null;
        target.ivZzImg = null;
        target.ivBankImg = null;
        target.companyLayout = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the activity.
        viewAddZZ.setOnClickListener(null);
        viewAddZZ = null;
        viewAddBank.setOnClickListener(null);
        viewAddBank = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
