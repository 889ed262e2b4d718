/*
 * Pages through the invitations for one source and answers accept or refuse through the presenter.
 * initData reads "source" and "teamId" from the intent extras, builds the adapter for that source,
 * and then calls loadTasks. loadTasks chooses the presenter call that matches the source.
 * showTasks finishes the refresh indicators, then replaces the rows on the first page or appends
 * them. Both showActionResult and a TeamEvent "UpdateTask" run onRefresh again. Flexible and
 * leader accepts go through SignContractHelper first, and their presenter call or navigation runs
 * only in onSignSuccess. The activity registers with EventBus in initView and unregisters in
 * onDestroy.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base2.AppBaseActivity;
import app.account.presenter.SignContractHelper;
import app.function.search.RecruitPresenter;
import app.function.search.RecruitView;
import app.ui.adapter.InvitationReplyAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.OrganBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.edg.RecommendFriendsActivity;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.px.hfhrserplat.module.team.TaskApplicationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.szld.titlebar.widget.TitleBar;
import app.common.ToastUtils;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One invitation list reused for several sources: inauguration, dispatch, flexible, and team or
 * dalmevan leader and member. The source decides which list is loaded, how accept and refuse are
 * answered, and whether a row click opens task details.
 */
public class InvitationRecordActivity extends AppBaseActivity<RecruitPresenter> implements RecruitView, OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public QueryReqBean queryReq;
    public InvitationReplyAdapter adapter;
    /**
     * This default stays in place when the intent has no extras, and getString falls back to it
     * when the "source" key is missing.
     */
    public String source = "inauguration";
    /**
     * Stays null when the intent has no extras. For team and dalmevan sources it is sent as the
     * query id and passed on to the next screen.
     */
    public String teamId;
    /**
     * Created in initView and used only by acceptInvitation and confirmDalmevanJoin.
     */
    public SignContractHelper taskActionHelper; // 签约合约

    @SuppressLint("NonConstantResourceId")
    public final void initList() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with the source, so initList is called from initData after the
        // extras have been read.
        rvList.setAdapter(adapter = new InvitationReplyAdapter(source));
        adapter.setOnItemClickListener(this);
        adapter.addChildClickViewIds(R.id.tvContact, R.id.tvNoAccept, R.id.tvAccept ,R.id.tvOnline);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskBean taskBean = this.adapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.tvAccept) {
                // 接受邀请
                respondToInvitation(taskBean, true);
            } else if (id == R.id.tvNoAccept) {
                // 拒绝邀请
                respondToInvitation(taskBean, false);
            }
        });
    }

    // 统一处理响应逻辑
    public final void respondToInvitation(TaskBean taskBean, boolean isAccept) {
        // Sources not listed here, including the team and dalmevan member ones, ignore accept and
        // refuse. The value 1 means accept and 0 means refuse.
        switch (source) {
            case "DalmevanLeader":
            case "TeamLeader":
                if (isAccept) {
                    // Leaders have to sign first. Their accept is finished by confirmDalmevanJoin,
                    // not sent directly.
                    confirmDalmevanJoin(taskBean);
                } else {
                    // A leader's refuse sends 0 straight to dealServiceOutsourcing, with no
                    // signing step.
                    presenter.dealServiceOutsourcing(taskBean.getId(), 0);
                }
                break;
            case "dispatch":
                presenter.dealLaborDispatchInvitation(taskBean.getId(), isAccept ? 1 : 0);
                break;
            case "inauguration":
                presenter.dealRecruitInvitation(taskBean.getId(), isAccept ? 1 : 0);
                break;
            case "flexible":
                if (isAccept) {
                    acceptInvitation(taskBean);
                } else {
                    presenter.dealFlexibleInvitation(taskBean.getId(), 0);
                }
                break;
        }
    }

    /**
     * Reached only after a TeamLeader has signed. It passes the team id, the record id and the
     * task code id, with IsInvite set to true.
     */
    public final void openTaskApplication(TaskBean taskBean) {
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamId);
        bundle.putString("TaskId", taskBean.getId()); // 任务记录ID
        bundle.putString("TaskCodeId", taskBean.getTaskId()); // 任务代码ID
        bundle.putString("TaskCode", taskBean.getTaskCode());
        bundle.putString("TaskName", taskBean.getTaskName());
        bundle.putBoolean("IsInvite", true);
        navigateWithBundle(TaskApplicationActivity.class, bundle);
    }

    public final void openRecommendFriends(TaskBean taskBean) {
        Bundle bundle = new Bundle();
        // This screen takes the team id under "dalmevan_id", not "teamId".
        bundle.putString("dalmevan_id", teamId);
        bundle.putString("TaskId", taskBean.getId());
        bundle.putString("TaskCodeId", taskBean.getTaskId());
        bundle.putString("TaskCode", taskBean.getTaskCode());
        bundle.putString("TaskName", taskBean.getTaskName());
        // The clock-in flag is passed as a boolean that is true only when getClockIn() returns 1.
        bundle.putBoolean("TaskIsClockIn", taskBean.getClockIn() == 1);
        bundle.putBoolean("IsInvite", true);
        navigateWithBundle(RecommendFriendsActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_recored;
    }

    @Override
    public void initView() {
        // updateData receives events only while this registration lasts. onDestroy removes it.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        // Sets the title text after bindTitleBar.
        titleBar.getCenterTextView().setText(R.string.yqjl);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        taskActionHelper = new SignContractHelper(this);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            source = extras.getString("source", "inauguration");
            teamId = getIntent().getExtras().getString("teamId");
        }
        initList();
        // queryReq must exist before loadTasks runs, because every branch of loadTasks passes it
        // to the presenter.
        queryReq = new QueryReqBean();
        loadTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TeamEvent event) {
        // Only the "UpdateTask" message reloads the list; any other TeamEvent is ignored.
        // ThreadMode.MAIN delivers the event on the main thread, so the refresh indicators can be
        // touched here.
        if ("UpdateTask".equals(event.msg)) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void showActionResult(String errorMsg) {
        // The message is not read. Every action result reloads the list from the first page.
        onRefresh(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    public void showOrgans(List<OrganBean> organs) {

    }

    @Override
    public void showRecruitEntries(List<com.px.hfhrserplat.bean.response.RecruitEntryBean> entryBeans) {
    }

    @Override
    public void showStatusResult(String reqType) {

    }

    @Override
    public void showTasks(ListBean<TaskBean> taskBeanListBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null reply stops here, after the indicators are finished, and leaves the rows as they
        // are.
        if (taskBeanListBean == null) return;
        List<TaskBean> list = taskBeanListBean.getContents();
        // A page shorter than the page size ends load-more. For example, 3 items on a page of 10
        // means there is nothing more to load.
        if (taskBeanListBean.getCurrentCount() < queryReq.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (queryReq.isFirstPage()) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The result of firstPage is cast and stored back into queryReq. loadTasks then sends the
        // query again and sets teamId afresh for team and dalmevan sources.
        queryReq = (QueryReqBean) queryReq.firstPage();
        loadTasks();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        queryReq = (QueryReqBean) queryReq.nextPage();
        loadTasks();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TaskBean record = this.adapter.getData().get(position);
        // Only team and dalmevan sources open task details. The details screen receives the task
        // id, not the record id.
        switch (source) {
            case "TeamLeader":
            case "TeamMember":
            case "DalmevanLeader":
            case "DalmevanMember":
                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                bundle.putString("TaskId", record.getTaskId());
                bundle.putString("teamId", teamId);
                navigateWithBundle(TaskDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showError(int errorType, String message) {
        super.showError(errorType, message);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // 根据来源分别调用不同接口
    public final void loadTasks() {
        // Any source not listed here loads nothing.
        switch (source) {
            case "inauguration":
                presenter.loadRecruitInvitations(queryReq);
                break;
            case "dispatch":
                presenter.loadLaborDispatchInvitations(queryReq);
                break;
            case "flexible":
                // Type 2 is the companies' invitations (type 1, the application records, is ApplyRecoredActivity's).
                presenter.loadFlexibleInvitations(queryReq);
                break;
            case "TeamLeader":
            case "TeamMember":
            case "DalmevanLeader":
            case "DalmevanMember":
                // Team and dalmevan lists are filtered by teamId, so it must be set before each of
                // these loads.
                queryReq.setId(teamId);
                presenter.loadTasksTypeOne(queryReq);
                break;
            default:
                break;
        }
    }

    // 先签约，成功后接受邀请
    public final void acceptInvitation(TaskBean taskBean) {
        // Signing uses the task code id from getTaskId, while the accept sent after signing uses
        // the record id from getId.
        taskActionHelper.signByTask(taskBean.getTaskId(), new SignContractHelper.SignCallback() {
            @Override
            public void onSignSuccess() {
                // 签约成功后接受邀请
                presenter.dealFlexibleInvitation(taskBean.getId(), 1);
            }

            @Override
            public void onSignFailed(String message) {
                // On failure the message is shown and the invitation stays unanswered.
                ToastUtils.show(message);
            }
        });
    }

    // 先签约，成功后根据来源打开对应页面
    public final void confirmDalmevanJoin(TaskBean taskBean) {
        // Sign type 1 is used for a dalmevan leader and 0 otherwise. After signing, only the two
        // leader sources move on to another screen.
        taskActionHelper.signByBelong(taskBean.getTaskId(), source.equals("DalmevanLeader") ? 1 : 0, teamId, new SignContractHelper.SignCallback() {
            @Override
            public void onSignSuccess() {
                // Only the leader sources reach this callback, because respondToInvitation calls
                // confirmDalmevanJoin only for DalmevanLeader and TeamLeader.
                if (source.equals("DalmevanLeader")){
                    openRecommendFriends(taskBean);
                }else if (source.equals("TeamLeader")){
                    openTaskApplication(taskBean);
                }

            }

            @Override
            public void onSignFailed(String message) {
                ToastUtils.show(message);
            }
        });
    }
}
