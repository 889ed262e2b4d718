/*
 * Shows a task's income breakdown and the members to be added, then submits the addition. initView
 * parses the ApplyTaskParameter JSON into applyParam, fills the heading and asks the presenter for
 * the received task. showReceivedTask writes the formatted total back into applyParam and fills
 * both lists. The next button requires a remuneration for each new member, asks for confirmation
 * and passes the whole applyParam to increaseMembers.
 */
package com.px.hszserplat.module.outsourced.view;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.px.hszserplat.bean.response.TeamMembersBean;
import com.px.hszserplat.bean.response.TeamReceivedTaskBean;

import app.common.MoneyFormatUtils;
import app.common.StatusBarUtils;
import app.common.ToastUtils;
import app.base2.AppBaseActivity;
import app.adapter.MemberAmountAdapter;
import app.adapter.TaskMemberInfoAdapter;
import app.presenter.account.TeamReceivedPresenter;
import app.presenter.account.TeamReceivedView;

import java.util.List;

public class TaskIncreaseMemberActivity extends AppBaseActivity<TeamReceivedPresenter> implements TeamReceivedView {
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.tvMoneyTypeText)
    public TextView tvMoneyTypeText;
    @BindView(R.id.tvTaskTotalMoney)
    public TextView tvTaskTotalMoney;
    @BindView(R.id.tvTeamIncome)
    public TextView tvTeamIncome;
    @BindView(R.id.memberIncomeListView)
    public RecyclerView memberIncomeListView;
    @BindView(R.id.joinMemberListView)
    public RecyclerView joinMemberListView;

    public ApplyOutsourcingParam applyParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_increase_member;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // Every later step reads applyParam, so the ApplyTaskParameter extra must hold a parsable
        // object.
        applyParam = JSON.parseObject(getIntent().getExtras().getString("ApplyTaskParameter"), ApplyOutsourcingParam.class);

        final String messageFormat = getString(R.string.apply_task_code);
        // The task code is formatted into the string resource and then rendered with fromHtml, so
        // any HTML tags in that resource take effect.
        tvTaskCode.setText(Html.fromHtml(String.format(messageFormat, applyParam.getTaskCode())));

        tvTaskName.setText(applyParam.getTaskName());
        // Belong type 1 selects the zdsr label; any other value selects dzsr.
        tvMoneyTypeText.setText(applyParam.getBelongType() == 1 ? R.string.zdsr : R.string.dzsr);

        // setNextButtonHidden hides the next button while the listener passes true and shows it
        // when the listener passes false.
        StatusBarUtils.setKeyboardListener(getWindow(), this::setNextButtonHidden);

        presenter.loadReceivedTask(applyParam.getServiceOutsourcingId(), applyParam.getBelongType(),
                applyParam.getBelongId());
    }

    private void setNextButtonHidden(boolean hidden) {
        findViewById(R.id.tvNext).setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public TeamReceivedPresenter createPresenter() {
        return new TeamReceivedPresenter(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showReceivedTask(TeamReceivedTaskBean receivedTaskBean) {
        // The total is stored as the same formatted text shown on screen, so the submitted request
        // carries the formatted form.
        applyParam.setTaskTotalAmount(MoneyFormatUtils.format(receivedTaskBean.getTaskTotalAmount()));

        tvTaskTotalMoney.setText(MoneyFormatUtils.format(receivedTaskBean.getTaskTotalAmount()) + getString(R.string.rmb));
        tvTeamIncome.setText(MoneyFormatUtils.format(receivedTaskBean.getDalmevanIncome()) + getString(R.string.rmb));

        // The income list comes from the server response, while the join list comes from the
        // parameter passed in the intent.
        setupMemberIncomeList(receivedTaskBean.getHfServiceoutsourcingRecordDetailList());
        setupJoinMemberList(applyParam.getHfServiceOutsourcingDetailList());
    }

    public final void setupMemberIncomeList(List<TeamMembersBean> taskMembers) {
        final TaskMemberInfoAdapter adapter = new TaskMemberInfoAdapter(taskMembers);

        memberIncomeListView.setLayoutManager(new LinearLayoutManager(context));
        memberIncomeListView.setAdapter(adapter);
    }

    public final void setupJoinMemberList(List<TeamMembersBean> taskMembers) {
        final MemberAmountAdapter adapter = new MemberAmountAdapter(taskMembers);

        joinMemberListView.setLayoutManager(new LinearLayoutManager(context));
        joinMemberListView.setAdapter(adapter);
    }

    @OnClick(R.id.tvNext)
    @SuppressLint("NonConstantResourceId")
    public void onNextClick() {
        final List<TeamMembersBean> taskMembers = applyParam.getHfServiceOutsourcingDetailList();
        // A null or empty member list skips the check and goes straight to confirmation. The first
        // member whose remuneration is null or empty shows a toast and stops the submit. For
        // example, with three members and a blank second one, the dialog never opens.
        if (taskMembers != null && taskMembers.size() > 0) {
            for (TeamMembersBean member : taskMembers) {
                if (TextUtils.isEmpty(member.getRemuneration())) {
                    ToastUtils.showText(getString(R.string.qsrcyje));
                    return;
                }
            }
        }

        // submitApply is handed to the dialog as its callback; the request is built only there.
        showConfirmDialog(getString(R.string.zdzjry), this::submitApply);
    }

    private void submitApply() {
        presenter.increaseMembers(applyParam);
    }

    @Override
    public void showSubmitResult(String message) {
        ToastUtils.showText(getString(R.string.increase_success));
        // Closing waits 300 ms so the toast is seen first; posting through a bound view runs the
        // close on the UI thread.
        tvTaskName.postDelayed(this::onBackPressed, 300);
    }
}
