/*
 * Lets a user split a task's settlement among team members and submit it. initData reads the task
 * from the intent extras and asks the presenter for task details and for the member list of the
 * chosen source; the results arrive in onTaskDetailsLoaded and onMembersLoaded. The MemberBean
 * objects held by memberAdapter are shared state: each row's watcher writes the typed amount into
 * its bean, and both updateTotalMoney and the confirm handler read those beans back. On confirm a
 * request is built and sent; onOperationSuccess posts an update event and closes the screen.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.ApplySettlementReqBean;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hszserplat.bean.event.UpdateTeamTaskEvent;

import app.base.BaseActivity;
import app.task.TaskManagePresenter;
import app.task.TaskManageView;
import app.ui.adapter.TaskWorkTypeAdapter;
import app.common.MoneyFormatUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * @describe :   申请结算
 */

public class ApplySettlementActivity extends BaseActivity<TaskManagePresenter> implements TaskManageView {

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
     * Holds the rows' MemberBean list, which is what the total and the settlement request are
     * built from; it stays null until initView runs.
     */
    public MemberAdapter memberAdapter;

    /**
     * Expected to be "Team" or "Dalmevan". It must not be null, since equals is called on it. Any
     * other value loads no members, leaves the dalmevan row as laid out, and sends no belong type.
     */
    public String source;

    /**
     * teamId is sent as the belong id and, with taskId, picks which members load; taskId alone
     * loads the task details.
     */
    public String teamId, taskId;


    /**
     * Each row binds one MemberBean: avatar, user name, and an amount field whose edits are
     * written back into that same bean.
     */
    public class MemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

        public MemberAdapter() {
            super(R.layout.rv_task_apply_layout);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberBean item) {
            // The avatar URL is a fixed base followed by the member's head image value;
            // default_head shows while it loads.
            Glide.with(context).load("http://osstest.example/" + item.getHeadImg())
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_nick_name, item.getUserName());

            EditText editText = helper.getView(R.id.edtMoney);
            editText.setTag(helper.getBindingAdapterPosition());

