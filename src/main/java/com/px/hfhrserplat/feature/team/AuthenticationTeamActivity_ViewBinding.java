/*
 * Attaches AuthenticationTeamActivity's view fields and three click handlers to views inside a
 * layout root. The constructor stores each required view in its field and routes clicks on
 * ivAddZZ, ivAddBank and btnCommit to their handler methods. unbind, which may run only once,
 * nulls the fields and removes all three listeners.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class AuthenticationTeamActivity_ViewBinding implements Unbinder {
    public AuthenticationTeamActivity target;

    public View viewIvAddZZ;
    public View viewIvAddBank;
    public View viewBtnCommit;

    public AuthenticationTeamActivity_ViewBinding(final AuthenticationTeamActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.ivZzImg = Utils.findRequiredViewAsType(source, R.id.ivZZImg, "field 'ivZzImg'", ImageView.class);
        target.ivBankImg = Utils.findRequiredViewAsType(source, R.id.ivBankImg, "field 'ivBankImg'", ImageView.class);
        target.companyLayout = Utils.findRequiredViewAsType(source, R.id.companyLayout, "field 'companyLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ivAddZZ, "method 'onSelectCompanyImg'");
        viewIvAddZZ = view;
        // Each click listener debounces, so a fast double tap opens one picker or starts one
        // upload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCompanyImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddBank, "method 'onSelectBankImg'");
        viewIvAddBank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectBankImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onCommit'");
        viewBtnCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommit();
            }
        });
    }

    @Override
    public void unbind() {
        AuthenticationTeamActivity target = this.target;
        // Calling unbind a second time throws rather than clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivZzImg = null;
        target.ivBankImg = null;
        target.companyLayout = null;

        // Removing the listeners stops the three views from keeping a reference to the activity.
        viewIvAddZZ.setOnClickListener(null);
        viewIvAddZZ = null;
        viewIvAddBank.setOnClickListener(null);
        viewIvAddBank = null;
        viewBtnCommit.setOnClickListener(null);
        viewBtnCommit = null;
    }
}
