/*
 * Connects RecruitFlexibleActivity to its layout. It stores the tab layout and the pager in the
 * activity's fields and routes clicks on ivSwitchRole to onSwitchRoleClick.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class RecruitFlexibleActivity_ViewBinding implements Unbinder {
    public RecruitFlexibleActivity target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    public View switchRoleView;

    public RecruitFlexibleActivity_ViewBinding(final RecruitFlexibleActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ivSwitchRole, "method 'onSwitchRoleClick'");
        switchRoleView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSwitchRoleClick();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitFlexibleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // The listener captured the activity itself, so removing it stops a late click from
        // calling onSwitchRoleClick after unbind.
        switchRoleView.setOnClickListener(null);
        switchRoleView = null;
    }
}
