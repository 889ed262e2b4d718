/*
 * Connects FlexibleFragment's view fields and click methods to the views of its inflated layout,
 * and undoes this in unbind. The constructor looks up each required view by id, casts it into the
 * matching field on the target, and wraps each clickable view in a DebouncingOnClickListener that
 * calls the target's method. The clicked views are kept in their own fields so that unbind can
 * detach those listeners later. unbind works once: after the first call target is null, so a
 * second call throws IllegalStateException.
 */
package com.px.hfhrserplat.feature.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FlexibleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and used as the marker that bindings are still
     * active.
     */
    public FlexibleFragment target;

    public View viewArea;
    public View viewRecord;
    public View viewTask;
    public View viewDispatch;
    public View viewScreen;

    public FlexibleFragment_ViewBinding(FlexibleFragment target, View source) {
        this.target = target;

        View view;
        // tvArea is both a bound field and a click target, so a single lookup serves both. The
        // description string is what findRequiredView reports if the id is missing.
        view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onSelectArea'");
        target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
        viewArea = view;
        // The listener captures target and calls onSelectArea. Debouncing suppresses rapid
        // repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSelectArea();
            }
        });
        target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // tvScreen, tvRecord, tvDispatch and tvTask are bound only for clicks, so no field on the
        // fragment receives them.
        view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onScreenActivity'");
        viewScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onScreenActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRecord, "method 'onApplyRecordActivity'");
        viewRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onApplyRecordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onInvitationRecordActivity'");
        viewDispatch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onInvitationRecordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTask, "method 'onMyTaskActivity'");
        viewTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMyTaskActivity();
            }
        });
    }

    @Override
    public void unbind() {
        FlexibleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so that any later call to unbind hits the check above.
        this.target = null;

        target.tvArea = null;
        target.edtKey = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // The listeners hold the fragment, so removing them stops these views from keeping it
        // reachable after unbind.
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewScreen.setOnClickListener(null);
        viewScreen = null;
        viewRecord.setOnClickListener(null);
        viewRecord = null;
        viewDispatch.setOnClickListener(null);
        viewDispatch = null;
        viewTask.setOnClickListener(null);
        viewTask = null;
    }
}
