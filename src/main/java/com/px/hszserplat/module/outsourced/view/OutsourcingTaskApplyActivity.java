/*
 * Collects the amounts and participating members for an outsourcing task application and submits
 * them through the presenter. Callers open it with start or startWithParams, which serialize an
 * ApplyOutsourcingParam to JSON in the intent. initView parses that JSON back into applyParam and
 * fills the header. Members are picked in SelectJoinTaskMemberActivity and come back through
 * onActivityResult into a new MemberAmountAdapter. onNextClick validates the inputs and asks for
 * confirmation, then submitApply copies them into applyParam for the presenter; on success,
 * showApplyResult posts update events and closes the screen.
 */
package com.px.hszserplat.module.outsourced.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.AppBaseActivity;
import app.adapter.MemberAmountAdapter;
import app.presenter.account.OutsourcingApplyPresenter;
import app.presenter.account.OutsourcingApplyView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.px.hszserplat.bean.event.ApplyOutsourcingTaskEvent;
import com.px.hszserplat.bean.event.UpdateDealtCountEvent;
import com.px.hszserplat.bean.event.UpdateTakeOrdersEvent;
import com.px.hszserplat.bean.event.UpdateTaskDetailsEvent;
import com.px.hszserplat.bean.response.TeamMembersBean;

