/*
 * Wires a RecruitFragment to its inflated layout. The constructor looks up each view by id, stores
 * five of them in the fragment's fields, and attaches click listeners that forward to the
 * fragment's handlers. unbind clears those fields and detaches every listener, and it can run only
 * once per binding.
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

public class RecruitFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind sets it to null, and that null is how a second unbind is detected.
     */
    public RecruitFragment target;

    /**
     * Views with click listeners are kept so unbind can detach the listeners. areaView is the same
     * view as target.tvArea, because tvArea is both a field and a click target.
     */
    public View areaView,screenView,officeView,dispatchView,flexibleView,outsourceView;

    public RecruitFragment_ViewBinding(RecruitFragment target, View source) {
        this.target = target;
        // findRequiredView fails with the given description if the layout lacks the id, so a
        // missing view shows up at bind time rather than at first use.
        View view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onSelectArea'");
        target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
        areaView= view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread handles its
        // next message, which keeps rapid repeats from calling onSelectArea twice.
        areaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSelectArea();
            }
        });
        // These four views only fill fields, and RecruitFragment.initView then sets up their
        // listeners and adapter.
        target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // The remaining five views are click targets only and are not stored on the fragment.
        screenView= Utils.findRequiredView(source, R.id.tvScreen, "method 'onScreenActivity'");
        screenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScreenActivity();
            }
        });

        officeView= Utils.findRequiredView(source, R.id.tvOffice, "method 'onApplyRecordActivity'");
        officeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApplyRecordActivity();
            }
        });

        dispatchView= Utils.findRequiredView(source, R.id.tvDispatch, "method 'onInvitationRecordActivity'");
        dispatchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInvitationRecordActivity();
            }
        });

        flexibleView= Utils.findRequiredView(source, R.id.tvFlexible, "method 'onMyTaskActivity'");
        flexibleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyTaskActivity();
            }
        });

        outsourceView= Utils.findRequiredView(source, R.id.tvOutsource, "method 'onMyResumeActivity'");
        outsourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyResumeActivity();
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local and the field is cleared first, so a second call hits
        // the exception instead of touching the views again.
        RecruitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's fields drops its references to the views.
        target.tvArea = null;
        target.edtKey = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Each stored view loses its listener before its reference is dropped, so the view no
        // longer points at the fragment's handlers.
        areaView.setOnClickListener(null);
        areaView = null;

        screenView.setOnClickListener(null);
        screenView = null;

        officeView.setOnClickListener(null);
        officeView = null;

        dispatchView.setOnClickListener(null);
        dispatchView = null;

        flexibleView.setOnClickListener(null);
        flexibleView = null;

        outsourceView.setOnClickListener(null);
        outsourceView = null;
    }
}
