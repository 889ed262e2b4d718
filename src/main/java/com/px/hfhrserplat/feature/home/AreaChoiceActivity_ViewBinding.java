/*
 * Binds the area picker's location label and its three lists into the activity, sends label clicks
 * to onLocationClick, and reverses this in unbind.
 */
package com.px.hfhrserplat.feature.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AreaChoiceActivity_ViewBinding implements Unbinder {

    public AreaChoiceActivity target;

    /**
     * Kept so unbind can detach the label's click listener after the activity's field has been
     * nulled.
     */
    public View viewArea;

    /**
     * Every lookup is required and throws when the id is missing. The label is found once, cast to
     * TextView, then given a debounced click handler.
     */
    public AreaChoiceActivity_ViewBinding(final AreaChoiceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onLocationClick'");
        target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLocationClick();
            }
        });
        target.provinceListView = Utils.findRequiredViewAsType(source, R.id.provinceListView, "field 'provinceListView'", RecyclerView.class);
        target.cityListView = Utils.findRequiredViewAsType(source, R.id.cityListView, "field 'cityListView'", RecyclerView.class);
        target.areaListView = Utils.findRequiredViewAsType(source, R.id.areaListView, "field 'areaListView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        AreaChoiceActivity target = this.target;
        // A second unbind throws, because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArea = null;
        target.provinceListView = null;
        target.cityListView = null;
        target.areaListView = null;

        viewArea.setOnClickListener(null);
        viewArea = null;
    }
}
