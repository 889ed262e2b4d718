/*
 * Shows a user's current tasks or, when there are none, browse tabs for finding work and
 * recruiting. initView reads four stored team and dalmevan ids. If all are empty it shows the
 * default layout and tabs; otherwise it asks TaskPresenter for tasks, which come back through
 * showTasks. showTasks picks one of three layouts by count. In the single-task case it stores the
 * task and requests its details, which arrive in showTaskDetail. Sign-in and record actions, from
 * list rows or the single-task buttons, build bundles from a TaskBean through startClockIn and
 * startRecruitTask.
 */
package com.px.hfhrserplat.module.home.combat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.module.home.fragment.TaskFragment;
import com.px.hfhrserplat.module.home.fragment.WorkFragment;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;

import app.base2.AppBaseActivity;
import app.function.search.TaskPresenter;
import app.function.search.TaskView;
import app.common.NumberUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 战斗营地（接单任务，招工兵）
 */
@Deprecated
public class CombatCampActivity extends AppBaseActivity<TaskPresenter> implements TaskView {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * 哦，没有任务
     */
    @BindView(R.id.defaultLayout)
    public LinearLayout defaultLayout;

    // 任务

    /**
     * 任务名称
     */
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;

    /**
     * 任务报酬
     */
    @BindView(R.id.tvMoney)
    public TextView tvMoney;

    /**
     * 开始时间
     */
    @BindView(R.id.tvTaskTime)
    public TextView tvTaskTime;

    /**
     * 任务地址
     */
    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    /**
     * 任务内容 要求
     */
    @BindView(R.id.tvContent)
    public TextView tvContent;

    /**
     * 其他要求
     */
    @BindView(R.id.tvOther)
    public TextView tvOther;

    /**
     * 发包方
     */
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;

    /**
     * 开始任务
     */
    @BindView(R.id.btnSign)
    public Button btnSign;

    /**
     * Holds the single-task detail card; showTasks makes it visible only when exactly one task is
     * returned.
     */
    @BindView(R.id.taskLayout)
    public LinearLayout taskLayout;

    /**
     * 二级任务列表
     */
    @BindView(R.id.twoTaskRecyclerView)
    public RecyclerView taskRecyclerView;

    // 列表适配器
    public BaseQuickAdapter<TaskBean, BaseViewHolder> adapter;

