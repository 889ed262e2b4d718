/*
 * Collects the members chosen for a task, the remuneration typed for each and the dalmevan's own
 * income, then sends them to TeamTaskPresenter. Intent extras give the task, the dalmevan, the
 * preselected members and whether a clock-in person is needed. The presenter then returns task
 * details, and their work types set recruitTotal. Text watchers on each member amount and on the
 * income field keep the shown total current. onClick checks member count, amounts and the clock-in
 * person before submitting, and onApplySuccess posts an UpdateTask event and closes the screen.
 */
package com.px.hfhrserplat.module.edg;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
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
import app.common.NumberUtils;
import app.common.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets a dalmevan submit members and their remuneration for a task, through the invite request when
 * isInvite is set and the apply request otherwise. The dalmevan's own income is typed separately.
 */
public class TaskApplicationEdgActivity extends AppBaseActivity<TeamTaskPresenter> implements TeamTaskView {
    @BindView(R.id.rv_list)
    public RecyclerView recyclerview;
    @BindView(R.id.et_input_money)
    public EditText etInputMoney;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskCode)
    public TextView tvTaskCode;
    @BindView(R.id.tvTaskTotalMoney)
    public TextView tvTaskTotalMoney;
    @BindView(R.id.workTypeListView)
    public RecyclerView workTypeListView;
    @BindView(R.id.tvTotalPeople)
    public TextView tvTotalPeople;
    @BindView(R.id.tvTotalMoney)
    public TextView tvTotalMoney;
    @BindView(R.id.clockInLayout)
    public LinearLayout clockInLayout;
    @BindView(R.id.tvClockName)
    public TextView tvClockName;
    /**
     * Created in initView and filled in initData, so initData relies on initView having run first.
     */
    public TaskApplyAdapter applyAdapter;
    /**
     * Set only in bindWorkTypes, so it stays 0 until task details arrive. Until then the count
     * check in onClick passes for any non-empty list.
     */
    public int recruitTotal;//招工总人数
    /**
     * Replaced by the results of either selection screen in onActivityResult, and handed to the
     * sign-person picker in onClockInPersonClick.
     */
    public ArrayList<MemberBean> selectedMembers;//当前选中的成员
    public String taskId;
    public String taskCode;
    public String dalmevanId;
    public String taskName;
    public boolean isInvite;//是否为邀请
    public boolean isClockIn;//是否需要打卡，为true时需要选择打卡负责人

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_application_edg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        dalmevanId = getIntent().getExtras().getString("dalmevan_id");
        taskId = getIntent().getExtras().getString("TaskId");
        taskCode = getIntent().getExtras().getString("TaskCode");
        taskName = getIntent().getExtras().getString("TaskName");
        isInvite = getIntent().getExtras().getBoolean("IsInvite", false);
        isClockIn = getIntent().getExtras().getBoolean("TaskIsClockIn", false);
        // For invites, task details are loaded by this code id instead of the task id.
        String codeId = getIntent().getExtras().getString("TaskCodeId");
        selectedMembers = getIntent().getExtras().getParcelableArrayList("SelectMember");

        clockInLayout.setVisibility(isClockIn ? View.VISIBLE : View.GONE);
        tvTaskName.setText(taskName);
        tvTaskCode.setText(getString(R.string.task_code) + taskCode);
        // Members arrive already selected, so the list is shown before any task details load.
        applyAdapter.setList(selectedMembers);

        //请求网络
        presenter.loadTaskDetails(isInvite ? codeId : taskId);
    }

    @Override
    public void initView() {
        //标题栏
        bindTitleBar(R.id.titleBar);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        applyAdapter = new TaskApplyAdapter();
        recyclerview.setAdapter(applyAdapter);
        //监听总价变化
        etInputMoney.addTextChangedListener(new AmountTextWatcher());
        // The total shows 0 until a watcher calls updateTotalMoney. The resource is formatted and
        // then parsed as HTML.
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), "0")));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request 101 returns a new member selection under SelectMember.
            if (requestCode == 101) {
                selectedMembers = data.getParcelableArrayListExtra("SelectMember");
                applyAdapter.setList(selectedMembers);
            } else if (requestCode == 123) {
                selectedMembers = data.getParcelableArrayListExtra("SignPersonData");
                applyAdapter.setList(selectedMembers);
                for (MemberBean item : selectedMembers) {
                    if (item.getLeader() == 1) {
                        tvClockName.setText(item.getUserName());
                        break;
                    }
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnSure})
    public void onClick() {
        // Checks run in order and stop at the first failure. An empty list shows a toast, and
        // fewer members than recruitTotal opens the warning dialog. Any zero remuneration shows a
        // toast, and so does a clock-in task with no leader. Example: with recruitTotal 3 and 2
        // members, the dialog opens and nothing is sent.
        List<MemberBean> members = applyAdapter.getData();
        //检查成员 检查报酬
        if (members.size() <= 0) {
            ToastUtils.showToast(R.string.qxzcy);
        } else if (members.size() < recruitTotal) {
            showInsufficientDialog();
        } else {
            int leaderCount = 0;
            for (MemberBean member : members) {
                if (NumberUtils.isZero(member.getRemuneration())) {
                    ToastUtils.showToastText(getString(R.string.qwsdyxx));
                    return;
                }
                if (member.getLeader() == 1) {
                    // Only whether some member is a leader matters, so the flag is set to 1 rather
                    // than counted.
                    leaderCount = 1;
                }
            }

            //需要打卡，但是未选择负责人
            if (isClockIn && leaderCount == 0) {
                ToastUtils.showToastText(getString(R.string.qxzdkr));
                return;
            }

            if (isInvite) {
                final TeamInvateReqBean reqBean = new TeamInvateReqBean();
                reqBean.setId(taskId);
                // The invite request carries the members as one fastjson string, and the income as
                // the raw field text without parsing.
                reqBean.setJsonString(JSON.toJSONString(members));
                reqBean.setDalmevanIncome(etInputMoney.getText().toString());

                //邀请接单方法
                presenter.agreeInvite(reqBean);
            } else {
                //申请
                ApplyTaskReqBean taskReqBean = new ApplyTaskReqBean();
                // The application is filed with belong type 1, the dalmevan id as belong id, the
                // task id as outsourcing id and the member list as it stands.
                taskReqBean.setBelongType(1);
                taskReqBean.setBelongId(dalmevanId);
                taskReqBean.setServiceOutsourcingId(taskId);
                taskReqBean.setJsonString(members);
                String inputMoney = etInputMoney.getText().toString();
                // Empty income becomes 0. Text that is not a number, such as a lone ".", shows a
                // message and stops submission.
                double income;
                try {
                    income = TextUtils.isEmpty(inputMoney) ? 0 : Double.parseDouble(inputMoney);
                } catch (NumberFormatException e) {
                    ToastUtils.showToastText(getString(R.string.input_dalmevan_income));
                    return;
                }
                taskReqBean.setDalmevanIncome(income);

                //申请接单方法
                presenter.applyDalmevanTask(taskReqBean);
            }

            // Tracked after either request is sent, but not when a check returned early.
            AnalyticsManager.getInstance().trackOutsourcedTaskApply(context);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.flClockIn})
    public void onClockInPersonClick() {
        // The current members go to the picker, which returns its list under SignPersonData for
        // request 123.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SelectMember", selectedMembers);
        Intent intent = new Intent(context, SelectSignPersonActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 123);
    }

    @Override
    public TeamTaskPresenter createPresenter() {
        return new TeamTaskPresenter(this);
    }

    @Override
    public void showTaskDetails(TaskDetailsBean bean) {
        // bindWorkTypes sets recruitTotal, so it must run before the comparison below.
        bindWorkTypes(bean.getWorkTypeList());

        //如果选中的人数为空，或者小于需要的人数，延迟显示弹窗
        if (selectedMembers.size() < recruitTotal) {
            // The delayed dialog only warns. onClick repeats the count check before anything is
            // sent.
            tvTotalPeople.postDelayed(this::showInsufficientDialog, 1100);
        }
    }

    public final void showInsufficientDialog() {
        //显示警告弹窗
        new XPopup.Builder(context)
                .asConfirm(getString(R.string.tip_text), getString(R.string.nxzrssdxjg), null, getString(R.string.sure), null, null, true)
                .show();
    }

    /**
     * Adds the recruit numbers into totalPeople and the per-type amounts into totalMoney, both as
     * strings through NumberUtils. It then shows both totals and lists the work types.
     */
    public final void bindWorkTypes(List<TaskDetailsBean.WorkTypeListBean> workTypeList) {
        String totalPeople = "0";
        String totalMoney = "0";
        for (TaskDetailsBean.WorkTypeListBean item : workTypeList) {
            totalPeople = NumberUtils.sum(totalPeople, item.getRecruitNumber());

            // A work type counts as 1 when its recruit number is empty or its unit is SINGLE or
            // PRICES; otherwise the recruit number is used. Example: unit SINGLE with recruit
            // number 5 uses 1 instead of 5 for the amount.
            String number = TextUtils.isEmpty(item.getRecruitNumber()) || item.getUnit() == PriceUnit.SINGLE.getStatus() || item.getUnit() == PriceUnit.PRICES.getStatus() ? "1" : item.getRecruitNumber();
            String money = NumberUtils.multiply(number, item.getCost(), item.getWorkload());
            totalMoney = NumberUtils.sum(totalMoney, money);
        }
        // The summed text must parse as an int. It feeds the count checks in showTaskDetails and
        // onClick.
        recruitTotal = Integer.parseInt(totalPeople);

        tvTotalPeople.setText(String.format(getString(R.string.total_people), totalPeople));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalMoney));


        //work type list view
        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        TaskWorkTypeAdapter adapter = new TaskWorkTypeAdapter(workTypeList);
        workTypeListView.setAdapter(adapter);
    }

    /**
     * 刷新总价
     */
    public final void updateTotalMoney() {
        //成员总价
        String total = "0";
        // Both watchers call this method, so each keystroke in a member amount or in the income
        // field recomputes the whole total. The total is built from the adapter data plus the
        // income text, which may be empty.
        List<MemberBean> data = applyAdapter.getData();
        for (MemberBean item : data) {
            total = NumberUtils.sum(total, item.getRemuneration());
        }

        //加上输入的金额
        total = NumberUtils.sum(total, etInputMoney.getText().toString());

        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), total)));
    }

    /**
     * Each row holds one member's avatar, name and editable remuneration.
     */
    public class TaskApplyAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
        public TaskApplyAdapter() {
            super(R.layout.rv_task_apply_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberBean item) {
            Glide.with(context)
                    .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_nick_name, item.getUserName());

            //编辑框
            EditText editText = helper.getView(R.id.edtMoney);
            // Zero remuneration shows as an empty field. setText runs before the watcher is
            // attached, so the watcher added here does not fire for the stored value.
            editText.setText(NumberUtils.isZero(item.getRemuneration()) ? null : item.getRemuneration());
            editText.setTag(helper.getBindingAdapterPosition());
            editText.addTextChangedListener(new MemberRemunerationWatcher(item));

            // Holders are marked non-recyclable, so an EditText is not reused for another member
            // while it still carries this member's watcher.
            helper.setIsRecyclable(false);
        }
    }

    /**
     * 成员的酬金
     */
    public class MemberRemunerationWatcher implements TextWatcher {
        public final MemberBean member;

        public MemberRemunerationWatcher(MemberBean member) {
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
            // Empty text stores 0, which the zero check in onClick rejects. Clearing a field
            // therefore counts as no amount.
            if (TextUtils.isEmpty(s.toString()))
                member.setRemuneration("0");
            else
                member.setRemuneration(s.toString());
            updateTotalMoney();
        }
    }

    /**
     * 外包总酬金
     */
    public class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateTotalMoney();
        }
    }

    @Override
    public void onApplySuccess() {
        ToastUtils.showToastText(getString(R.string.apply_success));
        // Posts the UpdateTask event on the default EventBus before the screen closes, so
        // subscribers can react to it.
        EventBus.getDefault().post(new TeamEvent("UpdateTask"));
        finish();
    }

    @Override
    public void showMembers(List<MemberBean> memberBeans) {

    }

    @Override
    public void showMemberInfo(MemberInfoBean dalmevanMemberBean) {

    }

}
