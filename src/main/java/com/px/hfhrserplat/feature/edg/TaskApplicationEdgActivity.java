/*
 * Lets a dalmevan enter pay for each selected member plus its own income, then submit them for a
 * task. initData reads the intent extras, shows the preselected members and asks the presenter for
 * task details. It uses the adapter created in initView, so initView must run first.
 * onTaskDetailsLoaded sums the work types into totalRecruitNumber, which onClick checks before
 * submitting. Each pay or income edit recomputes the shown total through updateTaskTotalMoney, and
 * onOperationSuccess posts a TeamEvent and closes the screen.
 */
package com.px.hfhrserplat.feature.edg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.base.BaseActivity;
import app.task.TaskManagePresenter;
import app.task.TaskManageView;
import app.ui.adapter.TaskWorkTypeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen where a dalmevan submits its members and per-member pay for a task. With IsInvite it sends
 * a team invitation; otherwise it resubmits a task application.
 */
public class TaskApplicationEdgActivity extends BaseActivity<TaskManagePresenter> implements TaskManageView {

    @BindView(R.id.rv_list)
    RecyclerView recyclerview;

    /**
     * Created in initView, and its list is replaced by initData and onActivityResult.
     */
    ApplyMemberAdapter adapter;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;

    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    TextView tvTaskCode;
    @BindView(R.id.tvTaskTotalMoney)
    TextView tvTaskTotalMoney;
    @BindView(R.id.workTypeListView)
    RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    TextView tvTotalMoney;
    @BindView(R.id.clockInLayout)
    LinearLayout clockInLayout;
    @BindView(R.id.tvClockName)
    TextView tvClockName;

    private String taskId;
    private String taskCode;
    private String taskName;
    private boolean isInvite;
    /**
     * Sum of recruit numbers over the task's work types. It stays 0 until onTaskDetailsLoaded, so
     * before then onClick only rejects an empty member list.
     */
    private int totalRecruitNumber;
    private boolean isClockIn;
    /**
     * Members last received from the intent or from a result. onClockInPersonClick passes this
     * list on to SelectSignPersonActivity.
     */
    ArrayList<MemberBean> selectedMembers;
    private String dalmevanId ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_application_edg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // dalmevan_id becomes the belongId of a resubmitted application.
        dalmevanId=getIntent().getExtras().getString("dalmevan_id");
        taskId = getIntent().getExtras().getString("TaskId");
        taskCode = getIntent().getExtras().getString("TaskCode");
        taskName = getIntent().getExtras().getString("TaskName");
        // Both flags default to false when the extra is absent.
        isInvite = getIntent().getExtras().getBoolean("IsInvite", false);
        isClockIn = getIntent().getExtras().getBoolean("TaskIsClockIn", false);
        String taskCodeId = getIntent().getExtras().getString("TaskCodeId");
        selectedMembers = getIntent().getExtras().getParcelableArrayList("SelectMember");
        clockInLayout.setVisibility(isClockIn ? View.VISIBLE : View.GONE);

