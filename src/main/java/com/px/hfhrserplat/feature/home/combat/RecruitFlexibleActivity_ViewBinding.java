/*
 * Assigns RecruitFlexibleActivity's tabLayout and viewPager from the given view when constructed,
 * which requires both ids to be present with matching types, and sets them to null in unbind.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class RecruitFlexibleActivity_ViewBinding implements Unbinder {
    public RecruitFlexibleActivity target;

    public RecruitFlexibleActivity_ViewBinding(RecruitFlexibleActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RecruitFlexibleActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
