/*
 * Binds the title bar, tab strip and pager of CreateTeamDalmevanActivity by id, failing at bind
 * time if any of them is missing or has another type. unbind clears the three fields and detaches
 * the activity, and a second call throws.
 */
package com.px.hszserplat.module.user.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvarex.card.R;
import com.szld.titlebar.widget.TitleBar;

public class CreateTeamDalmevanActivity_ViewBinding implements Unbinder {
    public CreateTeamDalmevanActivity target;

    public CreateTeamDalmevanActivity_ViewBinding(CreateTeamDalmevanActivity target, View source) {
        this.target = target;

        // The titleBar id comes from com.welvarex.card.R, matching the activity's @BindView and
        // initTitleBar.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // The tab strip and pager ids come from com.px.hfhrserplat.R, written out in full because
        // the imported R is the other class.
        target.commonTabLayout = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.commonTabLayout, "field 'commonTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, com.px.hfhrserplat.R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CreateTeamDalmevanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.commonTabLayout = null;
        target.mViewPager = null;
    }
}
