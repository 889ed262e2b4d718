/*
 * Looks up the tab strip and view pager of HbDetailedActivity in the given root view and later
 * clears them again. initView reads both fields, so this constructor has to fill them first.
 */
package com.px.hfhrserplat.feature.user.wallet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class HbDetailedActivity_ViewBinding implements Unbinder {
    public HbDetailedActivity target;

    public HbDetailedActivity_ViewBinding(HbDetailedActivity target, View source) {
        this.target = target;

        target.tablaLayouts = Utils.findRequiredViewAsType(source, R.id.tablaLayouts, "field 'tablaLayouts'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HbDetailedActivity target = this.target;
        // unbind can run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablaLayouts = null;
        target.viewPager = null;
    }
}
