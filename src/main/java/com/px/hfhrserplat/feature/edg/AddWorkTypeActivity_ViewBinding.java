/*
 * Connects AddWorkTypeActivity's annotated fields and click methods to views looked up by id in
 * source. The constructor assigns three view fields and wires three clickable views to their
 * handler methods through DebouncingOnClickListener. It keeps each clickable view so unbind can
 * detach its listener. The source must contain every id, because ButterKnife's findRequired
 * lookups throw when a view is absent. unbind clears everything and can succeed only once.
 */
package com.px.hfhrserplat.feature.edg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AddWorkTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public AddWorkTypeActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    public View viewAddZZ;
    public View viewCommit;
    public View viewWorkTypeAdd;

    public AddWorkTypeActivity_ViewBinding(final AddWorkTypeActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // tvWorkTypeAdd is both a bound field and a click target, so one lookup serves both roles.
        view = Utils.findRequiredView(source, R.id.tvWorkTypeAdd, "field 'tvWorkTypeAdd' and method 'onAddWorkTypeClick'");
        target.tvWorkTypeAdd = Utils.castView(view, R.id.tvWorkTypeAdd, "field 'tvWorkTypeAdd'", TextView.class);
        viewWorkTypeAdd = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddWorkTypeClick();
            }
        });
        target.ivZZImg = Utils.findRequiredViewAsType(source, R.id.ivZZImg, "field 'ivZZImg'", ImageView.class);
        // ivAddZZ has no field in the activity, so it is looked up only for its click handler.
        view = Utils.findRequiredView(source, R.id.ivAddZZ, "method 'onAddCompanyImg'");
        viewAddZZ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCompanyImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onCommitClick'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCommitClick();
            }
        });
    }

    @Override
    public void unbind() {
        AddWorkTypeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing the activity's view fields drops its references to the inflated views.
        target.recyclerView = null;
        target.tvWorkTypeAdd = null;
        target.ivZZImg = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        viewWorkTypeAdd.setOnClickListener(null);
        viewWorkTypeAdd = null;
        viewAddZZ.setOnClickListener(null);
        viewAddZZ = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