            // The watcher is attached before the amount text is set below, so the initial text
            // also passes through afterTextChanged and becomes the bean's remuneration before the
            // total refreshes.
            editText.addTextChangedListener(new MemberRemunerationWatcher(item));
            // Rows are never reused, so each EditText only carries watchers for its own bean; a
            // recycled row would keep writing into the bean it was first bound to.
            helper.setIsRecyclable(false);
            editText.setOnFocusChangeListener(new ClearOnFocusListener(editText));
            editText.setText(MoneyFormatUtils.format(item.getAmount()));

        }

    }


    /**
     * 获取焦点时清空输入框
     */
    public class ClearOnFocusListener implements View.OnFocusChangeListener {

        public EditText mEditText;

        /**
         * Gaining focus empties the field. With the watchers attached, this drops that member's
         * remuneration to 0, or clears dalmevan income, and refreshes the total.
         */
        public ClearOnFocusListener(EditText editText) {
            this.mEditText = editText;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus clears the field; losing focus leaves whatever was typed.
            if (hasFocus == true && mEditText != null) {
                mEditText.setText(null);
            }
        }
    }


    /**
     * 成员工资改变监听
     */
    public class MemberRemunerationWatcher implements TextWatcher {
        /**
         * The same object sits in the adapter's data, which is how updateTotalMoney and the
         * request see each edit.
         */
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

        /**
         * Empty text counts as 0. Any other text is read as a decimal amount, such as 100.5; text
         * that is no number yet, such as a lone decimal point, counts as 0.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                member.setRemuneration(0);
            } else {
                member.setRemuneration(NumberUtils.toDecimal(s).doubleValue());
            }
            // Runs on every keystroke, so the total follows the text as it is typed.
            updateTotalMoney();
        }
    }

    /**
     * Only refreshes the total. The dalmevan income itself is read from the field whenever it is
     * needed.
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
            updateTotalMoney();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_settlement;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // getExtras() is used without a check, so the launching intent must carry extras; the keys
        // are case-sensitive, for example TaskId but teamId.
        String taskName = getIntent().getExtras().getString("TaskName");
        String taskCode = getIntent().getExtras().getString("TaskCode");
        String taskMoney = getIntent().getExtras().getString("TaskMoney");
        source = getIntent().getExtras().getString("source");
        teamId = getIntent().getExtras().getString("teamId");
        taskId = getIntent().getExtras().getString("TaskId");

        tvTaskName.setText(taskName);
        tvTaskCode.setText(taskCode);

        // Task details load whatever the source is; their result reaches onTaskDetailsLoaded.
        presenter.loadTaskDetails(taskId);

        // Team hides the dalmevan row and loads team members; Dalmevan shows it and loads dalmevan
        // members. Either list reaches onMembersLoaded.
        if (source.equals("Team")) {
            dalmevanIncomeLayout.setVisibility(View.GONE);
            presenter.loadTeamMembers(teamId, taskId);
        } else if (source.equals("Dalmevan")) {
            dalmevanIncomeLayout.setVisibility(View.VISIBLE);
            presenter.loadDalmevanMembers(teamId, taskId);
        }
    }

    @Override
    public TaskManagePresenter createPresenter() {
        // The presenter gets this activity as its view, which is how its results reach the
        // callbacks below.
        return new TaskManagePresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned before the dalmevan watcher is added, because updateTotalMoney
        // iterates memberAdapter.getData().
        recyclerView.setAdapter(memberAdapter = new MemberAdapter());

        // Clearing on focus goes through the watcher added next, so focusing the field drops its
        // amount from the total at once.
        edtDalmevanIncome.setOnFocusChangeListener(new ClearOnFocusListener(edtDalmevanIncome));
        edtDalmevanIncome.addTextChangedListener(new DalmevanIncomeWatcher());

        // The task total shows "0" until members or dalmevan income change it.
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), "0")));

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnApply)
    public void onClick() {

        // Nothing is built until the dialog is confirmed, so the request uses the amounts as they
        // stand at that moment.
        showTipDialog(getString(R.string.qdsqjs), new OnConfirmListener() {
            @Override
            public void onConfirm() {

                ApplySettlementReqBean reqBean = new ApplySettlementReqBean();
                reqBean.setBelongId(teamId);
                reqBean.setTaskId(taskId);
                List<ApplySettlementReqBean.Member> memberList = new ArrayList<>();
                // Every loaded member is sent in adapter order, including members whose
                // remuneration is still 0.
                for (MemberBean member : memberAdapter.getData()) {
                    ApplySettlementReqBean.Member data = new ApplySettlementReqBean.Member(member.getAccountId(), member.getRemuneration());
                    memberList.add(data);
                }
                reqBean.setMemberList(memberList);

                // The belong type is 0 for Team and 1 for Dalmevan; only Dalmevan also sets a
                // remuneration on the request.
                if (source.equals("Team")) {
                    reqBean.setBelongType(0);
                } else if (source.equals("Dalmevan")) {
                    reqBean.setBelongType(1);
                    String dalmevanIncome = edtDalmevanIncome.getText().toString();
                    // An empty dalmevan income aborts with a toast and sends nothing. Decimals are
                    // accepted here, as in member amounts.
                    if (TextUtils.isEmpty(dalmevanIncome)) {
                        ToastUtils.show(getString(R.string.input_dalmevan_income));
                        return;
                    }
                    // For example, "50.5" sends 50.5, while a lone "." throws and shows the same
                    // toast as an empty field.
                    try {
                        reqBean.setRemuneration(Double.parseDouble(dalmevanIncome));
                    } catch (NumberFormatException e) {
                        ToastUtils.show(getString(R.string.input_dalmevan_income));
                        return;
                    }
                }
                presenter.applySettlement(reqBean);
            }
        });

    }

    /**
     * Total is the sum of member remunerations plus the dalmevan field text. Example: members 300
     * and 200 give "500.0", which is added to a dalmevan income of "50". In Team mode this code
     * never fills the hidden dalmevan field.
     */
    public final void updateTotalMoney() {
        //工人收益
        double remuneration = 0;
        // Sums the beans' double remunerations; for example, 300 and 200 give 500.0.
        for (MemberBean member : memberAdapter.getData()) {
            remuneration = remuneration + member.getRemuneration();
        }

        //班组长收益
        String money = edtDalmevanIncome.getText().toString();
        String moneyTotal = MoneyFormatUtils.add(String.valueOf(remuneration), money);
        // The format string is passed through Html.fromHtml, so any markup in it is rendered.
        tvTaskTotalMoney.setText(Html.fromHtml(String.format(getString(R.string.rwsqjj), moneyTotal)));

    }

    @Override
    public void onTaskDetailsLoaded(TaskDetailsBean taskDetails) {
        // The work type list is iterated without a null check, so a null list would throw.
        showWorkTypes(taskDetails.getWorkTypeList());
    }


    /**
     * 显示工种列表
     */
    public final void showWorkTypes(List<TaskDetailsBean.WorkTypeListBean> mTaskWorkTypeList) {
        // Both totals are kept as strings and summed through MoneyFormatUtils, starting from "0".
        String totalPeople = "0";
        String totalMoney = "0";
        for (TaskDetailsBean.WorkTypeListBean workTypeListBean : mTaskWorkTypeList) {
            // Every recruit number is added to the people total, whatever the unit.
            totalPeople = MoneyFormatUtils.add(totalPeople, workTypeListBean.getRecruitNumber());

            String mulPeople;
            //单位为5或6时 默认用户数 1
            if (!TextUtils.isEmpty(workTypeListBean.getRecruitNumber()) && workTypeListBean.getUnit() != 6 && workTypeListBean.getUnit() != 5) {
                mulPeople = workTypeListBean.getRecruitNumber();
            } else {
                //默认数量 1
                mulPeople = "1";
            }
            String mul1 = MoneyFormatUtils.multiply(mulPeople, workTypeListBean.getCost(), workTypeListBean.getWorkload());
            totalMoney = MoneyFormatUtils.add(totalMoney, mul1);
        }
        tvTotalPeople.setText(String.format(getString(R.string.total_people), totalPeople));
        tvTotalMoney.setText(String.format(getString(R.string.rwhjje), totalMoney));

        // A new adapter replaces any earlier one each time details load.
        workTypeListView.setLayoutManager(new LinearLayoutManager(context));
        workTypeListView.setAdapter(new TaskWorkTypeAdapter(mTaskWorkTypeList));
    }

    /**
     * The member info callback is part of TaskManageView but is not used on this screen.
     */
    @Override
    public void onMemberInfoLoaded(MemberInfoBean memberInfo) {

    }

    @Override
    public void onMembersLoaded(List<MemberBean> members) {
        // Replacing the list rebinds the rows, and each row's setText refreshes the total through
        // its watcher.
        memberAdapter.setList(members);
        // Dalmevan income is prefilled from the first member. An empty list leaves the field
        // untouched. Setting it triggers a total refresh through the watcher.
        if (source.equals("Dalmevan") && members.size() > 0) {
            edtDalmevanIncome.setText(MoneyFormatUtils.format(members.get(0).getDalmevanIncome()));
        }
    }


    @Override
    public void onOperationSuccess() {
        //通知更新任务
        EventBus.getDefault().post(new UpdateTeamTaskEvent());

        // The screen closes 300 ms after the event is posted rather than at once.
        tvTaskName.postDelayed(() -> {
            finish();
        }, 300);
    }


}
