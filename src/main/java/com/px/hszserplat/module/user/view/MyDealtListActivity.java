/*
 * Shows dealt items in two tabs, paging them through MemberDetailPresenter and reacting to its
 * view callbacks. One shared QueryReqBean carries both the status and the page. The selected tab's
 * position becomes the status, and every reload resets the page to the first before fetching.
 * Tapping a row opens a detail screen or a member popup chosen by agent type. The accept and
 * refuse buttons either call updateStatus directly or go through a dialog or another screen first.
 * Status changes and pull-to-refresh reload the list and post an UpdateDealtCountEvent, and an
 * UpdateMyDealtListEvent from elsewhere reloads it too.
 */
package com.px.hszserplat.module.user.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.px.alirtc.AliMeetingActivity;
import com.px.alirtc.bean.RtcAuthInfo;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DealtType;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.edg.DalmevanInfoActivity;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.module.home.DispatchJobDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.px.hfhrserplat.module.home.combat.InductionInfoEntryActivity;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.module.team.FpPersonInfoActivity;
import com.px.hfhrserplat.module.team.TeamInfoActivity;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.px.hszserplat.bean.enumerate.BelongType;
import com.px.hszserplat.bean.enumerate.JoinTeamStatus;
import com.px.hszserplat.bean.event.UpdateDealtCountEvent;
import com.px.hszserplat.bean.event.UpdateMyDealtListEvent;
import com.px.hszserplat.bean.response.TeamMembersBean;
import com.px.hszserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hszserplat.widget.MemberJoinTaskDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter.member.MemberDetailPresenter;
import app.presenter.member.MemberDetailView;
import app.base2.AppBaseActivity;
import app.ui.adapter.DealtListAdapter;
import app.common.ToastUtils;
import app.common.ListPageUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;

