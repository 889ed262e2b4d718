/*
 * Binds TakeOrdersActivity's tab strip and view pager fields to the inflated layout, and clears
 * them on unbind.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

public class TakeOrdersActivity_ViewBinding implements Unbinder {

    public TakeOrdersActivity target;

    public TakeOrdersActivity_ViewBinding(TakeOrdersActivity target, View source) {
        this.target = target;

        // Both lookups are required, so a missing view or one of another type fails the binding.
        target.commonTabLayout = Utils.findRequiredViewAsType(source,
                R.id.commonTabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source,
                R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TakeOrdersActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTabLayout = null;
        target.mViewPager = null;
    }
}