import app.common.StatusBarUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OutsourcingTaskApplyActivity
        extends AppBaseActivity<OutsourcingApplyPresenter>
        implements OutsourcingApplyView {

    /**
     * Built from the intent JSON in initView and filled with the amounts and members in
     * submitApply; the click handlers and showApplyResult all read it.
     */
    public ApplyOutsourcingParam applyParam;
    /**
     * Null until a member selection returns; onNextClick treats null or empty as no members
     * chosen.
     */
    public MemberAmountAdapter memberAdapter;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.tvMoneyTypeText)
    public TextView tvMoneyTypeText;
    @BindView(R.id.edtTaskTotalMoney)
    public EditText edtTaskTotalMoney;
    @BindView(R.id.edtTeamIncome)
    public EditText edtTeamIncome;
    @BindView(com.welvarex.card.R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Request code that pairs the startActivityForResult call in onSelectMemberClick with its case
     * in onActivityResult.
     */
    public final int REQUEST_SELECT_MEMBER = 0x3E9; // 选择参与人员

    /**
     * 启动任务报名页
     *
     * @param serviceOutsourcingId 劳务外包id
     * @param taskName             任务名称
     * @param taskCode             任务编号
     * @param belongType           所属类型
     * @param belongId             所属id
     */
    public static void start(Context mContext,
                             String serviceOutsourcingId,
                             String taskName,
                             String taskCode,
                             int belongType,
                             String belongId) {
        // Same as startWithParams with a null agentId.
        startWithParams(mContext, null, serviceOutsourcingId, taskName, taskCode, belongType, belongId);
    }


    /**
     * 带代理id启动任务报名页
     *
     * @param agentId              代理id，可为空
     * @param serviceOutsourcingId 劳务外包id
     * @param taskName             任务名称
     * @param taskCode             任务编号
     * @param belongType           所属类型
     * @param belongId             所属id
     */
    public static void startWithParams(Context mContext,
                                       String agentId,
                                       String serviceOutsourcingId,
                                       String taskName,
                                       String taskCode,
                                       int belongType,
                                       String belongId) {
        ApplyOutsourcingParam applyParam = new ApplyOutsourcingParam();
        applyParam.setAgentId(agentId);
        applyParam.setServiceOutsourcingId(serviceOutsourcingId);
        applyParam.setTaskName(taskName);
        applyParam.setTaskCode(taskCode);
        applyParam.setBelongType(belongType);
        applyParam.setBelongId(belongId);
        Bundle bundle = new Bundle();
        // The whole parameter object travels as one JSON string; initView reads it back under the
        // same key, so the two keys must match.
        bundle.putString("ApplyTaskParameter", JSON.toJSONString(applyParam));

        Intent intent = new Intent(mContext, OutsourcingTaskApplyActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_apply;
    }

    /**
     * Applies the given status bar colour and font darkness through ImmersionBar, with a
     * transparent navigation bar and keyboard handling enabled.
     */
    public void setStatusBar(int statusBarColorId, boolean isFont) {
        ImmersionBar.with(this)
                .statusBarColor(statusBarColorId)
                .transparentNavigationBar()
                .statusBarDarkFont(isFont)
                .autoDarkModeEnable(true)
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .keyboardMode(34)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        Bundle arguments = getIntent().getExtras();
        // getExtras returns null for an intent without extras, so this screen relies on being
        // opened through startWithParams.
        applyParam = JSON.parseObject(arguments.getString("ApplyTaskParameter"), ApplyOutsourcingParam.class);
        tvTaskName.setText(applyParam.getTaskName());
        String taskCode = getString(R.string.apply_task_code);
        // apply_task_code is a format string whose placeholder receives the task code; the result
        // is then rendered as HTML.
        tvTaskCode.setText(Html.fromHtml(String.format(taskCode, applyParam.getTaskCode())));
        // belongType 1 selects the zdsr label and any other value selects dzsr; onNextClick uses
        // the same split for its prompt and its member rule.
        tvMoneyTypeText.setText(applyParam.getBelongType() == 1 ? R.string.zdsr : R.string.dzsr);
        // Hides tvNext and tvSelectMember while the soft keyboard is open and shows them when it
        // closes.
        StatusBarUtils.addKeyboardListener(getWindow(), inputMethodOpen -> showNextState(inputMethodOpen));
    }

    private void showNextState(boolean inputMethodOpen) {
        findViewById(R.id.tvNext).setVisibility(inputMethodOpen ? View.GONE : View.VISIBLE);
        findViewById(R.id.tvSelectMember).setVisibility(inputMethodOpen ? View.GONE : View.VISIBLE);
    }

    @Override
    public OutsourcingApplyPresenter createPresenter() {
        return new OutsourcingApplyPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result, such as a cancelled picker, leaves any earlier member list as it was.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_SELECT_MEMBER: // 选择参与成员返回
                List<TeamMembersBean> members =
                        JSON.parseArray(data.getStringExtra("SelectJoinMembers"), TeamMembersBean.class);
                // A new adapter replaces the previous selection, including any remuneration
                // entered for it.
                memberAdapter = new MemberAmountAdapter(members);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(memberAdapter);
                break;
        }
    }

    @OnClick(R.id.tvSelectMember)
    @SuppressLint("NonConstantResourceId")
    public void onSelectMemberClick() {
        Intent intent = new Intent(context, SelectJoinTaskMemberActivity.class);
        Bundle bundle = new Bundle();
        // The picker receives belongType as TeamType and belongId as TeamId, and returns the
        // chosen members as a JSON list under SelectJoinMembers.
        bundle.putInt("TeamType", applyParam.getBelongType());
        bundle.putString("TeamId", applyParam.getBelongId());
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_SELECT_MEMBER);
    }

    @OnClick(R.id.tvNext)
    @SuppressLint("NonConstantResourceId")
    public void onNextClick() {
        // Checks run in order and the first failure shows a message and returns: total amount,
        // team income, each member's remuneration, then the member rule for belongType 1.
        String totalMoney = edtTaskTotalMoney.getText().toString();
        String teamIncome = edtTeamIncome.getText().toString();
        if (TextUtils.isEmpty(totalMoney)) {
            ToastUtils.showText(getString(R.string.qsrrwzje));
            return;
        }
        if (TextUtils.isEmpty(teamIncome)) {
            ToastUtils.showRes(applyParam.getBelongType() == 1 ? R.string.qsrzdsrje : R.string.qsrdzsrje);
            return;
        }
        List<TeamMembersBean> members = null;
        if (memberAdapter != null && memberAdapter.getData().size() > 0) {
            members = memberAdapter.getData();
            for (TeamMembersBean bean : members) {
                // One member with an empty remuneration is enough to stop the submission.
                if (TextUtils.isEmpty(bean.getRemuneration())) {
                    ToastUtils.showText(getString(R.string.qsrcyje));
                    return;
                }
            }
        }
        // Example: with belongType 1 and no members selected, this stops with zsyyygecj; any other
        // type may continue with members still null.
        if (applyParam.getBelongType() == 1 && (members == null || members.size() <= 0)) {
            ToastUtils.showText(getString(R.string.zsyyygecj));
            return;
        }

        // Copied to a local that is never reassigned so the lambda can capture it.
        List<TeamMembersBean> finalMembers = members;
        // Submission happens only from the dialog's confirm callback.
        showConfirmDialog(getString(R.string.qdsqrw), () -> submitApply(totalMoney, teamIncome, finalMembers));
    }

    private void submitApply(String totalMoney, String teamIncome, List<TeamMembersBean> members) {
        applyParam.setTaskTotalAmount(totalMoney);
        applyParam.setDalmevanIncome(teamIncome);
        // members may be null here when no member was selected.
        applyParam.setHfServiceOutsourcingDetailList(members);
        presenter.confirmApply(applyParam);
    }

    @Override
    public void showApplyResult(String content) {
        ToastUtils.showRes(R.string.apply_success);
        // Four events are posted after success so that subscribers elsewhere can refresh their
        // data.
        EventBus.getDefault().post(new ApplyOutsourcingTaskEvent(applyParam.getServiceOutsourcingId()));
        EventBus.getDefault().post(new UpdateDealtCountEvent());
        EventBus.getDefault().post(new UpdateTakeOrdersEvent());
        EventBus.getDefault().post(new UpdateTaskDetailsEvent());
        // Closes the screen 500 ms later through onBackPressed, which hides the keyboard first.
        recyclerView.postDelayed(this::onBackPressed, 500);
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard, using edtTaskTotalMoney's window, before the activity finishes.
        hideKeyboard(edtTaskTotalMoney);
        super.onBackPressed();
    }
}
