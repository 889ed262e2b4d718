/*
 * Drives a task settlement request. initData reads the intent extras and asks the presenter for
 * task details and, by mode, for team or dalmevan members; the presenter answers through
 * showTaskDetails and showMembers. Each member row's amount field writes through a watcher into
 * that member's remuneration, and every edit to a row or to the income field recomputes the
 * requested total from the adapter data. The apply button confirms, builds an
 * ApplySettlementReqBean from the adapter data and the mode, and on success posts an
 * UpdateTeamTaskEvent and closes the screen.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PriceUnit;
import com.px.hfhrserplat.bean.event.UpdateTeamTaskEvent;
import com.px.hfhrserplat.bean.param.ApplySettlementReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;

import app.base2.AppBaseActivity;
import app.ui.adapter.TaskWorkTypeAdapter;
import app.business.mvp.TeamTaskPresenter;
import app.business.mvp.TeamTaskView;
import app.common.NumberUtils;
import app.common.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;

/**
 * Applies for settlement of a task. It lists members, each with an editable amount. In dalmevan
 * mode it adds an income field. It shows the running total to be requested.
 */
public class ApplySettlementActivity extends AppBaseActivity<TeamTaskPresenter> implements TeamTaskView {
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edtDalmevanIncome)
    public EditText edtDalmevanIncome;
    @BindView(R.id.dalmevanIncomeLayout)
    public ConstraintLayout dalmevanIncomeLayout;
    @BindView(R.id.workTypeListView)
    public RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    public TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    public TextView tvTotalMoney;
    @BindView(R.id.tvTaskTotalMoney)
    public TextView tvTaskTotalMoney;

    /**
     * All three come from the intent in initData; source then selects the mode again in
     * showMembers and in the submit path.
     */
    public String taskId, teamId, source;
    /**
     * Its data is the source both for the requested total and for the member list sent on submit.
     */
    public MemberSettlementAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_settlement;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Extras must exist and must hold a non-null "source". "Team" or "Dalmevan" picks the mode;
        // any other value loads no members.
        Bundle args = getIntent().getExtras();
        String taskName = args.getString("TaskName");
        String taskCode = args.getString("TaskCode");
        String taskMoney = args.getString("TaskMoney");
        source = args.getString("source");
        teamId = args.getString("teamId");
        taskId = args.getString("TaskId");

        tvTaskName.setText(taskName);
        tvTaskCode.setText(taskCode);
        // The task-details request is issued whatever the source value, so the work-type summary
        // loads in either mode.
        presenter.loadTaskDetails(taskId);
        if (source.equals("Team")) {
            dalmevanIncomeLayout.setVisibility(View.GONE);
            presenter.loadTeamTaskMembers(teamId, taskId);
        } else if (source.equals("Dalmevan")) {
            dalmevanIncomeLayout.setVisibility(View.VISIBLE);
            presenter.loadDalmevanTaskMembers(teamId, taskId);
        }
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberSettlementAdapter();
        recyclerView.setAdapter(adapter);
        // Focusing the income field clears it; the text watcher added next then recomputes the
        // total on every change, including that clear.
        edtDalmevanIncome.setOnFocusChangeListener(new ClearOnFocusListener(edtDalmevanIncome));
        edtDalmevanIncome.addTextChangedListener(new DalmevanIncomeWatcher());
        // The requested total starts at 0 until amounts or dalmevan income are entered.
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), "0")));
    }


    @Override
    public void showTaskDetails(TaskDetailsBean result) {
        List<TaskDetailsBean.WorkTypeListBean> list = result.getWorkTypeList();
        renderWorkTypes(list);
    }

    @Override
    public void showMembers(List<MemberBean> result) {
        // Replacing the list rebinds the rows, and as each row is bound, convert seeds that
        // member's remuneration from its amount.
        adapter.setList(result);
        if (source.equals("Dalmevan")) {
            // Dalmevan income is taken from the first member only. An empty list leaves the field
            // untouched.
            if (result.size() > 0) {
                // setText fires DalmevanIncomeWatcher, so the requested total is recomputed.
                edtDalmevanIncome.setText(NumberUtils.stripZeros(result.get(0).getDalmevanIncome()));
            }
        }
    }

    @Override
    public void showMemberInfo(MemberInfoBean result) {

    }

    @Override
    public void onApplySuccess() {
        // Notify that the team tasks have changed
        EventBus.getDefault().post(new UpdateTeamTaskEvent());
        // Posting through a view runs finish on the main thread 300 ms after the event is posted.
        tvTaskName.postDelayed(this::finish, 300);
    }

    @OnClick(R.id.btnApply)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        // Nothing is built or sent until the user confirms the dialog.
        showConfirmDialog(getString(R.string.qdsqjs), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                ApplySettlementReqBean req = new ApplySettlementReqBean();
                req.setBelongId(teamId);
                req.setTaskId(taskId);
                List<ApplySettlementReqBean.Member> settlementList = new ArrayList<>();
                // Every member in the adapter is sent, including those whose emptied amount the
                // watcher stored as "0".
                for (MemberBean member : adapter.getData()) {
                    settlementList.add(new ApplySettlementReqBean.Member(member.getAccountId(), String.valueOf(member.getRemuneration())));
                }
                req.setMemberList(settlementList);
                // BelongType 0 is team, 1 is dalmevan. Dalmevan also needs a non-empty income;
                // otherwise a toast shows and nothing is sent.
                if (source.equals("Team")) {
                    req.setBelongType(0);
                } else if (source.equals("Dalmevan")) {
                    req.setBelongType(1);
                    String remuneration = edtDalmevanIncome.getText().toString();
                    if (TextUtils.isEmpty(remuneration)) {
                        ToastUtils.showToastText(getString(R.string.input_dalmevan_income));
                        return;
                    }
                    req.setRemuneration(TextUtils.isEmpty(remuneration) ? "0" : remuneration);
                }
                presenter.applySettlement(req);
            }
        });
    }

    /**
     * Binds one member row, made up of avatar, name and an editable amount that feeds that
     * member's remuneration.
     */
    public class MemberSettlementAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

        public MemberSettlementAdapter() {
            super(R.layout.rv_task_apply_layout);
        }

        @Override
        public void convert(BaseViewHolder holder, MemberBean item) {
            // The avatar URL is built from the head image by OssUploader.fileUrl, and the default
            // head shows until it loads.
            Glide.with(ApplySettlementActivity.this.context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head)
                    .into((ImageView) holder.getView(R.id.iv_image));
            holder.setText(R.id.tv_nick_name, item.getUserName());
            EditText edtMoney = holder.getView(R.id.edtMoney);
            edtMoney.setTag(holder.getBindingAdapterPosition());
            // A new watcher tied to this item is added on each bind of the row.
            edtMoney.addTextChangedListener(new MemberRemunerationWatcher(item));
            // Keeping the holder out of recycling stops its amount field, with the watchers
            // already attached, from being rebound to another member.
            holder.setIsRecyclable(false);
            edtMoney.setOnFocusChangeListener(new ClearOnFocusListener(edtMoney));
            // setText runs after the watcher is attached, so the watcher copies the shown amount
            // into the member's remuneration and the total is refreshed.
            edtMoney.setText(NumberUtils.stripZeros(item.getAmount()));
        }
    }

    @Override
    public TeamTaskPresenter createPresenter() {
        return new TeamTaskPresenter(this);
    }

    /**
     * 渲染工种列表
     */
    public final void renderWorkTypes(List<TaskDetailsBean.WorkTypeListBean> workTypes) {
        String totalPeople = "0";
        String totalMoney = "0";
        for (TaskDetailsBean.WorkTypeListBean workTypeBean : workTypes) {
            // The headcount total adds every recruit number, whatever the unit.
            totalPeople = NumberUtils.sum(totalPeople, workTypeBean.getRecruitNumber());
            // For cost, people is the recruit number only when it is non-empty and the unit is
            // neither SINGLE nor PRICES, otherwise "1". For example, recruit "3" with another unit
            // passes "3" with cost and workload to multiply, while the same row with unit SINGLE
            // passes "1".
            String people = !TextUtils.isEmpty(workTypeBean.getRecruitNumber()) && workTypeBean.getUnit() != PriceUnit.SINGLE.getStatus() && workTypeBean.getUnit() != PriceUnit.PRICES.getStatus() ? workTypeBean.getRecruitNumber() : "1";
            String money = NumberUtils.multiply(people, workTypeBean.getCost(), workTypeBean.getWorkload());
            totalMoney = NumberUtils.sum(totalMoney, money);
        }
        tvTotalPeople.setText(String.format(getString(R.string.total_people), totalPeople));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalMoney));

        // The work-type list gets a fresh layout manager and adapter each time details arrive.
        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        TaskWorkTypeAdapter workTypeAdapter = new TaskWorkTypeAdapter(workTypes);
        workTypeListView.setAdapter(workTypeAdapter);
    }

    /**
     * Recomputes the requested total after any change to the income field, including the setText
     * in showMembers and the clear on focus.
     */
    public class DalmevanIncomeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateTaskTotalMoney();
        }
    }

    /**
     * 更新任务总结算金额
     */
    public final void updateTaskTotalMoney() {
        // Sums every member's remuneration plus the dalmevan field, in both modes. Example: members
        // 100 and 50 with income 30 give 180.
        List<MemberBean> members = adapter.getData();
        String totalMoney = "0";
        for (MemberBean member : members) {
            String remuneration = member.getRemuneration();
            totalMoney = NumberUtils.sum(totalMoney, remuneration);
        }
        // The text goes to sum exactly as typed, so an emptied field passes "".
        String dalmevanIncome = edtDalmevanIncome.getText().toString();
        totalMoney = NumberUtils.sum(totalMoney, dalmevanIncome);
        // Html.fromHtml renders the formatted resource as styled text.
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), totalMoney)));
    }

    /**
     * Keeps one member's remuneration in step with its amount field.
     */
    public class MemberRemunerationWatcher implements TextWatcher {
        public final MemberBean member;

        public MemberRemunerationWatcher(MemberBean item) {
            this.member = item;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field stores "0", so a cleared amount counts as zero in the total and is
            // sent as "0".
            if (TextUtils.isEmpty(s.toString())) {
                member.setRemuneration("0");
            } else {
                member.setRemuneration(s.toString());
            }
            updateTaskTotalMoney();
        }
    }

    /**
     * 在获得焦点时清空内容
     */
    public class ClearOnFocusListener implements View.OnFocusChangeListener {
        public EditText editText;

        public ClearOnFocusListener(EditText et) {
            this.editText = et;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus clears the field, and losing focus leaves it as it is.
            // setText(null) also runs the field's watchers, so a member's remuneration drops to
            // "0" and the total is recomputed.
            if (hasFocus) {
                if (editText != null) {
                    editText.setText(null);
                }
            }
        }
    }
}
