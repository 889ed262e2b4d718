/*
 * Connects CombatCampActivity's fields and click handling to the views in its layout. The
 * constructor looks up each required view, casts it into the matching public field, and wraps
 * onViewClick in a DebouncingOnClickListener for the five clickable views. The clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind clears
 * the activity's fields and those listeners, and can run only once.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

public class CombatCampActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    public CombatCampActivity target;

    /**
     * Kept only so unbind can remove the listeners; tvTeam, tvDalmevan, tvPersonal and btnRecord
     * have no field on the activity.
     */
    public View viewBtnSign;
    public View viewTvTeam;
    public View viewTvDalmevan;
    public View viewTvPersonal;
    public View viewBtnRecord;

    public CombatCampActivity_ViewBinding(final CombatCampActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails right at binding.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.defaultLayout = Utils.findRequiredViewAsType(source, R.id.defaultLayout, "field 'defaultLayout'", LinearLayout.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tvOther, "field 'tvOther'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        // The description names both the field and the method because btnSign is bound for both;
        // it is used in the error if the view is missing.
        view = Utils.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onViewClick'");
        target.btnSign = Utils.castView(view, R.id.btnSign, "field 'btnSign'", Button.class);
        viewBtnSign = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled, then forwards to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.taskLayout = Utils.findRequiredViewAsType(source, R.id.taskLayout, "field 'taskLayout'", LinearLayout.class);
        // The layout id twoTaskRecyclerView is stored in the field taskRecyclerView; renaming
        // either side breaks this lookup.
        target.taskRecyclerView = Utils.findRequiredViewAsType(source, R.id.twoTaskRecyclerView, "field 'taskRecyclerView'", RecyclerView.class);
        // Views bound only for clicks are found without a cast and keep no field on the activity.
        view = Utils.findRequiredView(source, R.id.tvDalmevan, "method 'onViewClick'");
        viewTvDalmevan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTeam, "method 'onViewClick'");
        viewTvTeam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPersonal, "method 'onViewClick'");
        viewTvPersonal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRecord, "method 'onViewClick'");
        viewBtnRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CombatCampActivity target = this.target;
        // A second unbind call throws rather than passing silently, because target was set to null
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the view tree.
        target.tabLayout = null;
        target.viewPager = null;
        target.defaultLayout = null;
        target.tvTaskName = null;
        target.tvMoney = null;
        target.tvTaskTime = null;
        target.tvAddress = null;
        target.tvContent = null;
        target.tvOther = null;
        target.tvCompanyName = null;
        target.btnSign = null;
        target.taskLayout = null;
        target.taskRecyclerView = null;

        // Each listener is removed before its reference is dropped, so the views no longer reach
        // back to the activity.
        viewBtnSign.setOnClickListener(null);
        viewBtnSign = null;
        viewTvDalmevan.setOnClickListener(null);
        viewTvDalmevan = null;
        viewTvTeam.setOnClickListener(null);
        viewTvTeam = null;
        viewTvPersonal.setOnClickListener(null);
        viewTvPersonal = null;
        viewBtnRecord.setOnClickListener(null);
        viewBtnRecord = null;
    }
}