public class MyDealtListActivity extends AppBaseActivity<MemberDetailPresenter>
        implements MemberDetailView, OnItemChildClickListener, OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.commonTabLayout)
    public CommonTabLayout commonTabLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(com.welvarex.card.R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Holds the rows shown. Every click handler looks items up here by position rather than in the
     * adapter passed to the callback.
     */
    public DealtListAdapter adapter;
    /**
     * Shared filter and paging state. Its status follows the selected tab, and its page is reset
     * or advanced before each fetch.
     */
    public QueryReqBean query;

    @Override
    public MemberDetailPresenter createPresenter() {
        return new MemberDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_dealt_list;
    }

    @Override
    public void initData() {
        query = new QueryReqBean();
        // Status 0 matches the first tab, which initView selects.
        query.setStatus(0);
        presenter.fetchDealtList(query);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onUpdateDealtList only fires while the
        // screen exists.
        EventBus.getDefault().register(this);
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        initTabs();
        commonTabLayout.setCurrentTab(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new DealtListAdapter());
        // Only these four views inside a row report child clicks, and onItemChildClick switches on
        // them.
        adapter.addChildClickViewIds(R.id.tvDetails, R.id.tvRefuse, R.id.tvAccept, R.id.tvJoinMeeting);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Builds the two tabs in order. Their positions 0 and 1 become the query status in
     * onTabSelect, so reordering the tabs changes which status each one requests.
     */
    public final void initTabs() {
        ArrayList<CustomTabEntity> pageNames = new ArrayList<>();
        pageNames.add(new TabEntity(getString(R.string.daiban)));
        pageNames.add(new TabEntity(getString(R.string.yiban)));
        commonTabLayout.setTabData(pageNames);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Clearing first keeps the previous tab's rows from showing while the new status
                // loads.
                adapter.setList(null);
                query.setStatus(position);
                query.firstPage();
                // The previous tab may have reached its last page. Without this reset, load-more
                // would stay disabled on the new tab.
                refreshLayout.setNoMoreData(false);
                presenter.fetchDealtList(query);
            }
        });
    }

    @Override
    public void showDealtList(ListBean<DealtListBean> bean) {
        // Both finish calls run on every result, because this one callback answers the first load,
        // pull-to-refresh and load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A short page turns off load-more. With a page size of 10, a result of 7 rows disables
        // it, while exactly 10 rows leaves it on for another request.
        if (bean.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        List<DealtListBean> contents = bean.getContents();
        // The adapter is told the current tab before rows are bound, so rows are drawn for that
        // tab.
        adapter.setMode(commonTabLayout.getCurrentTab());
        // The first page replaces the list, and later pages are appended through ListPageUtils.
        if (query.isFirstPage()) {
            adapter.setList(contents);
        } else {
            ListPageUtils.appendPage(adapter, contents);
        }
    }

    @Override
    public void showStatusUpdated(int status, int tabPosition, String id) {
        query.firstPage();
        presenter.fetchDealtList(query);
        EventBus.getDefault().post(new UpdateDealtCountEvent());
    }

    @Override
    public void onInductionGivenUp(String s) {
        query.firstPage();
        presenter.fetchDealtList(query);
        EventBus.getDefault().post(new UpdateDealtCountEvent());
        ToastUtils.showResource(R.string.czcg);
    }

    @Override
    public void onMemberJoinDealt(String s) {
        // This is the same reload and toast as onInductionGivenUp. The string argument is ignored
        // here as well.
        query.firstPage();
        presenter.fetchDealtList(query);
        EventBus.getDefault().post(new UpdateDealtCountEvent());
        ToastUtils.showResource(R.string.czcg);
    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {
        // The leader text is blanked before the dialog gets the bean, so the popup opened from
        // this list shows none.
        bean.setLeaderText("");
        new XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MemberInfoDialog(context, bean))
                .show();
    }

    @Override
    public void showRtcAuth(RtcAuthInfo info) {
        AliMeetingActivity.start(context, info);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from this screen's adapter, not from the adapter argument.
        DealtListBean item = this.adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tvDetails:
                // The details button behaves exactly like tapping the row.
                onItemClick(adapter, view, position);
                break;
            case R.id.tvRefuse:
                refuseDealt(item);
                break;
            case R.id.tvAccept:
                acceptDealt(item);
                break;
            case R.id.tvJoinMeeting:
                // Requests meeting auth for the item's target id, and showRtcAuth opens the
                // meeting with the result.
                presenter.fetchRtcAuth(item.getTargetId());
                break;
            default:
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DealtListBean item = this.adapter.getData().get(position);
        // Every branch below reads ids from this payload. If it parses to nothing, the tap is
        // ignored.
        JSONObject jo = JSON.parseObject(item.getJsonStr());
        if(jo == null) return;
        Bundle data = new Bundle();
        Class<?> cls = null;
        MemberDetailPresenter presenter = null;
        // The agent type decides which detail page (or member popup) belongs to the item
        switch (item.getAgentType()) {
            case DealtType.FRIEND_APPLY:
            case DealtType.APPLY_JOIN_TEAM:
            case DealtType.APPLY_JOIN_DALMEVAN:
                // Member-related types skip navigation and instead request member info for the
                // payload's id.
                presenter = this.presenter;
                presenter.fetchMemberInfo(jo.getString("id"));
                return;
            case DealtType.INVITE_JOIN_TEAM:
            case DealtType.RECOMMEND_JOIN_TEAM:
                data.putString("teamId", jo.getString("id"));
                cls = TeamInfoActivity.class;
                break;
            case DealtType.INVITE_JOIN_DALMEVAN:
            case DealtType.RECOMMEND_JOIN_DALMEVAN:
                data.putString("dalmevan_id", jo.getString("id"));
                cls = DalmevanInfoActivity.class;
                break;
            case DealtType.SKILL_CERTIFICATION:
                data.putString("HeroId", jo.getString("id"));
                cls = HeroDetailsActivity.class;
                break;
            case DealtType.TASK_RECRUIT_INVITE:
                data.putString("TaskId", jo.getString("id"));
                data.putBoolean("is_dealt_task_details", true);
                cls = RecruitTaskDetailsActivity.class;
                break;
            case DealtType.TASK_DISPATCH_INVITE:
                data.putString("JobId", jo.getString("id"));
                data.putBoolean("is_dealt_task_details", true);
                cls = DispatchJobDetailsActivity.class;
                break;
            case DealtType.TASK_FLEXIBLE_INVITE:
                data.putString("source", "flexible");
                data.putString("TaskId", jo.getString("id"));
                data.putBoolean("is_dealt_task_details", true);
                cls = TaskDetailsActivity.class;
                break;
            case DealtType.TASK_OUTSOURCE_INVITE:
                // Outsourced invites open through that screen's own static starter instead of the
                // shared navigation at the end.
                OutsourcingTaskDetailsActivity.openTaskDetails(context, -1, "", jo.getString("id"));
                return;
            case DealtType.FP_PERSON_INFO:
                // This type only opens from the first tab. On the second tab the tap does nothing.
                if (commonTabLayout.getCurrentTab() != 0) return;
                // Unlike the other branches, this one forwards several payload fields (belongType,
                // belongID, kpr, fhr, sky) under different extra names.
                data.putInt("TeamType", jo.getIntValue("belongType"));
                data.putString("teamId", jo.getString("belongID"));
                data.putString("Drawer", jo.getString("kpr"));
                data.putString("Reviewer", jo.getString("fhr"));
                data.putString("Payee", jo.getString("sky"));
                cls = FpPersonInfoActivity.class;
                break;
            // Interview invites share their target screen and extras with recruit invites.
            case DealtType.RECRUIT_INTERVIEW_INVITE:
                data.putString("TaskId", jo.getString("id"));
                data.putBoolean("is_dealt_task_details", true);
                cls = RecruitTaskDetailsActivity.class;
                break;
            case DealtType.AUDIT_MEMBER_JOIN_TEAM_TASK:
                presenter = this.presenter;
                // Here the member is identified by accountId rather than id.
                presenter.fetchMemberInfo(jo.getString("accountId"));
                return;
            default:
                // Any agent type not listed above ignores the tap, so navigateWithBundle is never
                // reached with a null class.
                return;
        }
        // Reached only by the branches that break, and each of them has set cls.
        navigateWithBundle(cls, data);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query.firstPage();
        presenter.fetchDealtList(query);
        EventBus.getDefault().post(new UpdateDealtCountEvent());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page held in query, so showDealtList appends the result instead of
        // replacing the list.
        query.nextPage();
        presenter.fetchDealtList(query);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Stops both spinners so a failed request does not leave the header or footer loading.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDealtList(UpdateMyDealtListEvent event) {
        query.firstPage();
        presenter.fetchDealtList(query);
    }

    /**
     * Outsourced invites open the invitation record, inductions open the entry form, and
     * member-join audits open the remuneration dialog. Every other type sends status 1 to the
     * presenter.
     */
    public final void acceptDealt(DealtListBean item) {
        // Only friend applies replace this with the payload's userId. Other types send the empty
        // string.
        String userId = "";
        if(item.getAgentType() == DealtType.TASK_OUTSOURCE_INVITE) {
            JSONObject jo = JSON.parseObject(item.getJsonStr());
            if(jo == null) return;
            int belongType = jo.getInteger("belongType");
            String belongID = jo.getString("belongID");
            Bundle data = new Bundle();
            // belongType 1 selects the dalmevan-leader source. Any other value selects the
            // team-leader source.
            data.putString("source", belongType == BelongType.DALMEVAN ? "DalmevanLeader" : "TeamLeader");
            data.putString("teamId", belongID);
            navigateWithBundle(InvitationRecordActivity.class, data);
        } else if(item.getAgentType() == DealtType.HANDLE_INDUCTION) {
            JSONObject jo = JSON.parseObject(item.getJsonStr());
            if(jo == null) return;
            String taskId = jo.getString("id");
            // The payload id is the task id, and the item's own id travels separately as the agent
            // id.
            openInductionEntry(taskId, item.getId());
        } else if(item.getAgentType() == DealtType.AUDIT_MEMBER_JOIN_TEAM_TASK) {
            showMemberJoinDialog(item.getId(), item.getJsonStr());
        } else {
            if(item.getAgentType() == DealtType.FRIEND_APPLY) {
                JSONObject jo = JSON.parseObject(item.getJsonStr());
                if(jo != null)
                    userId = jo.getString("userId");
            }
            // Status 1 is the accept value here, and refuseDealt sends 2.
            presenter.updateStatus(item.getAgentType(), item.getId(), 1, userId);
        }
    }

    /**
     * Inductions ask to confirm giving up, and member-join audits ask to confirm refusal. Every
     * other type sends status 2 with a null user id.
     */
    public final void refuseDealt(DealtListBean item) {
        if(item.getAgentType() == DealtType.HANDLE_INDUCTION) {
            JSONObject jo = JSON.parseObject(item.getJsonStr());
            if(jo == null) return;
            confirmGiveUp(jo.getString("id"));
        } else if(item.getAgentType() == DealtType.AUDIT_MEMBER_JOIN_TEAM_TASK) {
            TeamMembersBean bean = JSON.parseObject(item.getJsonStr(), TeamMembersBean.class);
            // The prompt is built from the joining member's name, and the refusal is sent only
            // after confirmation.
            showConfirmDialog(String.format(getString(R.string.qdjjjr), bean.getUserName()),
                    () -> confirmJoin(item, bean));
        } else {
            presenter.updateStatus(item.getAgentType(), item.getId(), 2, null);
        }
    }

    /**
     * Wraps the task id in an otherwise empty TaskBean, which the entry screen receives as a JSON
     * string with the dealt item id alongside.
     */
    public final void openInductionEntry(String taskId, String id) {
        TaskBean bean = new TaskBean();
        bean.setId(taskId);
        Bundle data = new Bundle();
        data.putString("TaskBeanInfo", JSON.toJSONString(bean));
        data.putString("AgentID", id);
        navigateWithBundle(InductionInfoEntryActivity.class, data);
    }

    public final void confirmGiveUp(String taskId) {
        // Giving up is requested only after the user confirms.
        showConfirmDialog(getString(R.string.sure_give_up_induction),
                () -> giveUp(taskId));
    }

    private void giveUp(String taskId) {
        presenter.giveUpInduction(taskId);
    }

    /**
     * The dialog gets the raw JSON payload, and its confirm callback hands back the entered amount
     * to submitRemuneration.
     */
    public final void showMemberJoinDialog(String agentId, String jsonStr) {
        MemberJoinTaskDialog dialog = new MemberJoinTaskDialog(context, jsonStr);
        dialog.setConfirmListener(remuneration ->
                submitRemuneration(jsonStr, agentId, remuneration));
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }

    private void submitRemuneration(String jsonStr, String agentId, String remuneration) {
        // An empty amount shows a hint and sends nothing.
        if(TextUtils.isEmpty(remuneration)) {
            ToastUtils.showResource(R.string.qsrje);
            return;
        }
        // Only accountId is taken from the payload. The request pairs it with the dealt item id
        // and the ACCEPT status.
        TeamMembersBean bean = JSON.parseObject(jsonStr, TeamMembersBean.class);
        JSONObject jo = new JSONObject();
        jo.put("agentId", agentId);
        jo.put("accountId", bean.getAccountId());
        jo.put("remuneration", remuneration);
        jo.put("status", Integer.valueOf(JoinTeamStatus.ACCEPT));
        presenter.dealMemberJoin(jo);
    }

    /**
     * Refusal sends the same agentId and accountId as acceptance, but with the REFUSE status and
     * no remuneration.
     */
    private void confirmJoin(DealtListBean item, TeamMembersBean bean) {
        JSONObject jo = new JSONObject();
        jo.put("status", Integer.valueOf(JoinTeamStatus.REFUSE));
        jo.put("agentId", item.getId());
        jo.put("accountId", bean.getAccountId());
        presenter.dealMemberJoin(jo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
