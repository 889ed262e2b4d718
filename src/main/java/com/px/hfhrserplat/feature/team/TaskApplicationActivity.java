/*
 * Lets a user set pay for each team member and submit them for a task, either as a new application
 * or as acceptance of an invitation. initData reads the intent extras and asks TaskManagePresenter
 * for the team's members and the task details. The presenter answers through onMembersLoaded,
 * which fills MemberAdapter, and onTaskDetailsLoaded, which sets the required head count and shows
 * the totals. Each row's RemunerationWatcher writes typed amounts into its MemberBean and
 * refreshes the running sum, and onClick validates those beans before building the request. A
 * successful call posts a TeamEvent and closes the screen.
 */
package com.px.hfhrserplat.feature.team;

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

import app.base.BaseActivity;
import app.task.TaskManagePresenter;
import app.task.TaskManageView;
import app.ui.adapter.TaskWorkTypeAdapter;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.ApplyTaskReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.param.TeamInvateReqBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 任务申请
 */
public class TaskApplicationActivity extends BaseActivity<TaskManagePresenter> implements TaskManageView {

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.workTypeListView)
    public RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    public TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    public TextView tvTotalMoney;
    @BindView(R.id.tvTaskTotalMoney)
    public TextView tvTaskTotalMoney;
    @BindView(R.id.btnSure)
    public Button btnSure;
    public String teamId;
    public String taskId;
    /**
     * Head count summed from the task's work types in bindWorkTypes. It stays 0 until the details
     * arrive, so before then the size check in onClick passes any non-empty list.
     */
    public int totalPeople;
    public MemberAdapter adapter;
    public boolean isInvite;//是否为邀请

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_application;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        teamId = getIntent().getExtras().getString("teamId");
        taskId = getIntent().getExtras().getString("TaskId");
        isInvite = getIntent().getBooleanExtra("IsInvite",false);
        String taskCodeId = getIntent().getExtras().getString("TaskCodeId");// 任务ID
        String taskCode = getIntent().getExtras().getString("TaskCode");
        String taskName = getIntent().getExtras().getString("TaskName");
        tvTaskName.setText(taskName);
        tvTaskCode.setText(getString(R.string.task_code) + taskCode);
        presenter.loadPersonalMembers(teamId);
        btnSure.setText(isInvite ? getString(R.string.agree_invite): getString(R.string.apply));
        
        // 任务详情
        presenter.loadTaskDetails(isInvite ? taskCodeId : taskId);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onClick() {
        // Checks run in order: at least one member, at least totalPeople of them, then a positive
        // amount for each. For example, with totalPeople 5 and 3 listed members, the dialog shows
        // and nothing is sent.
        List<MemberBean> memberBeans = adapter.getData();
        if (memberBeans.size() <= 0) {
            ToastUtils.show(R.string.qxzcy);
            return;
        }
        if (memberBeans.size() < totalPeople) {
            showInsufficientMembersDialog();
            return;
        }
        for (MemberBean bean : memberBeans) {
            if (bean.getRemuneration() <= 0) {
                ToastUtils.show(R.string.qwsdyxx);
                return;
            }
        }
        // Each bean's leader flag is reset first, so only members whose role is "1" end up with 1,
        // whatever an earlier attempt set.
        for (MemberBean bean : memberBeans) {
            bean.setLeader(0);
            if ("1".equals(bean.getRole())) {
                bean.setLeader(1);
            }
        }
        if(isInvite){
            // The invitation carries the member list already serialized to JSON, whereas the
            // application request takes the list itself.
            TeamInvateReqBean reqBean = new TeamInvateReqBean();
            reqBean.setId(taskId);
            reqBean.setJsonString(JSON.toJSONString(memberBeans));
            presenter.inviteTeamMembers(reqBean);
        }else {
            ApplyTaskReqBean applyTaskBean = new ApplyTaskReqBean();
            applyTaskBean.setBelongType(0);
            applyTaskBean.setBelongId(teamId);
            applyTaskBean.setServiceOutsourcingId(taskId);
            applyTaskBean.setJsonString(memberBeans);
            presenter.applyForTask(applyTaskBean);
        }
    }

    @Override
    public void onOperationSuccess() {
        ToastUtils.showMessage(getString(R.string.apply_success));
        // TaskListActivity refreshes its visible page when it receives this "UpdateTask" message.
        EventBus.getDefault().post(new TeamEvent("UpdateTask"));
        finish();
    }

    /**
     * 参与人员不足
     */
    public final void showInsufficientMembersDialog() {
        new XPopup.Builder(context)
                .asConfirm(getString(R.string.tip_text), getString(R.string.nxdrysyqdy),
                        null, getString(R.string.sure), null, null, true).show();
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter = new MemberAdapter());
        // 任务总金额
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), "0")));
    }

    @Override
    public TaskManagePresenter createPresenter() {
        return new TaskManagePresenter(this);
    }

    @Override
    public void onTaskDetailsLoaded(TaskDetailsBean bean) {
        bindWorkTypes(bean.getWorkTypeList());
    }

    @Override
    public void onMembersLoaded(List<MemberBean> response) {
        adapter.setList(response);
    }

    @Override
    public void onMemberInfoLoaded(MemberInfoBean bean) {
    }

    public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

        public MemberAdapter() {
            super(R.layout.rv_task_apply_layout);
        }

        @Override
        public void convert(BaseViewHolder holder, MemberBean item) {
            // The head image path is appended to a fixed base address, and default_head shows
            // until the image loads.
            Glide.with(context).load("http://osstest.example/" + item.getHeadImg()).
                    placeholder(R.mipmap.default_head).into((ImageView) holder.getView(R.id.iv_image));
            holder.setText(R.id.tv_nick_name, item.getUserName());
            EditText edtMoney = holder.getView(R.id.edtMoney);
            edtMoney.setTag(holder.getBindingAdapterPosition());
            // A watcher bound to this row's MemberBean is attached on each bind. Recycling is then
            // turned off for the holder, so its EditText and watcher are not reused for another
            // item.
            edtMoney.addTextChangedListener(new RemunerationWatcher(item));
            holder.setIsRecyclable(false);
        }
    }

    public class RemunerationWatcher implements TextWatcher {

        public final MemberBean member;

        public RemunerationWatcher(MemberBean member) {
            this.member = member;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field stores 0, which onClick then rejects as unfilled; otherwise the text
            // is read as a whole number before the total is recomputed.
            if (TextUtils.isEmpty(s.toString())) {
                member.setRemuneration(0);
            } else {
                member.setRemuneration(Integer.parseInt(s.toString()));
            }
            updateTotalMoney();
        }
    }

    /**
     * Sums head count and task money across all work types, then shows both and lists the types.
     * The head count always adds the raw recruit number. The money multiplier falls back to "1"
     * when the recruit number is empty or the unit is 5 or 6. For example, a unit-6 type
     * recruiting 4 adds 4 people but passes 1 to multiply.
     */
    public final void bindWorkTypes(List<TaskDetailsBean.WorkTypeListBean> list) {
        String count = "0";
        String money = "0";
        for (TaskDetailsBean.WorkTypeListBean item : list) {
            count = MoneyFormatUtils.add(count, item.getRecruitNumber());
            String recruitNumber = !TextUtils.isEmpty(item.getRecruitNumber()) &&
                    item.getUnit() != 6 && item.getUnit() != 5 ?
                    item.getRecruitNumber() : "1";
            String amount = MoneyFormatUtils.multiply(recruitNumber, item.getCost(), item.getWorkload());
            money = MoneyFormatUtils.add(money, amount);
        }
        // totalPeople is the figure onClick compares the member list size against.
        totalPeople = Integer.parseInt(count);
        tvTotalPeople.setText(String.format(getString(R.string.total_people), count));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), money));
        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        workTypeListView.setAdapter(new TaskWorkTypeAdapter(list));
    }

    /**
     * Adds every member's remuneration as a double. For example, amounts 200, 300 and an empty
     * field (0) give 500.0, which MoneyFormatUtils.format turns into the displayed string.
     */
    public final void updateTotalMoney() {
        List<MemberBean> userList = adapter.getData();
        double totalMoney = 0;
        for (MemberBean bean : userList) {
            totalMoney += bean.getRemuneration();
        }

        String formattedMoney = MoneyFormatUtils.format(String.valueOf(totalMoney));
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), formattedMoney)));
    }
}
