/*
 * Binds the seven views of TaskIncreaseMemberActivity, routes taps on the next button to
 * onNextClick, and releases all of them in unbind. Every lookup is required, so a layout without
 * one of these ids fails in the constructor rather than later with a null view.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TaskIncreaseMemberActivity_ViewBinding implements Unbinder {
    public TaskIncreaseMemberActivity activity;

    /**
     * Kept so that unbind can detach the click listener.
     */
    public View nextButton;

    public TaskIncreaseMemberActivity_ViewBinding(TaskIncreaseMemberActivity activity, View source) {
        this.activity = activity;

        activity.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        activity.tvTaskCode = Utils.findRequiredViewAsType(source, R.id.tvTaskCode, "field 'tvTaskCode'", TextView.class);
        activity.tvMoneyTypeText = Utils.findRequiredViewAsType(source, R.id.tvMoneyTypeText, "field 'tvMoneyTypeText'", TextView.class);
        activity.tvTaskTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTaskTotalMoney, "field 'tvTaskTotalMoney'", TextView.class);
        activity.tvTeamIncome = Utils.findRequiredViewAsType(source, R.id.tvTeamIncome, "field 'tvTeamIncome'", TextView.class);
        activity.memberIncomeListView = Utils.findRequiredViewAsType(source, R.id.memberIncomeListView, "field 'memberIncomeListView'", RecyclerView.class);
        activity.joinMemberListView = Utils.findRequiredViewAsType(source, R.id.joinMemberListView, "field 'joinMemberListView'", RecyclerView.class);

        // tvNext is fetched as a plain View because only its click is needed; the description
        // string names the target method for the error message.
        nextButton = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
        // Debouncing drops a tap that follows another too closely, so a double tap does not call
        // onNextClick twice in a row.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        TaskIncreaseMemberActivity activity = this.activity;
        if (activity == null) {
            // unbind may be called only once; the second call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.tvTaskName = null;
        activity.tvTaskCode = null;
        activity.tvMoneyTypeText = null;
        activity.tvTaskTotalMoney = null;
        activity.tvTeamIncome = null;
        activity.memberIncomeListView = null;
        activity.joinMemberListView = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
