/*
 * Shows the current user's tasks and sends taps on to clock-in and task-detail pages. initView
 * reads four ids from SpUtils and then does one of two things: it builds the default TabLayout and
 * ViewPager right away, or it asks the presenter for tasks. showTasks then picks a state by the
 * size of the list. In the single-task state the task is kept in selectedTask, its details are
 * requested from the presenter, and the bottom buttons read selectedTask. In the list state each
 * row reads its TaskBean from adapter. Both paths end in startClockIn or startTaskDetails, which
 * pack a Bundle and call openPage.
 */
package com.px.hfhrserplat.feature.home.combat;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.feature.edg.DalmevanActivity;
import com.px.hfhrserplat.feature.home.fragment.TaskFragment;
import com.px.hfhrserplat.feature.home.fragment.WorkFragment;
import com.px.hfhrserplat.feature.team.ReceivedTaskDetailsActivity;
import com.px.hfhrserplat.feature.team.TeamActivity;

import app.base.BaseActivity;
import app.platform.main.mvp.contract.CombatCampPresenter;
import app.platform.main.mvp.contract.CombatCampView;
import app.common.MoneyFormatUtils;
import app.common.SpUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Task screen for the current user, shown in one of three states. With no team or dalmevan id
 * stored, or no tasks returned, it shows the default tabs. Exactly one task shows the detail
 * panel, and several show a list.
 */
