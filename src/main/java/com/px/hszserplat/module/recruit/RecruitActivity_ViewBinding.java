/*
 * Connects RecruitActivity to its layout. The constructor finds each required view in source,
 * stores the four field views on the activity, and attaches a debounced click listener to six
 * views that calls the matching @OnClick method. The clicked views are also kept in fields here,
 * because unbind needs them to detach those listeners. unbind then clears everything and may run
 * only once per binding.
 */
package com.px.hszserplat.module.recruit;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecruitActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, which marks the binding as cleared.
     */
    public RecruitActivity target;

    public View ivSearchView;
    public View tvScreenView;
    public View tvOfficeView;
    public View tvDispatchView;
    public View tvFlexibleView;
    public View tvOutsourceView;

    public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent from
        // source or the view has another type, so a layout mismatch fails at bind time.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.edtKey = Utils.findRequiredViewAsType(source, R.id.edtKey, "field 'edtKey'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The recyclerView id comes from com.welvarex.card.R, the same class as the activity's
        // @BindView.
        target.recyclerView = Utils.findRequiredViewAsType(source, com.welvarex.card.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // One local is reused for every click target; after each lookup it is saved to its own
        // field before the next reuse.
        View view;
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'onSearchClick'");
        ivSearchView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap runs onSearchClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvScreen, "method 'onScreenActivity'");
        tvScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScreenActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOffice, "method 'onApplyRecordActivity'");
        tvOfficeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyRecordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDispatch, "method 'onInvitationRecordActivity'");
        tvDispatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInvitationRecordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFlexible, "method 'onMyTaskActivity'");
        tvFlexibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyTaskActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOutsource, "method 'onMyResumeActivity'");
        tvOutsourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyResumeActivity();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call hits the check above.
        this.target = null;

        target.tabLayout = null;
        target.edtKey = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Listeners are removed before the view references are dropped, so the anonymous
        // listeners, which hold the activity, can no longer reach it through these views.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvScreenView.setOnClickListener(null);
        tvScreenView = null;
        tvOfficeView.setOnClickListener(null);
        tvOfficeView = null;
        tvDispatchView.setOnClickListener(null);
        tvDispatchView = null;
        tvFlexibleView.setOnClickListener(null);
        tvFlexibleView = null;
        tvOutsourceView.setOnClickListener(null);
        tvOutsourceView = null;
    }
}
