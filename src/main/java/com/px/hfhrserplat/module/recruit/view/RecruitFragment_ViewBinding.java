/*
 * Connects RecruitFragment to its layout. It stores five views in the fragment's fields and
 * attaches debounced click listeners to the four record links, each calling the matching fragment
 * method. Every clickable view is also kept in a field of its own, so unbind can remove exactly
 * those listeners and drop the references.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.NeedDistanceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecruitFragment_ViewBinding implements Unbinder {
    public RecruitFragment target;

    /**
     * There is one field per link, filled in the constructor and emptied in unbind.
     */
    public View interviewRecordView;
    public View inviteRecordView;
    public View applyRecordView;
    public View myWorkView;

    public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // has another type.
        target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", NeedDistanceView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Each link follows the same steps: look up the view, keep it, then attach a listener that
        // forwards to the fragment.
        view = Utils.findRequiredView(source, R.id.tvApplyRecord, "method 'onApplyRecordActivity'");
        applyRecordView = view;
        // The debouncing listener ignores a repeat click that arrives before the earlier one is
        // handled, and the fragment methods add their own ClickUtils check on top of that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onApplyRecordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInviteRecord, "method 'onInvitationRecordActivity'");
        inviteRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onInvitationRecordActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyWork, "method 'onMyTaskActivity'");
        myWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyTaskActivity();
            }
        });
        // tvInterviewRecord is wired to onMyResumeActivity, which opens InterviewRecordActivity.
        view = Utils.findRequiredView(source, R.id.tvInterviewRecord, "method 'onMyResumeActivity'");
        interviewRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyResumeActivity();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitFragment target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterView = null;
        target.edtSearch = null;
        target.nestedScrollView = null;
        target.refreshLayout = null;
        target.recyclerView = null;

        // Each listener still holds the fragment, so removing them keeps a late click from calling
        // into it after unbind.
        applyRecordView.setOnClickListener(null);
        applyRecordView = null;
        inviteRecordView.setOnClickListener(null);
        inviteRecordView = null;
        myWorkView.setOnClickListener(null);
        myWorkView = null;
        interviewRecordView.setOnClickListener(null);
        interviewRecordView = null;
    }
}
