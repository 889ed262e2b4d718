/*
 * Lets a team submit its member list for an outsourced task, either as a new application or as
 * acceptance of an invite. `start` and `startWithRecord` pack the launch extras, and `initView`
 * reads them back under the same keys and asks the presenter for task details. The view callbacks
 * `showTaskDetail` and `showMembers` then fill the header, work types and member list, and
 * `showMembers` also creates the adapter that `onClick` depends on. Editing a member's
 * remuneration recomputes the total through `updateTotalMoney`. When the request succeeds,
 * `showResult` posts four refresh events and leaves the screen.
 */
package com.px.hfhrserplat.module.team.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingInviteEvent;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingTaskDetailsEvent;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingTaskListEvent;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseActivity;
import team.manage.TeamTaskPresenter;
import team.manage.TeamTaskView;
import app.ui.adapter.IncomeInputMemberAdapter;
import app.region.AnalyticsManager;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TeamApplyTaskActivity extends AppBaseActivity<TeamTaskPresenter> implements TeamTaskView {

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.taskWorkTypeView)
    public TaskWorkTypeView taskWorkTypeView;
    @BindView(R.id.tvTaskTotalMoney)
    public TextView tvTaskTotalMoney;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    /**
     * Null until `showMembers` runs, which is why `onClick` returns early while it is unset.
     */
    public IncomeInputMemberAdapter memberAdapter;
    public String teamId;
    public String taskId;
    public String taskCode;
    public String taskName;
    /**
     * Read only when `isInvite` is true; the plain `start` path passes null and false.
     */
    public String recordId;
    public boolean isInvite;

    public static void start(Context context, String teamId, String taskId, String taskCode, String taskName) {
        startWithRecord(context, teamId, taskId, taskCode, taskName, null, false);
    }

    /**
     * The extra keys here must match the ones `initView` reads, including their differing
     * capitalisation.
     */
    public static void startWithRecord(Context context, String teamId, String taskId, String taskCode, String taskName, String recordId, boolean isInvite) {
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putString("task_id", taskId);
        bundle.putString("TaskCode", taskCode);
        bundle.putString("TaskName", taskName);
        bundle.putString("RecordId", recordId);
        bundle.putBoolean("IsInvite", isInvite);
        Intent intent = new Intent(context, TeamApplyTaskActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetail(TaskDetailsBean bean) {
        tvTaskName.setText(bean.getTaskName());
        // The task code is shown after the label string, replacing the text `initView` set from
        // the launch extras.
        tvTaskCode.setText(getString(R.string.task_code) + bean.getTaskCode());
        taskWorkTypeView.bindWorkTypes(bean.getWorkTypeList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_apply_task_offer;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // `getExtras()` is dereferenced without a check, so this screen relies on being opened
        // through `start` or `startWithRecord`, which always set extras.
        teamId = getIntent().getExtras().getString("teamId");
        taskId = getIntent().getExtras().getString("task_id");
        recordId = getIntent().getExtras().getString("RecordId");
        taskCode = getIntent().getExtras().getString("TaskCode");
        taskName = getIntent().getExtras().getString("TaskName");
        isInvite = getIntent().getExtras().getBoolean("IsInvite");
        // Name and code from the extras show at once, until `showTaskDetail` overwrites them with
        // the loaded values.
        tvTaskName.setText(taskName);
        tvTaskCode.setText(getString(R.string.task_code) + taskCode);
        presenter.loadTaskDetails(teamId, taskId);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvNextStep})
    public void onClick() {
        // Ignores rapid repeat taps and any tap made before the member list has loaded.
        if (ClickUtils.isFastClick() || memberAdapter == null) {
            return;
        }
        List<MemberBean> data = memberAdapter.getData();
        if (data.size() <= 0) {
            ToastUtils.showToast(R.string.qxzcy);
            return;
        }

        // Fewer members than the total the work types require blocks submission. For example, 2
        // members against a total of "3" shows the dialog and returns. `parseInt` throws if that
        // total is not an integer string.
        if (data.size() < Integer.parseInt(taskWorkTypeView.getTotalNumberTask())) {
            new ConfirmDialog(context)
                    .setTitle(getString(R.string.nxdrysyqdy))
                    .setShowCancel(false)
                    .show();
            return;
        }
        // Every member must have a nonzero remuneration; the first zero found stops the submission
        // with a toast.
        for (MemberBean memberBean : data) {
            if (NumberUtils.isZero(memberBean.getRemuneration())) {
                ToastUtils.showToastText(getString(R.string.qwsdyxx));
                return;
            }
        }
        // The leader flag is derived from role: a role of "1" gives 1, and anything else,
        // including null, gives 0.
        for (MemberBean memberBean : data) {
            memberBean.setLeader("1".equals(memberBean.getRole()) ? 1 : 0);
        }
        // An invite is answered by its record id; an application goes by team and task id.
        if (isInvite) {
            presenter.agreeInvite(recordId, data);
        } else {
            presenter.applyTask(teamId, taskId, data);
        }
        // Tracked as soon as the request is sent, before the result is known.
        AnalyticsManager.getInstance().trackOutsourcedTaskApply(context);
    }


    @Override
    public TeamTaskPresenter createPresenter() {
        return new TeamTaskPresenter(this);
    }

    @Override
    public void showResult(String result) {
        ToastUtils.showToastText(getString(R.string.apply_success));
        // These events let other screens showing task details, task lists, invites and pending
        // items refresh before this screen closes.
        EventBus.getDefault().post(new UpdateOutsourcingTaskDetailsEvent());
        EventBus.getDefault().post(new UpdateOutsourcingTaskListEvent());
        EventBus.getDefault().post(new UpdateOutsourcingInviteEvent());
        EventBus.getDefault().post(new UpdateDealtListEvent());
        onBackPressed();
    }

    @Override
    public void showMembers(List<MemberBean> beans) {
        // A new adapter is built on each call, and its listener keeps the total in step with
        // edits.
        memberAdapter = new IncomeInputMemberAdapter(beans);
        memberAdapter.setListener(this::onMemberRemunerationChanged);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberAdapter);
        // Same shortfall check as in `onClick`, but here it only warns; the list is still shown.
        if (beans.size() < Integer.parseInt(taskWorkTypeView.getTotalNumberTask())) {
            new ConfirmDialog(context)
                    .setTitle(getString(R.string.nxdrysyqdy))
                    .setShowCancel(false)
                    .show();
        }
    }

    /**
     * The new value is ignored; the total is recomputed over all members rather than adjusted by a
     * delta.
     */
    private void onMemberRemunerationChanged(String value) {
        updateTotalMoney();
    }

    @SuppressLint("SetTextI18n")
    public final void updateTotalMoney() {

        // The sum starts from the string "0" and accumulates with `NumberUtils.sum`, so an empty
        // list shows the formatted zero. Two members at "100.5" and "20" are summed, formatted
        // with `formatTwoDecimals`, and prefixed with ¥.
        String totalMoney = "0";

        List<MemberBean> datas = memberAdapter.getData();
        for (MemberBean bean : datas) {
            totalMoney = NumberUtils.sum(totalMoney, bean.getRemuneration());
        }

        tvTaskTotalMoney.setText("¥" + NumberUtils.formatTwoDecimals(totalMoney));
    }


}
