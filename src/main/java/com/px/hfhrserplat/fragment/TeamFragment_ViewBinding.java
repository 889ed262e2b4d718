/*
 * Binds TeamFragment's view fields and click handlers to a layout, and later clears them. The
 * constructor looks up each view by ID and writes it into the target's public fields. It then
 * attaches debouncing click listeners that forward to onSelectCity, onCreateTeam and onClick. The
 * clicked views are kept so that unbind can detach those listeners. Unbind must run only once.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class TeamFragment_ViewBinding implements Unbinder {
    public TeamFragment target;

    /**
     * These three views are stored only so that unbind can remove their listeners.
     */
    public View viewCityLayout;
    public View viewCreateTeam;
    public View viewSearch;

    public TeamFragment_ViewBinding(TeamFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has the wrong type. The
        // quoted description names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBarq, "field 'titleBar'", TitleBar.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvCreateTeam = Utils.findRequiredViewAsType(source, R.id.tv_create_team, "field 'tvCreateTeam'", TextView.class);
        target.tablaLayout = Utils.findRequiredViewAsType(source, R.id.tablaLayouts, "field 'tablaLayout'", TabLayout.class);
        target.viewPagerTeam = Utils.findRequiredViewAsType(source, R.id.viewPager_team, "field 'viewPagerTeam'", ViewPager.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cityLayout, "method 'onSelectCity'");
        viewCityLayout = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not open the area picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_create_team, "method 'onCreateTeam'");
        viewCreateTeam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCreateTeam();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        TeamFragment target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvCity = null;
        target.tvCreateTeam = null;
        target.tablaLayout = null;
        target.viewPagerTeam = null;
        target.edtSearch = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment.
        viewCityLayout.setOnClickListener(null);
        viewCityLayout = null;
        viewCreateTeam.setOnClickListener(null);
        viewCreateTeam = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