        tvTaskName.setText(taskName);
        tvTaskCode.setText(getString(R.string.task_code) + taskCode);
        adapter.setList(selectedMembers);
        // An invitation loads details by TaskCodeId, and an application loads them by TaskId.
        presenter.loadTaskDetails(isInvite ? taskCodeId : taskId);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter = new ApplyMemberAdapter());

        etInputMoney.addTextChangedListener(new InputMoneyWatcher());
        // The total starts at 0 before any pay or income is entered. rwsqjj goes through
        // Html.fromHtml, so the string may carry markup.
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), "0")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent leaves the current members unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                selectedMembers = data.getParcelableArrayListExtra("SelectMember");
                adapter.setList(selectedMembers);
            } else if (requestCode == 123) {
                // The sign-person screen returns the full member list under SignPersonData. The
                // first member with leader 1 becomes the shown clock-in person, and if none has
                // it, tvClockName keeps its old text.
                selectedMembers = data.getParcelableArrayListExtra("SignPersonData");
                adapter.setList(selectedMembers);
                for (MemberBean memberBean : selectedMembers) {
                    if(memberBean.getLeader() ==1){
                        tvClockName.setText(memberBean.getUserName());
                        break;
                    }
                }
            }
        }

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onClick() {
        // Checks run in order and stop at the first failure: no members, fewer members than
        // totalRecruitNumber, any pay of 0 or less, then a missing leader when clock-in is
        // required. Example: 2 members against a recruit total of 3 opens the not-enough dialog
        // and sends nothing.
        List<MemberBean> list = adapter.getData();
        if (list.size() <= 0) {
            ToastUtils.showToast(R.string.qxzcy);
            return;
        }
        if (list.size() < totalRecruitNumber) {
            showNotEnoughDialog();
            return;
        }
        for (MemberBean memberBean : list) {
            if (memberBean.getRemuneration() <= 0) {
                ToastUtils.showText(getString(R.string.qwsdyxx));
                return;
            }
        }
        boolean isSelectLeader = false;
        for (MemberBean memberBean : list) {
            if(memberBean.getLeader() == 1){
                isSelectLeader = true;
                break;
            }
        }
        if(isClockIn && !isSelectLeader){
            ToastUtils.showText(getString(R.string.qxzdkr));
            return;
        }
        // The invitation sends the member list as JSON and the income text as typed, while the
        // application parses the income to a double.
        if (isInvite) {
            TeamInvateReqBean reqBean = new TeamInvateReqBean();
            reqBean.setId(taskId);
            reqBean.setJsonString(JSON.toJSONString(list));
            reqBean.setDalmevanIncome(etInputMoney.getText().toString());
            presenter.inviteTeamMembers(reqBean);
        } else {
            ApplyTaskReqBean reqBean = new ApplyTaskReqBean();
            reqBean.setBelongType(1);
            reqBean.setBelongId(dalmevanId);
            reqBean.setServiceOutsourcingId(taskId);
            reqBean.setJsonString(list);
            String dalmevanIncome = etInputMoney.getText().toString();
            double income;
            try {
                // Empty income counts as 0. Text that does not parse returns focus to the input,
                // and nothing is sent.
                income = TextUtils.isEmpty(dalmevanIncome) ? 0 : Double.parseDouble(dalmevanIncome);
            } catch (NumberFormatException e) {
                etInputMoney.requestFocus();
                return;
            }
            reqBean.setDalmevanIncome(income);
            presenter.resubmitTaskApplication(reqBean);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.flClockIn)
    public void onClockInPersonClick() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SelectMember", selectedMembers);
        Intent intent = new Intent(context, SelectSignPersonActivity.class);
        intent.putExtras(bundle);
        // The result comes back to onActivityResult under request code 123.
        startActivityForResult(intent, 123);
    }


    @Override
    public void onMembersLoaded(List<MemberBean> memberBeans) {

    }

    @Override
    public void onTaskDetailsLoaded(TaskDetailsBean bean) {
        setupWorkTypes(bean.getWorkTypeList());
        // When the members from the SelectMember extra fall short of the recruit total, the
        // warning is queued on tvTotalPeople to show after 1100 ms.
        if(selectedMembers.size() < totalRecruitNumber){
            tvTotalPeople.postDelayed(TaskApplicationEdgActivity.this::showNotEnoughDialog,1100);
        }
    }

    @Override
    public void onMemberInfoLoaded(MemberInfoBean bean) {

    }

    @Override
    public void onOperationSuccess() {
        ToastUtils.showText(getString(R.string.apply_success));
        // Posts TeamEvent("UpdateTask") to EventBus before the screen finishes.
        EventBus.getDefault().post(new TeamEvent("UpdateTask"));
        finish();
    }

    @Override
    public TaskManagePresenter createPresenter() {
        return new TaskManagePresenter(this);
    }

    private void showNotEnoughDialog() {
        // No confirm or cancel listener is given, so the dialog only warns and does not resume a
        // submission.
        new XPopup.Builder(context)
                .asConfirm(
                        getString(R.string.tip_text),
                        getString(R.string.nxzrssdxjg),
                        null,
                        getString(R.string.sure),
                        null,
                        null,
                        true
                ).show();
    }

    private void setupWorkTypes(List<TaskDetailsBean.WorkTypeListBean> workTypeList) {
        // Totals are kept as strings and summed through MoneyFormatUtils.
        String totalNumber = "0";
        String totalMoney = "0";
        for (TaskDetailsBean.WorkTypeListBean workTypeListBean : workTypeList) {
            // totalNumber adds the raw recruit number. The money line below uses 1 in place of an
            // empty one.
            totalNumber = MoneyFormatUtils.add(totalNumber, workTypeListBean.getRecruitNumber());
            String recruitNumber = TextUtils.isEmpty(workTypeListBean.getRecruitNumber()) ? "1" : workTypeListBean.getRecruitNumber();
            String workLoad = recruitNumber;
            // For units 5 and 6, workLoad is set to 1 instead of the recruit count before the
            // multiply call. For example, with recruit 3 those units pass 1 rather than 3.
            if (workTypeListBean.getUnit() == 6 || workTypeListBean.getUnit() == 5) {
                workLoad = "1";
            }
            String itemMoney = MoneyFormatUtils.multiply(workLoad, workTypeListBean.getCost(), workTypeListBean.getWorkload());
            totalMoney = MoneyFormatUtils.add(totalMoney, itemMoney);
        }
        // onClick and onTaskDetailsLoaded compare the member count against this value.
        totalRecruitNumber = Integer.parseInt(totalNumber);
        tvTotalPeople.setText(String.format(getString(R.string.total_people), totalNumber));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalMoney));

        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        workTypeListView.setAdapter(new TaskWorkTypeAdapter(workTypeList));
    }

    /**
     * 更新任务总金额
     */
    private void updateTaskTotalMoney() {
        // Total = sum of member pay + dalmevan income text. Example: members 200 and 300 plus
        // income 50 show 550.
        List<MemberBean> list = adapter.getData();
        // Pay is summed as a double, then passed to MoneyFormatUtils as text together with the raw
        // income text.
        double memberMoney = 0;
        for (MemberBean item : list) {
            memberMoney += item.getRemuneration();
        }
        String dalmevanMoney = etInputMoney.getText().toString();
        String totalMoney = MoneyFormatUtils.add(String.valueOf(memberMoney), dalmevanMoney);
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), totalMoney)));
    }

    class ApplyMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

        public ApplyMemberAdapter() {
            super(R.layout.rv_task_apply_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberBean item) {
            Glide.with(context)
                    .load("http://cdn.example/" + item.getHeadImg())
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_nick_name, item.getUserName());

            EditText edtMoney = helper.getView(R.id.edtMoney);
            // A pay of 0 shows an empty field rather than 0.
            edtMoney.setText(item.getRemuneration() == 0 ? null : String.valueOf(item.getRemuneration()));
            edtMoney.setTag(helper.getBindingAdapterPosition());
            // The watcher writes straight into this row's MemberBean, which onClick and
            // updateTaskTotalMoney read back through adapter.getData.
            edtMoney.addTextChangedListener(new RemunerationWatcher(item));
            // Rows are not recycled, so each holder keeps editing the member it was first bound
            // to.
            helper.setIsRecyclable(false);
        }
    }

    /**
     * 添加金额变化监听
     */
    class RemunerationWatcher implements TextWatcher {
        /**
         * The member whose pay this field edits, fixed when the row is bound.
         */
        private final MemberBean member;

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
            // Empty text sets pay to 0. Otherwise the text is read as a whole number, so "250"
            // sets 250, and the task total is then recomputed.
            if (TextUtils.isEmpty(s.toString())) {
                member.setRemuneration(0);
            } else {
                member.setRemuneration(Integer.parseInt(s.toString()));
            }
            updateTaskTotalMoney();
        }
    }

    /**
     * 金额输入Watcher
     */
    class InputMoneyWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * The dalmevan income also feeds the total, so recompute on each change.
         */
        @Override
        public void afterTextChanged(Editable s) {
            updateTaskTotalMoney();
        }
    }
}
