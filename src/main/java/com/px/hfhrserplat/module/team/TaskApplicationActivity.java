/*
 * Collects a payment amount for each member of a team and sends them either as an application for
 * a task or as acceptance of an invitation to it. initData reads the intent extras and asks the
 * presenter for the team members and the task details, and the presenter answers through
 * showMembers and showTaskDetails. Each member row's amount field writes into its MemberBean
 * through a text watcher, and every edit recomputes the total shown at the bottom.
 * showWorkTypeSummary stores the recruited head count that the submit button checks, and
 * onApplySuccess closes the screen once the presenter reports success.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PriceUnit;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.ApplyTaskReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.param.TeamInvateReqBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;

import app.base2.AppBaseActivity;
import app.business.mvp.TeamTaskPresenter;
import app.business.mvp.TeamTaskView;
import app.ui.adapter.TaskWorkTypeAdapter;
import app.region.AnalyticsManager;
import com.lxj.xpopup.XPopup;
import app.common.NumberUtils;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TaskApplicationActivity extends AppBaseActivity<TeamTaskPresenter> implements TeamTaskView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    TextView tvTaskCode;
    @BindView(R.id.workTypeListView)
    RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.tvTaskTotalMoney)
    TextView tvTaskTotalMoney;
    @BindView(R.id.btnSure)
    Button btnSure;
    private MemberAdapter adapter;
    private String teamId;
    private String taskId;
    /**
     * True when the screen answers an invitation; it picks the button label, which id loads the
     * task details and which request onClick builds.
     */
    private boolean isInvite;
    /**
     * Sum of recruit numbers across the task's work types, set by showWorkTypeSummary; it stays 0
     * until the details arrive, so before then the head-count check in onClick always passes.
     */
    private int totalPeople;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_application;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // The intent must carry extras, or getExtras() returns null and these reads fail; the keys
        // are case-sensitive, e.g. "teamId" but "TaskId".
        teamId = getIntent().getExtras().getString("teamId");
        taskId = getIntent().getExtras().getString("TaskId");
        isInvite = getIntent().getBooleanExtra("IsInvite", false);
        String taskCodeId = getIntent().getExtras().getString("TaskCodeId");
        String taskCode = getIntent().getExtras().getString("TaskCode");
        String taskName = getIntent().getExtras().getString("TaskName");
        tvTaskName.setText(taskName);
        tvTaskCode.setText(getString(R.string.task_code) + taskCode);
        presenter.loadTeamMembers(teamId);
        btnSure.setText(getString(isInvite ? R.string.agree_invite : R.string.apply));
        // An invitation loads details by the task code id, a plain application by the task id.
        presenter.loadTaskDetails(isInvite ? taskCodeId : taskId);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberAdapter();
        rvList.setAdapter(adapter);
        // Shows a total of "0" before any amount is typed; updateTotalMoney rewrites it after each
        // edit.
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), "0")));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onClick() {
        // The checks run in this order and stop at the first failure: no members, fewer members
        // than the recruited head count, then any member whose amount is zero.
        List<MemberBean> data = adapter.getData();
        if (data.size() <= 0) {
            ToastUtils.showToast(R.string.qxzcy);
            return;
        }
        // E.g. with work types recruiting 2 and 3, totalPeople is 5, so a list of 4 members gets
        // the dialog and no request is sent.
        if (data.size() < totalPeople) {
            showOverLimitDialog();
            return;
        }
        for (MemberBean bean : data) {
            if (NumberUtils.isZero(bean.getRemuneration())) {
                ToastUtils.showToast(R.string.qwsdyxx);
                return;
            }
        }
        // Every member gets an explicit leader flag, 1 for role "1" and 0 otherwise, overwriting
        // any value set by an earlier tap.
        for (MemberBean bean : data) {
            bean.setLeader(0);
            if ("1".equals(bean.getRole())) {
                bean.setLeader(1);
            }
        }
        // The invite request carries the members as a JSON string built here, while the apply
        // request takes the list itself along with belong type 0 and the team id.
        if (isInvite) {
            TeamInvateReqBean bean = new TeamInvateReqBean();
            bean.setId(taskId);
            bean.setJsonString(JSON.toJSONString(data));
            presenter.agreeInvite(bean);
        } else {
            ApplyTaskReqBean req = new ApplyTaskReqBean();
            req.setBelongType(0);
            req.setBelongId(teamId);
            req.setServiceOutsourcingId(taskId);
            req.setJsonString(data);
            presenter.applyTask(req);
        }
        // Tracked as soon as the request is handed to the presenter, whatever the presenter later
        // reports.
        AnalyticsManager.getInstance().trackOutsourcedTaskApply(context);
    }

    @Override
    public TeamTaskPresenter createPresenter() {
        return new TeamTaskPresenter(this);
    }

    @Override
    public void showMembers(List<MemberBean> list) {
        adapter.setList(list);
    }

    @Override
    public void showTaskDetails(TaskDetailsBean bean) {
        showWorkTypeSummary(bean.getWorkTypeList());
    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {

    }

    @Override
    public void onApplySuccess() {
        ToastUtils.showToastText(getString(R.string.apply_success));
        // The "UpdateTask" event is posted before finishing so that subscribers can refresh their
        // task data.
        EventBus.getDefault().post(new TeamEvent("UpdateTask"));
        finish();
    }

    private void showOverLimitDialog() {
        new XPopup.Builder(context)
                .asConfirm(getString(R.string.tip_text), getString(R.string.nxdrysyqdy),
                        null, getString(R.string.sure),
                        null, null, true)
                .show();
    }


    private void showWorkTypeSummary(List<TaskDetailsBean.WorkTypeListBean> list) {
        // Both totals are kept as numeric strings and combined only through NumberUtils.
        String totalPeople = "0";
        String totalCost = "0";
        for (TaskDetailsBean.WorkTypeListBean bean : list) {
            totalPeople = NumberUtils.sum(totalPeople, bean.getRecruitNumber());
            // peopleNumber becomes the recruit number only when that number is non-empty and the
            // unit is neither SINGLE nor PRICES; otherwise it stays "1". For example, a
            // SINGLE-priced type recruiting 5 passes "1", not "5", to multiply with its cost and
            // workload.
            String peopleNumber = "1";
            if(!TextUtils.isEmpty(bean.getRecruitNumber()) && bean.getUnit() != PriceUnit.SINGLE.getStatus() && bean.getUnit() != PriceUnit.PRICES.getStatus()){
                peopleNumber = bean.getRecruitNumber();
            }
            totalCost = NumberUtils.sum(totalCost, NumberUtils.multiply(peopleNumber, bean.getCost(), bean.getWorkload()));
        }
        // parseInt needs the summed head count to be a plain integer string, or it throws
        // NumberFormatException.
        this.totalPeople = Integer.parseInt(totalPeople);
        tvTotalPeople.setText(String.format(getString(R.string.total_people), totalPeople));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalCost));
        // A new layout manager and adapter over the raw work type list are installed on every
        // details response.
        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        workTypeListView.setAdapter(new TaskWorkTypeAdapter(list));
    }

    /**
     * Row adapter for the member list; each row shows an avatar, a name and an editable amount.
     */
    private class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
        public MemberAdapter() {
            super(R.layout.rv_task_apply_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberBean bean) {
            Glide.with(TaskApplicationActivity.this.context).load(oss.upload.OssUploader.fileUrl(bean.getHeadImg()))
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_nick_name, bean.getUserName());
            EditText edtMoney = helper.getView(R.id.edtMoney);
            edtMoney.setTag(helper.getBindingAdapterPosition());
            edtMoney.addTextChangedListener(new RemunerationWatcher(bean));
            // Because the holder is not recyclable, a row's EditText is never handed to another
            // member, so the watcher attached above keeps writing to this row's bean only.
            helper.setIsRecyclable(false);
        }
    }

    /**
     * Rebuilds the total from every member's stored amount instead of adjusting it by the edit,
     * then passes it through NumberUtils.stripZeros before showing it as HTML.
     */
    private void updateTotalMoney() {
        String totalMoney = "0";
        for (MemberBean bean : adapter.getData()) {
            totalMoney = NumberUtils.sum(totalMoney, bean.getRemuneration());
        }
        totalMoney = NumberUtils.stripZeros(totalMoney);
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), totalMoney)));
    }

    /**
     * Writes one member's typed amount into its MemberBean and refreshes the total; only
     * afterTextChanged does any work.
     */
    private class RemunerationWatcher implements TextWatcher {
        private final MemberBean bean;

        public RemunerationWatcher(MemberBean bean) {
            this.bean = bean;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An emptied field stores "0" rather than an empty string, so the sum and the zero
            // check in onClick always receive a number.
            if (TextUtils.isEmpty(s.toString())) {
                bean.setRemuneration("0");
            } else {
                bean.setRemuneration(s.toString());
            }
            updateTotalMoney();
        }

    }
}