public class CombatCampActivity extends BaseActivity<CombatCampPresenter> implements CombatCampView {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.defaultLayout)
    public LinearLayout defaultLayout;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvTaskTime)
    public TextView tvTaskTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvOther)
    public TextView tvOther;
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;
    @BindView(R.id.btnSign)
    public Button btnSign;
    @BindView(R.id.taskLayout)
    public LinearLayout taskLayout;
    @BindView(R.id.twoTaskRecyclerView)
    public RecyclerView taskRecyclerView;

    /**
     * Set only by showTasks when exactly one task arrives and null in the other states, so
     * btnRecord and btnSign clicks return early unless the detail panel is showing.
     */
    public TaskBean selectedTask;
    /**
     * Built by showTaskList, and replaced on each call; both row handlers read the tapped TaskBean
     * through this field rather than through the adapter argument they receive.
     */
    public BaseQuickAdapter<TaskBean, BaseViewHolder> adapter;


    /**
     * Only the btSign child reacts. taskType goes through Integer.parseInt, so a non-numeric type
     * throws NumberFormatException before any page opens.
     */
    private void onSignItemClick(BaseQuickAdapter adapter, View view, int position){
        if (view.getId() == R.id.btSign) {
            TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
            startClockIn(Integer.parseInt(taskBean.getTaskType()), taskBean.getTaskId(), taskBean.getBelongID());
        }
    }

    /**
     * A role of 1 becomes the isLeader flag passed to the detail page; any other role passes
     * false.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position){
        TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
        startTaskDetails(Integer.parseInt(taskBean.getTaskType()), taskBean.getTaskId(), taskBean.getRole() == 1, taskBean.getBelongID());
    }

    /**
     * Each call creates a new adapter with the given list and attaches it, so a second call
     * replaces the rows instead of appending.
     */
    public final void showTaskList(List<TaskBean> list){
        (adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.item_clock_in_task, list) {
            @Override
            public void convert(BaseViewHolder holder, TaskBean item) {
                // The name is followed by four spaces and a bold, coloured amount formatted by
                // MoneyFormatUtils; Html.fromHtml is what turns the font tag into styled text.
                holder.setText(R.id.tvName, Html.fromHtml(String.format("%1$s    <font color=\"#2979D7\"><b>¥%2$s</b></font>", item.getTaskName(), MoneyFormatUtils.format(item.getAmount()))));
                holder.setText(R.id.tvAddress, item.getAddress());
                // The sign button is gone unless isLeader is 1, so only those rows can reach
                // onSignItemClick.
                holder.setGone(R.id.btSign, item.getIsLeader() != 1);
            }
        }).l(R.id.btSign);

        adapter.setOnItemChildClickListener((adapter, view, position) -> onSignItemClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(adapter, view, position));

        taskRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        taskRecyclerView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTaskDetails(TaskDetailsBean bean) {
        tvTaskName.setText(bean.getTaskName());
        // The remuneration is appended as returned, without the MoneyFormatUtils formatting used
        // for list rows.
        tvMoney.setText("¥" + bean.getRemuneration());
        tvTaskTime.setText(bean.getStartDate());
        tvAddress.setText(bean.getTaskAddress());
        // Both requirement texts are parsed as HTML, so markup in them is rendered, not shown
        // literally.
        tvContent.setText(Html.fromHtml(bean.getRequirement()));
        tvOther.setText(Html.fromHtml(bean.getOtherRequirement()));
        tvCompanyName.setText(bean.getCompanyName());
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_combat_camp;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // 判断是否加入了班组
        String teamId = (String)SpUtils.get(context,"teamId","");
        String joinTeamId = (String)SpUtils.get(context,"joinTeamId","");
        String dalmevanId = (String)SpUtils.get(context,"dalmevan_id","");
        String joinDalmevanId = (String)SpUtils.get(context,"join_dalmevan_id","");
        // The default state needs all four ids empty; any one non-empty id, team or dalmevan, own
        // or joined, leads to loadTasks. SpUtils.get is given "" as its default, so a missing key
        // counts as empty.
        if(TextUtils.isEmpty(teamId) && TextUtils.isEmpty(joinTeamId) && TextUtils.isEmpty(dalmevanId) && TextUtils.isEmpty(joinDalmevanId)) {
            taskLayout.setVisibility(View.GONE);
            taskRecyclerView.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
            initTabs();
        }else{
            presenter.loadTasks();
        }
    }

    /**
     * btnSign is both a bound field and a click target; its click is handled here only through
     * selectedTask.
     */
    @OnClick({R.id.tvDalmevan, R.id.tvTeam, R.id.tvPersonal, R.id.btnRecord, R.id.btnSign})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tvDalmevan:
                openPage(DalmevanActivity.class);
                break;
            case R.id.tvTeam:
                openPage(TeamActivity.class);
                break;
            case R.id.tvPersonal:
                openPage(RecruitFlexibleActivity.class);
                break;
            case R.id.btnRecord:
                // In the list or default state selectedTask is null, so the tap does nothing.
                if (selectedTask == null)
                    return;
                startTaskDetails(Integer.parseInt(selectedTask.getTaskType()), selectedTask.getTaskId(), selectedTask.getRole() == 1, selectedTask.getBelongID());
                break;
            case R.id.btnSign:
                if (selectedTask == null)
                    return;
                startClockIn(Integer.parseInt(selectedTask.getTaskType()), selectedTask.getTaskId(), selectedTask.getBelongID());
                break;
        }
    }

    @Override
    public CombatCampPresenter createPresenter() {
        return new CombatCampPresenter(this);
    }

    @Override
    public void showTasks(List<TaskBean> tasks) {
        // A null list and an empty list both fall through to the default state.
        if (tasks != null && tasks.size() > 0) {
            if (tasks.size() == 1) {
                selectedTask = tasks.get(0);
                taskLayout.setVisibility(View.VISIBLE);
                defaultLayout.setVisibility(View.GONE);
                taskRecyclerView.setVisibility(View.GONE);
                // The sign button follows the same leader rule as the list rows: shown only when
                // isLeader is 1.
                btnSign.setVisibility(selectedTask.getIsLeader() == 1 ? View.VISIBLE : View.GONE);
                presenter.loadTaskDetails(selectedTask.getTaskId());
            } else {
                taskLayout.setVisibility(View.GONE);
                defaultLayout.setVisibility(View.GONE);
                taskRecyclerView.setVisibility(View.VISIBLE);
                // Rows are built only after the RecyclerView is made visible, and both other
                // containers are hidden so just the list shows.
                showTaskList(tasks);
            }
        } else {
            // Mirrors the no-id branch of initView, so an empty result looks the same as never
            // having joined.
            taskLayout.setVisibility(View.GONE);
            taskRecyclerView.setVisibility(View.GONE);
            defaultLayout.setVisibility(View.VISIBLE);
            initTabs();
        }
    }

    /**
     * Keys are TaskType, TaskId and BelongId, which are read by ClockInActivity.
     */
    public final void startClockIn(int taskType, String taskId, String belongId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TaskType", taskType);
        bundle.putString("TaskId", taskId);
        bundle.putString("BelongId", belongId);
        openPage(ClockInActivity.class, bundle);
    }

    public final void startTaskDetails(int taskType, String taskId, boolean isLeader, String belongId) {
        Bundle bundle = new Bundle();
        // A taskType of 0 means "Team", and every other value becomes "Dalmevan". belongId travels
        // under "teamId" here but under "BelongId" in startClockIn.
        bundle.putString("source", taskType == 0 ? "Team" : "Dalmevan");
        bundle.putString("teamId", belongId);
        bundle.putString("TaskId", taskId);
        bundle.putBoolean("IsLeader", isLeader);
        openPage(ReceivedTaskDetailsActivity.class, bundle);
    }

    /**
     * Index 0 pairs the work title with TaskFragment and index 1 the recruit title with
     * WorkFragment; titles and fragments must stay in the same order. Each call builds new
     * fragments and a new pager adapter.
     */
    public final void initTabs() {
        String[] titles = {getString(R.string.text_work), getString(R.string.text_recruit)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TaskFragment());
        fragments.add(new WorkFragment());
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
        // setupWithViewPager runs after the adapter is set, so the tabs take their labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
