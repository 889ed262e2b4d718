/*
 * Lists tasks received by an owner described in taskParam. A belongType of 0 loads through
 * getTeamTaskList with teamId set, 1 loads through getDalmevanTaskList with dalmevanId set, and
 * any other value sends no request. The first view, pull refresh, load more and
 * UpdateTeamTaskEvent each set the shared queryReq page first, and onTaskListLoaded checks it to
 * replace or append. Row taps open a details screen, and the buttons inside a row open settlement,
 * settlement record, member-addition or clock-in screens with ids taken from the row and
 * taskParam.
 */
package com.px.hszserplat.module.user.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.home.combat.ClockInActivity;
import com.px.hfhrserplat.module.team.ApplySettlementActivity;
import com.px.hfhrserplat.module.dalmevan.view.ReceivedOutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.team.SettlementStatusActivity;
import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.px.hszserplat.bean.event.ReceivedTaskParam;
import com.px.hszserplat.bean.event.UpdateTeamTaskEvent;
import com.px.hszserplat.module.outsourced.view.SelectIncreaseTaskMemberActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter.account.TaskListView;
import app.presenter.account.TaskListPresenter;
import app.base2.AppBaseFragment;
import app.adapter.MyTeamTaskAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 战队接收任务列表
 */
public class TeamReceivedTaskListFragment extends AppBaseFragment<TaskListPresenter> implements TaskListView, OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    @BindView(com.welvarex.card.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MyTeamTaskAdapter adapter;
    public QueryReqBean queryReq;
    /**
     * Owner type, owner id and leader flag, read by every request and every screen launch.
     */
    public ReceivedTaskParam taskParam;

    public TeamReceivedTaskListFragment(){}
    /**
     * Sets the fields directly and also copies type and param into arguments, with the param
     * JSON-encoded, so initFromBundle can rebuild the same state after the framework re-creates
     * the fragment through the no-arg constructor.
     */
    public TeamReceivedTaskListFragment(int _type,ReceivedTaskParam _param) {
        taskParam = _param;
        queryReq = new QueryReqBean();
        queryReq.setType(_type);
        Bundle args = new Bundle();
        args.putInt("type", _type);
        args.putString("ReceivedTaskParam", JSON.toJSONString(_param));
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Replaces what the constructor set with fresh copies from the arguments, so both creation
        // routes end in the same state.
        taskParam = JSON.parseObject(getArguments().getString("ReceivedTaskParam"), ReceivedTaskParam.class);
        queryReq = new QueryReqBean();
        queryReq.setType(getArguments().getInt("type"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_combat_task;
    }

    @Override
    public void onViewReady() {
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MyTeamTaskAdapter(taskParam.getBelongType(),taskParam.isLeader());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.addChildClickViewIds(R.id.tvSettlement,R.id.tvApplyRecord,R.id.tvAddMember,R.id.tvClockIn);
        adapter.setOnItemChildClickListener(this);

        // The first load happens here; belongId is stored as teamId or as dalmevanId depending on
        // belongType before the matching request.
        if (taskParam.getBelongType() == 0) {
            queryReq.setTeamId(taskParam.getBelongId());
            presenter.getTeamTaskList(queryReq);
        } else if (taskParam.getBelongType() == 1) {
            queryReq.setDalmevanId(taskParam.getBelongId());
            presenter.getDalmevanTaskList(queryReq);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTaskList(UpdateTeamTaskEvent event) {
        // An UpdateTeamTaskEvent reloads page one on the main thread through the same belongType
        // choice.
        queryReq.firstPage();
        if (taskParam.getBelongType() == 0) {
            presenter.getTeamTaskList(queryReq);
        } else if (taskParam.getBelongType() == 1) {
            presenter.getDalmevanTaskList(queryReq);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        queryReq.firstPage();
        if (taskParam.getBelongType() == 0) {
            presenter.getTeamTaskList(queryReq);
        } else if (taskParam.getBelongType() == 1) {
            presenter.getDalmevanTaskList(queryReq);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After advancing the page, the same belongType choice keeps later pages coming from the
        // list the first page came from.
        queryReq.nextPage();
        if (taskParam.getBelongType() == 0) {
            presenter.getTeamTaskList(queryReq);
        } else if (taskParam.getBelongType() == 1) {
            presenter.getDalmevanTaskList(queryReq);
        }

    }

    @Override
    public void onTaskListLoaded(ListBean<TaskBean> taskBeanListBean) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        List<TaskBean> taskArray = taskBeanListBean.getContents();
        // A short page ends paging, e.g. a page size of 10 with 4 tasks returned disables further
        // load-more.
        if (taskBeanListBean.getCurrentCount() < queryReq.getPageSize())
            refreshLayout.finishLoadMoreWithNoMoreData();
        // Page one replaces the list; later pages are appended with addData.
        if (queryReq.isFirstPage()) {
            adapter.setList(taskArray);
        } else {
            adapter.addData(taskArray);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean bean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        Class target;
        // Settlement, add-member and clock-in each navigate and return at once. Only the
        // apply-record branch sets target and falls through to the shared navigate call at the
        // end, and any other view id returns without doing anything.
        if (view.getId() == R.id.tvSettlement) {
            // Any belongType other than 0 is sent as "Dalmevan".
            bundle.putString("source", taskParam.getBelongType() != 0 ? "Dalmevan" : "Team");
            bundle.putString("teamId", taskParam.getBelongId());
            bundle.putString("TaskId", bean.getTaskId());
            bundle.putString("TaskName", bean.getTaskName());
            bundle.putString("TaskCode", bean.getTaskCode());
            bundle.putString("TaskMoney", bean.getAllCost());
            navigateWithBundle(ApplySettlementActivity.class, bundle);
            return;
        } else if(view.getId() == R.id.tvApplyRecord){
            bundle.putString("source", taskParam.getBelongType() != 0 ? "Dalmevan" : "Team");
            bundle.putString("teamId", taskParam.getBelongId());
            bundle.putString("TaskId", bean.getTaskId());
            bundle.putString("TaskMoney", bean.getAllCost());
            bundle.putString("SettlementId",bean.getSettlementId());
            target = SettlementStatusActivity.class;
        }
        else if(view.getId() == R.id.tvAddMember) {
            openAddMember(bean);
            return;
        }
        else if(view.getId() == R.id.tvClockIn) {
            openClockIn(taskParam.getBelongType(),taskParam.getBelongId(),bean.getTaskId());
            return;
        }
        else {
            return;
        }
        navigateWithBundle(target, bundle);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TaskBean bean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The details screen receives the task id twice, as TaskId and task_id, and belongType as
        // team_member_type.
        bundle.putString("source", taskParam.getBelongType() == 0 ? "Team" : "Dalmevan");
        bundle.putString("teamId", taskParam.getBelongId());
        bundle.putString("RecordId", bean.getId());
        bundle.putString("TaskId", bean.getTaskId());
        bundle.putBoolean("IsLeader", taskParam.isLeader());
        bundle.putInt("team_member_type", taskParam.getBelongType());
        bundle.putString("task_id", bean.getTaskId());
        navigateWithBundle(ReceivedOutsourcingTaskDetailsActivity.class, bundle);
    }

    // 去外包申请增员
    public final void openAddMember(TaskBean task) {
        // The param carries the task and its owner, and the row's own record id is sent alongside
        // as TaskApplyRecordId.
        ApplyOutsourcingParam param = new ApplyOutsourcingParam();
        param.setServiceOutsourcingId(task.getTaskId());
        param.setTaskName(task.getTaskName());
        param.setTaskCode(task.getTaskCode());
        param.setBelongType(taskParam.getBelongType());
        param.setBelongId(taskParam.getBelongId());

        Bundle bundle = new Bundle();
        bundle.putString("ApplyTaskParameter", JSON.toJSONString(param));
        bundle.putString("TaskApplyRecordId", task.getId());
        navigateWithBundle(SelectIncreaseTaskMemberActivity.class,bundle);

    }

    //打开打卡界面
    public final void openClockIn(int belongType,String belongId,String taskId){
        Bundle bundle = new Bundle();
        bundle.putString("TaskId", taskId);
        // The owner's belongType is sent to the clock-in screen under the key TaskType.
        bundle.putInt("TaskType", belongType);
        bundle.putString("BelongId", belongId);
        navigateWithBundle(ClockInActivity.class, bundle);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        // 刷新失败 恢复刷新组件状态
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