    /**
     * Set only by showTasks when exactly one task comes back; btnRecord and btnSign clicks return
     * early while it is null.
     */
    public TaskBean task;
    /**
     * Taken from the AdCode intent extra, defaulting to an empty string, and handed to both browse
     * fragments in setupViewPager.
     */
    public String adCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_combat_camp;
    }

    @Override
    public void showTaskSubmitted(String msg) {

    }

    @Override
    public void showTasks(List<TaskBean> beans) {
        // Null and empty lists take the same branch; for example one task goes to the detail card
        // and three tasks go to the list.
        if (beans == null || beans.size() <= 0) {
            // 哦，没有任务
            taskLayout.setVisibility(View.GONE);
            taskRecyclerView.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
            // An empty result falls back to the same browse tabs that initView shows for a user
            // with no stored team or dalmevan id.
            setupViewPager();
        } else if (beans.size() == 1) {
            // 只有一个任务
            task = beans.get(0);

            // 展示任务布局
            taskLayout.setVisibility(View.VISIBLE);
            defaultLayout.setVisibility(View.GONE);
            taskRecyclerView.setVisibility(View.GONE);

            // 如果是队长才有签到按钮
            btnSign.setVisibility(task.getIsLeader() == 1 ? View.VISIBLE : View.GONE);

            // 获取详情
            presenter.loadTaskDetailById(task.getTaskId());

        } else {
            // 有两个及以上的任务
            taskLayout.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.GONE);
            // The task field is not reset in this branch, so it keeps whatever single task an
            // earlier call stored.
            taskRecyclerView.setVisibility(View.VISIBLE);

            // 展示任务数据
            showTaskList(beans);
        }
    }

    /**
     * 显示任务列表
     */
    public final void showTaskList(List<TaskBean> beans) {
        (adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(
                R.layout.item_clock_in_task, beans) {
            @Override
            public void convert(BaseViewHolder helper, TaskBean task) {
                // For a task named A with formatted amount X this yields "A    ¥X", with ¥X in
                // bold blue #2979D7 once parsed by Html.fromHtml.
                String name = String.format("%1$s    <font color=\"#2979D7\"><b>¥%2$s</b></font>", task.getTaskName(),
                        NumberUtils.formatAmount(task.getAmount()));
                helper.setText(R.id.tvName, Html.fromHtml(name));
                helper.setText(R.id.tvAddress, task.getAddress());

                int visible = task.getIsLeader() == 1 ? View.VISIBLE : View.GONE;
                // setGone(id, true) hides the view, so only rows whose getIsLeader() is 1 show the
                // sign-in button, which is registered for child clicks through
                // addChildClickViewIds.
                helper.setGone(R.id.btSign, visible != View.VISIBLE);
            }
        }).addChildClickViewIds(R.id.btSign);

        // 点击签到
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onSignClick(quickAdapter, view, position));

        // 点击任务
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onTaskClick(quickAdapter, view, position));
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each call builds a new adapter and stores it in the field, so the click handlers, which
        // read this.adapter by position, index the list now on screen.
        taskRecyclerView.setAdapter(adapter);
    }

    /**
     * 点击签到
     */
    private void onSignClick(BaseQuickAdapter adapter, View view, int position) {
        // The id check limits the action to btSign, the only child view registered for child
        // clicks.
        if (view.getId() == R.id.btSign) {
            // The row is read from the adapter field, which is the adapter this listener was
            // attached to in showTaskList.
            List<TaskBean> list = this.adapter.getData();
            TaskBean task = list.get(position);
            // getTaskType() must be a decimal integer string, 0 for team or 1 for dalmevan; a
            // non-numeric value makes parseInt throw NumberFormatException.
            startClockIn(Integer.parseInt(task.getTaskType()),
                    task.getTaskId(),
                    task.getBelongID());
        }
    }

    /**
     * 点击任务
     */
    private void onTaskClick(BaseQuickAdapter adapter, View view, int position) {
        List<TaskBean> list = this.adapter.getData();
        TaskBean task = list.get(position);
        // 是队长
        boolean isLeader = task.getRole() == 1;

        // Leadership here comes from getRole() == 1, while the row's sign button uses
        // getIsLeader(); the two flags are read separately.
        startRecruitTask(Integer.parseInt(task.getTaskType()),
                task.getTaskId(),
                isLeader,
                task.getBelongID());
    }


    @Override
    public void initView() {

        bindTitleBar(R.id.titleBar);

        Bundle bundle = getIntent().getExtras();
        // A missing AdCode extra yields an empty string rather than null.
        adCode = bundle.getString("AdCode", "");

        String teamId = (String) SpUtils.get(context, "teamId", "");
        String joinTeamId = (String) SpUtils.get(context, "joinTeamId", "");
        String dalmevanId = (String) SpUtils.get(context, "dalmevan_id", "");
        String joinDalmevanId = (String) SpUtils.get(context, "join_dalmevan_id", "");

        // Only when all four stored ids are empty is the task request skipped; any one non-empty
        // id triggers loadTasks.
        if (TextUtils.isEmpty(teamId) && TextUtils.isEmpty(joinTeamId) && TextUtils.isEmpty(dalmevanId) && TextUtils.isEmpty(joinDalmevanId)) {
            taskLayout.setVisibility(View.GONE);
            taskRecyclerView.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
            setupViewPager();
        } else {
            presenter.loadTasks();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showTaskDetail(TaskDetailsBean task) {
        tvTaskName.setText(task.getTaskName());
        // Remuneration is shown as received with a ¥ prefix, without the formatAmount step the
        // list rows use.
        tvMoney.setText("¥" + task.getRemuneration());
        tvTaskTime.setText(task.getStartDate());
        tvAddress.setText(task.getTaskAddress());

        // Requirement texts are parsed as HTML so any markup in them renders as styled text.
        tvContent.setText(Html.fromHtml(task.getRequirement()));

        tvOther.setText(Html.fromHtml(task.getOtherRequirement()));
        tvCompanyName.setText(task.getCompanyName());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvDalmevan,
            R.id.tvTeam,
            R.id.tvPersonal,
            R.id.btnRecord,
            R.id.btnSign})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvDalmevan:
                // 大队(兵团)
                navigateTo(DalmevanActivity.class);
                break;
            case R.id.tvPersonal:
                // 个人
                break;
            case R.id.tvTeam:
                // 团队(小队)
                break;
            case R.id.btnRecord:
                // 招工记录
                if (task == null) {
                    return;
                }
                // Uses the stored single task; role 1 counts as leader, as in onTaskClick.
                startRecruitTask(Integer.parseInt(task.getTaskType()),
                        task.getTaskId(),
                        task.getRole() == 1,
                        task.getBelongID());

                break;
            case R.id.btnSign:
                // 签到(开始任务)
                if (task == null) {
                    return;
                }
                // btnSign is visible only when the stored task's getIsLeader() is 1, as set in
                // showTasks.
                startClockIn(Integer.parseInt(task.getTaskType()),
                        task.getTaskId(),
                        task.getBelongID());
                break;


            default:
                break;
        }

    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    public final void startClockIn(
            // 任务类型(0团队,1大队)
            int taskType,
            // 任务ID
            String taskID,
            // 团队或大队ID
            String belongID) {
        // 签到，开始
        Bundle bundle = new Bundle();
        // The bundle carries the type as an int and both ids as strings under the keys TaskType,
        // TaskId and BelongId.
        bundle.putInt("TaskType", taskType);
        bundle.putString("TaskId", taskID);
        bundle.putString("BelongId", belongID);
        navigateWithBundle(ClockInActivity.class, bundle);
    }

    public final void startRecruitTask(
            // 任务类型(0团队,1大队)
            int taskType,
            // 任务ID
            String taskId,
            // 是否是队长
            boolean isLeader,
            // 团队或大队ID
            String teamId) {

        // 招工记录(当前人员信息)
        Bundle bundle = new Bundle();
        // Only 0 maps to Team; every other type value maps to Dalmevan.
        bundle.putString("source", taskType == 0 ? "Team" : "Dalmevan");
        // The teamId key receives whatever belong id the caller passes, whether a team or a
        // dalmevan id.
        bundle.putString("teamId", teamId);
        bundle.putString("TaskId", taskId);
        bundle.putBoolean("IsLeader", isLeader);
    }

    /**
     * 哦 -- 筛选，招工
     */
    public final void setupViewPager() {
        // Titles and fragments are paired by index: position 0 is TaskFragment under text_work,
        // position 1 is WorkFragment under text_recruit.
        String[] titles = new String[]{getString(R.string.text_work), getString(R.string.text_recruit)};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskFragment(adCode));
        fragments.add(new WorkFragment(adCode));

        // getCount follows the fragment list, so titles must have at least as many entries or
        // getPageTitle indexes past the array.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from getPageTitle, so no tabs are added by hand.
        tabLayout.setupWithViewPager(viewPager);
    }
}
