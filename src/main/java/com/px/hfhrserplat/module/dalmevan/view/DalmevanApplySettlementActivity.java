/*
 * Collects a remuneration amount for each member of one task and submits them as a settlement
 * request through SettlementPresenter. launch packs team and task details into extras. initView
 * reads them, shows the task name and code, reveals the income field for a dalmevan leader, and
 * then asks the presenter for members. showMembers builds the AmountMemberAdapter and prefills the
 * income from the first member. The next-step button builds the request from the adapter rows and
 * sends it only after a ConfirmDialog is confirmed. On success, an UpdateDalmevanTaskListEvent is
 * posted and the screen finishes after 500 ms.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.event.UpdateDalmevanTaskListEvent;
import com.px.hfhrserplat.bean.param.ApplySettlementReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseActivity;
import app.task.presenter.SettlementPresenter;
import app.task.presenter.MemberView;
import app.ui.adapter.AmountMemberAdapter;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Settles a task: lists each member's remuneration and, for member type 1, also a dalmevan income.
 */
public class DalmevanApplySettlementActivity extends AppBaseActivity<SettlementPresenter>
        implements MemberView {

    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edtDalmevanIncome)
    public EditText edtDalmevanIncome;

    /**
     * Null until showMembers runs. onClick returns early while it is null, so nothing can be
     * submitted before members load.
     */
    public AmountMemberAdapter memberAdapter;
    /**
     * Compared with TeamMemberType.DALMEVAN_LEADER to switch on the income field, and sent as
     * belongType.
     */
    public int memberType;
    public String teamId;
    public String taskId;

    /**
     * The bundle keys must match the ones initView reads.
     */
    public static void launch(Context context, int type, String teamId, String taskId, String taskName, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", type);
        bundle.putString("teamId", teamId);
        bundle.putString("task_id", taskId);
        bundle.putString("TaskName", taskName);
        bundle.putString("TaskCode", code);
        Intent intent = new Intent(context, DalmevanApplySettlementActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_apply_settlement;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        Bundle bundle = getIntent().getExtras();
        String taskName = bundle.getString("TaskName");
        String taskCode = bundle.getString("TaskCode");
        // getInt returns 0 when the key is absent.
        memberType = bundle.getInt("team_member_type");
        teamId = bundle.getString("teamId");
        taskId = bundle.getString("task_id");

        tvTaskName.setText(taskName);
        tvTaskCode.setText(taskCode);
        // Only this branch makes the two labels and the income field visible.
        if (memberType == TeamMemberType.DALMEVAN_LEADER) {
            findViewById(R.id.text3).setVisibility(View.VISIBLE);
            findViewById(R.id.text2).setVisibility(View.VISIBLE);
            edtDalmevanIncome.setVisibility(View.VISIBLE);
        }

        // The answer arrives in showMembers, which creates memberAdapter.
        presenter.loadMembers(memberType, teamId, taskId);
    }

    @OnClick(R.id.tvNextStep)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (memberAdapter == null) {
            return;
        }
        ApplySettlementReqBean request = new ApplySettlementReqBean();

        request.setBelongType(memberType);
        request.setBelongId(teamId);
        request.setTaskId(taskId);
        List<ApplySettlementReqBean.Member> list = new ArrayList<>();
        // One request entry per adapter row, holding the member's account id and remuneration as
        // the bean holds them.
        for (MemberBean member : memberAdapter.getData()) {
            list.add(new ApplySettlementReqBean.Member(member.getAccountId(), member.getRemuneration()));
        }
        request.setMemberList(list);
        // A blank income is sent as "0". For example, "" becomes "0", while "12.5" is sent
        // unchanged.
        if (memberType == TeamMemberType.DALMEVAN_LEADER) {
            String income = edtDalmevanIncome.getText().toString();
            request.setRemuneration(TextUtils.isEmpty(income) ? "0" : income);
        }
        // The request is built now, but applySettlement runs only when the dialog is confirmed.
        new ConfirmDialog(context)
                .setTitle(getString(R.string.qdsqjs))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.applySettlement(request);
                    }
                }).show();
    }

    @Override
    public SettlementPresenter createPresenter() {
        return new SettlementPresenter(this);
    }

    @Override
    public void showMembers(List<MemberBean> members) {
        memberAdapter = new AmountMemberAdapter(members);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(memberAdapter);
        if (memberType == TeamMemberType.DALMEVAN_LEADER) {
            // For a leader, the list must be non-empty; get(0) on an empty list throws
            // IndexOutOfBoundsException.
            MemberBean bean = members.get(0);
            String income = bean.getDalmevanIncome();
            // null, "" and "0" all leave the field blank. Any other value passes through
            // NumberUtils.stripZeros first.
            income = TextUtils.isEmpty(income) || "0".equals(income) ? null : NumberUtils.stripZeros(income);
            edtDalmevanIncome.setText(income);
            // The listener is attached after setText, so the prefill itself is not cleared.
            edtDalmevanIncome.setOnFocusChangeListener(this::onIncomeFocusChange);
        }
    }

    /**
     * Gaining focus wipes whatever income is shown. If the user leaves the field empty, onClick
     * then sends "0".
     */
    private void onIncomeFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            edtDalmevanIncome.setText(null);
        }
    }

    @Override
    public void onApplySuccess() {
        ToastUtils.show(R.string.apply_success);
        EventBus.getDefault().post(new UpdateDalmevanTaskListEvent());
        // finish runs 500 ms later through tvTaskName's handler, after the event has been posted.
        tvTaskName.postDelayed(this::finish, 500L);
    }
}
