/*
 * Second step of a team task application: collects a remuneration per chosen member plus a team
 * income, shows their sum, and submits. initView reads the param forwarded by the choice screen,
 * fills the header and member list, and wires both the row listener and the income field to
 * updateTotalMoney. It then asks the presenter for task details, and showTaskDetails refreshes the
 * header and work types and warns when fewer members were chosen than the task needs. The
 * next-step click validates the list, then sends either an invite acceptance or an application
 * depending on the param. onTaskActionDone broadcasts refresh events and leaves.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingInviteEvent;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingTaskDetailsEvent;
import com.px.hfhrserplat.bean.event.UpdateOutsourcingTaskListEvent;
import com.px.hfhrserplat.bean.param.ApplyTaskReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.param.TeamInvateReqBean;
import com.px.hfhrserplat.bean.param.DalmevanApplyTaskParam;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.widget.TaskWorkTypeView;
import com.px.hfhrserplat.widget.dialog.ChoiceClockInPersonDialog;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseActivity;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;
import app.region.AnalyticsManager;
import app.task.presenter.TaskDetailsView;
import app.task.presenter.TaskPresenter;
import app.ui.adapter.IncomeInputMemberAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 报名任务，填写报价
 */
public class ApplyTaskOfferActivity extends AppBaseActivity<TaskPresenter>
        implements TaskDetailsView {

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
    @BindView(R.id.edtDalmevanIncome)
    public EditText edtDalmevanIncome;
    @BindView(R.id.tvClockInPerson)
    public TextView tvClockInPerson;

    /**
     * Its data is the member list that validation, the total and both request beans read.
     */
    public IncomeInputMemberAdapter memberAdapter;
    /**
     * Parsed in initView; isInvite decides which request onClick builds.
     */
    public DalmevanApplyTaskParam applyTaskParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_apply_task_offer;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        String jsonString = getIntent().getExtras().getString("DalmevanApplyTaskParam");
        applyTaskParam = JSON.parseObject(jsonString, DalmevanApplyTaskParam.class);
        tvTaskName.setText(applyTaskParam.getTaskName());
        // Filled from the param so the header shows at once; showTaskDetails later overwrites it
        // with the loaded task.
        tvTaskCode.setText(getString(R.string.task_code) + applyTaskParam.getTaskCode());

        memberAdapter = new IncomeInputMemberAdapter(applyTaskParam.getMemberList());
        // The changed amount is ignored; every change triggers a full recalculation.
        memberAdapter.setListener(o -> onRemunerationChanged(o));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberAdapter);

        // Initial visibility comes from the param; showTaskDetails resets it from the task's
        // clockIn value, visible only when that is 1.
        tvClockInPerson.setVisibility(applyTaskParam.isNeedClockIn() ? View.VISIBLE : View.GONE);

        // 监听工队收益的变化
        edtDalmevanIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实时重新计算总价
                ApplyTaskOfferActivity.this.updateTotalMoney();
            }
        });

        presenter.loadTaskDetails(applyTaskParam.getTaskId());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetails(TaskDetailsBean task) {
        tvTaskName.setText(task.getTaskName());
        tvTaskCode.setText(getString(R.string.task_code) + task.getTaskCode());
        tvClockInPerson.setVisibility(task.getClockIn() == 1 ? View.VISIBLE : View.GONE);
        taskWorkTypeView.bindWorkTypes(task.getWorkTypeList());
        // 判断选择的任务人数是否足够
        if (applyTaskParam.getMemberList().size() < Integer.parseInt(taskWorkTypeView.getTotalNumberTask())) {
            new ConfirmDialog(context)
                    .setTitle(getString(R.string.nxzrssdxjg))
                    .setShowCancel(false)
                    .show();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvNextStep)
    public void onClick() {
        // Drops taps that come too quickly after the previous one, on top of the binding's
        // debouncing listener.
        if (ClickUtils.isFastClick()) {
            return;
        }
        List<MemberBean> memberList = memberAdapter.getData();
        if (memberList.size() <= 0) {
            ToastUtils.showToast(R.string.qxzcy);
            return;
        }

        // Same count check as showTaskDetails, but here it blocks submission.
        if (memberList.size() < Integer.parseInt(taskWorkTypeView.getTotalNumberTask())) {
            new ConfirmDialog(context)
                    .setTitle(getString(R.string.nxzrssdxjg))
                    .setShowCancel(false)
                    .show();
            return;
        }

        for (MemberBean memberBean : memberList) {
            // Any member with a zero amount stops submission.
            if (NumberUtils.isZero(memberBean.getRemuneration())) {
                ToastUtils.showToastText("队员的任务金额要大于零");
                return;
            }
        }

        boolean hasLeader = false;
        for (MemberBean memberBean : memberList) {
            if (memberBean.getLeader() == 1) {
                hasLeader = true;
                break;
            }
        }
        // A leader (leader == 1) is required only when the param asks for clock-in; the check uses
        // the param, not the loaded task's clockIn value.
        if (applyTaskParam.isNeedClockIn() && !hasLeader) {
            ToastUtils.showToastText(getString(R.string.qxzdkr));
            return;
        }

        // The invite path sends the member list as a JSON string and the income as raw text; the
        // application path sends the list itself and a parsed number.
        if (applyTaskParam.isInvite()) {
            // 邀请
            TeamInvateReqBean param = new TeamInvateReqBean();
            param.setId(applyTaskParam.getRecordId());
            param.setJsonString(JSON.toJSONString(memberList));
            param.setDalmevanIncome(edtDalmevanIncome.getText().toString());
            presenter.agreeInvite(param);
        } else {
            // 工队报名
            ApplyTaskReqBean param = new ApplyTaskReqBean();
            param.setBelongType(1);
            param.setBelongId(applyTaskParam.getDalmevanId());
            param.setServiceOutsourcingId(applyTaskParam.getTaskId());
            param.setJsonString(memberList);
            String strIncom = edtDalmevanIncome.getText().toString();
            double dalmevanIncome;
            try {
                // Empty text counts as 0; text such as "12a" fails parsing, shows a prompt and
                // sends nothing.
                dalmevanIncome = TextUtils.isEmpty(strIncom) ? 0f : Double.parseDouble(strIncom);
            } catch (NumberFormatException e) {
                ToastUtils.showToastText("请输入正确的工队收益");
                return;
            }
            param.setDalmevanIncome(dalmevanIncome);
            presenter.applyTask(param);
        }
        // Tracked once a request has been handed to the presenter, before its result is known;
        // validation and parse failures return earlier and are not tracked.
        AnalyticsManager.getInstance().trackOutsourcedTaskApply(context);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvClockInPerson)
    public void onClockInPersonClick() {
        new ChoiceClockInPersonDialog(context)
                .setMembers(applyTaskParam.getMemberList())
                .show();
    }

    @Override
    public void onTaskActionDone(String respBody) {
        ToastUtils.showToastText(getString(R.string.apply_success));
        // Posts events named for task details, the task list, invites and the dealt list, for any
        // subscribers to refresh.
        EventBus.getDefault().post(new UpdateOutsourcingTaskDetailsEvent());
        EventBus.getDefault().post(new UpdateOutsourcingTaskListEvent());
        EventBus.getDefault().post(new UpdateOutsourcingInviteEvent());
        EventBus.getDefault().post(new UpdateDealtListEvent());
        onBackPressed();
    }

    // 队员金额改变时，重新计算报价
    private void onRemunerationChanged(String amount) {
        updateTotalMoney();
    }

    // 总价包括：各队员 + 工队利润
    @SuppressLint("SetTextI18n")
    public final void updateTotalMoney() {
        // Sums as strings through NumberUtils starting from "0": members at 100 and 50.5 plus an
        // income of 20 give 170.5, which is then passed to formatTwoDecimals and shown after a ¥
        // sign.
        String totalMoney = "0";
        // 计算 list 表格
        List<MemberBean> members = memberAdapter.getData();
        for (MemberBean await : members) {
            totalMoney = NumberUtils.sum(totalMoney, await.getRemuneration());
        }

        // 加上工队利润
        String dalmevanIncome = edtDalmevanIncome.getText().toString();
        String taskTotalMoney = NumberUtils.sum(totalMoney, dalmevanIncome);

        tvTaskTotalMoney.setText("¥" + NumberUtils.formatTwoDecimals(taskTotalMoney));
    }
}
