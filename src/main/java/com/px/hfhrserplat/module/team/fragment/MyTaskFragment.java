/*
 * Shows a team's tasks in a paged, pull-to-refresh list and routes row taps to task detail or
 * settlement screens. The three-argument constructor, or initFromBundle on restore, fixes the task
 * type, team id and leader flag in queryReq and the leader field. Each refresh or load-more moves
 * queryReq to the first or next page and asks the presenter to load. Results return through
 * showTaskDetails or showError, which read that same queryReq. showTaskDetails uses it to choose
 * between replacing and appending rows, and showError uses it to roll back the page.
 */
package com.px.hfhrserplat.module.team.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyTeamTaskStatus;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.dalmevan.view.ReceivedOutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.team.ApplySettlementActivity;
import com.px.hfhrserplat.module.team.SettlementStatusActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.business.mvp.TaskDetailView;
import app.business.mvp.TaskDetailPresenter;
import app.base2.AppBaseFragment;

import java.util.List;

/**
 * 战队-我的任务
 */
public class MyTaskFragment extends AppBaseFragment<TaskDetailPresenter>
    implements TaskDetailView, OnRefreshLoadMoreListener {

  /**
   * Request state shared by every load and by both result callbacks; its page number decides
   * replace or append in showTaskDetails.
   */
  public QueryReqBean queryReq;

  @BindView(R.id.recyclerView) public RecyclerView recyclerView;
  @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
  /**
   * Built in onViewReady; the click handlers read rows from it by position.
   */
  public BaseQuickAdapter adapter;
  /**
   * Fixed at construction (or read back from the arguments on restore); decides which
   * settlement actions each row can show.
   */
  public boolean leader;//是否队长

  /**
   * The framework recreates fragments through this constructor, so fields start empty and
   * initFromBundle restores them from the arguments.
   */
  public MyTaskFragment() {
  }

  /**
   * Values go into both fields and arguments so an instance recreated through the no-argument
   * constructor gets the same task type, team and leader flag back.
   */
  public MyTaskFragment(int taskType, String teamId, boolean leader) {
    this.leader = leader;
    queryReq = new QueryReqBean();
    queryReq.setType(taskType);
    queryReq.setTeamId(teamId);
    Bundle args = new Bundle();
    args.putInt("taskType", taskType);
    args.putString("teamId", teamId);
    args.putBoolean("leader", leader);
    setArguments(args);
  }

  /**
   * Needs the arguments written by the three-argument constructor; with no arguments
   * getArguments() returns null and these reads fail.
   */
  @Override public void initFromBundle(Bundle savedInstanceState) {
    leader = getArguments().getBoolean("leader");
    queryReq = new QueryReqBean();
    queryReq.setType(getArguments().getInt("taskType"));
    queryReq.setTeamId(getArguments().getString("teamId"));
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_combat_task;
  }

  /**
   * Wires the refresh listener, the row layout and both click handlers once the bound views exist.
   */
  @Override public void onViewReady() {
    refreshLayout.setOnRefreshLoadMoreListener(this);
    adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(R.layout.rv_my_task_layout) {
      @Override public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvNumber, getString(R.string.task_code) + item.getTaskCode());
        helper.setText(R.id.tvTaskName, item.getTaskName());
        // Reset on every bind because row views are reused; only the leader branch can make it
        // visible again.
        helper.setGone(R.id.tvSettlement, true);

        // Maps the numeric status to the label text and colour resource shown in tvStatus.
        MyTeamTaskStatus taskStatus = MyTeamTaskStatus.getTaskStatus(item.getStatus());
        helper.setText(R.id.tvStatus, taskStatus.getText());
        helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());

        // For a leader, apply-record shows only when a settlementId exists and settlement shows
        // only in PROGRESS status; e.g. a PROGRESS task with empty settlementId shows settlement
        // and hides apply-record.
        if (leader) {   // 如果是队长
          helper.setGone(R.id.tvApplyRecord, TextUtils.isEmpty(item.getSettlementId()));
          helper.setGone(R.id.tvSettlement, item.getStatus() != MyTeamTaskStatus.PROGRESS.getStatus());
        } else {
          // Non-leaders see neither button, since tvSettlement stays hidden from the reset above.
          helper.setGone(R.id.tvApplyRecord, true);
        }
      }
    };
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this::openTaskDetail);
    // 去结算
    adapter.addChildClickViewIds(R.id.tvSettlement, R.id.tvApplyRecord);
    adapter.setOnItemChildClickListener(this::openSettlementPage);
  }

  /**
   * 任务点击，组装任务详情参数
   */
  private void openTaskDetail(BaseQuickAdapter adapter, View view, int position) {
    // position indexes the adapter's current data list, so it matches the tapped row.
    TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
    Bundle bundle = new Bundle();
    // The detail screen receives the member type derived from the leader flag, plus the team id
    // from queryReq.
    bundle.putInt("team_member_type", leader ? TeamMemberType.TEAM_LEADER : TeamMemberType.TEAM_MEMBER);
    bundle.putString("teamId", queryReq.getTeamId());
    bundle.putString("task_id", taskBean.getTaskId());
    navigateWithBundle(ReceivedOutsourcingTaskDetailsActivity.class, bundle);
  }

  /**
   * 跳转结算页
   */
  private void openSettlementPage(BaseQuickAdapter adapter, View view, int position) {
    TaskBean taskBean = (TaskBean) this.adapter.getData().get(position);
    // tvSettlement opens the settlement application with task code, name and cost; tvApplyRecord
    // opens the status screen keyed by the task's settlementId. Both take teamId from the row, not
    // from queryReq.
    switch (view.getId()) {
      case R.id.tvSettlement:
        Bundle bundle = new Bundle();
        bundle.putString("source", "Team");
        bundle.putString("teamId", taskBean.getTeamId());
        bundle.putString("TaskId", taskBean.getTaskId());// 传任务id
        bundle.putString("TaskName", taskBean.getTaskName());
        bundle.putString("TaskCode", taskBean.getTaskCode());
        bundle.putString("TaskMoney", taskBean.getAllCost());// 任务费用
        navigateWithBundle(ApplySettlementActivity.class, bundle);
        break;
      case R.id.tvApplyRecord:
        Bundle bundle1 = new Bundle();
        bundle1.putString("source", "Team");
        bundle1.putString("teamId", taskBean.getTeamId());
        bundle1.putString("TaskId", taskBean.getTaskId());
        bundle1.putString("TaskMoney", taskBean.getAllCost());// 任务费用
        bundle1.putString("SettlementId", taskBean.getSettlementId());// 传结算id
        navigateWithBundle(SettlementStatusActivity.class, bundle1);
        break;
    }
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    // Reassigned before loading so showTaskDetails sees the first page and replaces the list.
    queryReq = (QueryReqBean) queryReq.firstPage();
    presenter.loadPendingTasks(queryReq);
  }

  @Override public void onLoadMore(RefreshLayout refreshLayout) {
    // Advances the page so the response is appended; showError steps it back if the load fails.
    queryReq = (QueryReqBean) queryReq.nextPage();
    presenter.loadPendingTasks(queryReq);
  }

  @Override public TaskDetailPresenter createPresenter() {
    return new TaskDetailPresenter(this);
  }

  /**
   * Lets callers reload from page one without the pull gesture; the refresh header never starts,
   * though the later finish calls still run.
   */
  public void refreshData() {
    queryReq = (QueryReqBean) queryReq.firstPage();
    initData();
  }

  /**
   * Loads whatever page queryReq currently holds.
   */
  @Override public void initData() {
    presenter.loadPendingTasks(queryReq);
  }

  /**
   * Lets the base class report the error first, then rolls back the page and stops both indicators
   * so neither keeps spinning.
   */
  @Override public void showError(int code, String msg) {
    super.showError(code, msg);
    // A failed load-more puts the page back, so the retry asks for the same page again.
    if (!queryReq.isFirstPage()) queryReq.setPageNumber(queryReq.getPageNumber() - 1);
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  /**
   * Both indicators are finished because the response does not say which gesture started it.
   */
  @Override public void showTaskDetails(ListBean<TaskBean> response) {
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
    List<TaskBean> dataList = response.getContents();

    // A short page ends paging; e.g. with page size 10 and a count of 7, the footer switches to no
    // more data.
    if (response.getCurrentCount() < queryReq.getPageSize()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    // Page one replaces all rows; later pages are added below the existing ones.
    if (queryReq.isFirstPage()) {
      adapter.setNewInstance(dataList);
    } else {
      adapter.addData(dataList);
    }
  }
}
