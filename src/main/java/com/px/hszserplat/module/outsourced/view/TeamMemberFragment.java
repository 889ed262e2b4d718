/*
 * Lists the tasks a member can join for one order and tab type, with paging, keyword search and a
 * join flow. The constructor copies type and the order into the arguments, and initFromBundle
 * reads them back from there. initData builds the query from them; refresh, search and load-more
 * then change that query and call queryMemberTasks, whose results come back through
 * showMemberTasks or showError. Tapping a row's join button opens a confirm dialog; confirming
 * calls applyTeam, and showMemberTaskResult then marks that row as applied. onViewReady may show a
 * busy hint and disable joining.
 */
package com.px.hszserplat.module.outsourced.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import app.base2.AppBaseFragment;
import app.adapter.TeamMemberTaskAdapter;
import app.presenter.account.MemberTaskPresenter;
import app.presenter.account.MemberTaskView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.edg.DalmevanListActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.px.hszserplat.bean.response.MemberTaskBean;
import com.px.hszserplat.widget.JoinTeamDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.ClickUtils;
import app.common.SpUtils;
import app.common.ToastUtils;
/**
 * Member-side list of tasks to join, for a team (type 0) or a dalmevan (type 1). Joining goes
 * through a confirm dialog, then MemberTaskPresenter.applyTeam.
 */
public class TeamMemberFragment extends AppBaseFragment<MemberTaskPresenter> implements MemberTaskView, OnRefreshLoadMoreListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvBusyHint)
    public TextView tvBusyHint;
    @BindView(R.id.tvTeamDetails)
    public TextView tvTeamDetails;
    public GrabOrderBean orderBean;

    public TeamMemberTaskAdapter adapter;
    public QueryReqBean query;

    /**
     * type is sent in the query, the join dialog and the apply call.
     */
    public int type;//0 团队 1 圈子

    /**
     * This constructor leaves type at 0 and orderBean null, so initFromBundle must fill them from
     * arguments set earlier by the two-argument constructor.
     */
    public TeamMemberFragment() {
    }

    /**
     * orderBean must be non-null; initViews, initData and the click handlers read it without a
     * check. Both values are kept in the arguments for a recreated fragment.
     */
    public TeamMemberFragment(int type, GrabOrderBean bean) {
        this.type = type;
        this.orderBean = bean;
        Bundle args = new Bundle();
        args.putInt("type", type);
        // Once initFromBundle runs, orderBean is a new instance parsed from this JSON, not the
        // object passed in.
        args.putString("grab_order_data", JSON.toJSONString(bean));
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // getArguments() is used without a check. A missing "type" key reads as 0, which selects
        // the team tab.
        type = getArguments().getInt("type");
        orderBean = JSON.parseObject(getArguments().getString("grab_order_data"), GrabOrderBean.class);
    }

    private void onApplyClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tvAddTeam button in a row starts a join.
        if (view.getId() == R.id.tvAddTeam) {
            // On the dalmevan tab, a user who already has a dalmevan gets the tip instead of the
            // join dialog.
            if (type == 1 && !TextUtils.isEmpty(orderBean.getDalmevanId())) {
                showConfirm(String.format(getString(R.string.ndqzzdzbkjr), orderBean.getDalmevanName()), null);
            } else {
                MemberTaskBean bean = this.adapter.getItem(position);
                showJoinDialog(position, bean.getName(), bean.getId());
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens details with -1 and an empty belong id instead of a 0 or 1 member type, and uses
        // the row's getTaskId() rather than getId().
        MemberTaskBean bean = this.adapter.getItem(position);
        OutsourcingTaskDetailsActivity.openTaskDetails(activity,-1,"", bean.getTaskId());
    }

    private boolean onEditorSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtSearch.clearFocus();
            onSearchClick();
            return true;
        }
        return false;
    }

    private void applyTeam(int position, String taskId) {
        // position travels through the presenter so the success callback can update the same row.
        presenter.applyTeam(position, taskId, type);
    }

    @Override
    public void showMemberTaskResult(int position, String response) {
        ToastUtils.showShort(R.string.apply_success);
        // The row is marked applied locally, with status 1 and a redraw of just that item, without
        // querying the list again.
        adapter.getItem(position).setStatus(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public MemberTaskPresenter createPresenter() {
        return new MemberTaskPresenter(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances unconditionally before sending, so showMemberTasks sees a non-first
        // page and appends.
        query.nextPage();
        presenter.queryMemberTasks(query);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_member_hsz;
    }

    @Override
    public void onViewReady() {
        edtSearch.setOnEditorActionListener(this::onEditorSearchAction);
        updateDetailsText();
        // The adapter must exist before the team check below calls setSelectable on it.
        initAdapter();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // On the dalmevan tab the hint only informs the user and the list stays selectable;
        // onApplyClick shows the same text in place of the join dialog.
        if (type == 1 && !TextUtils.isEmpty(orderBean.getDalmevanId())) {
            tvBusyHint.setVisibility(View.VISIBLE);
            tvBusyHint.setText(String.format(getString(R.string.ndqzzdzbkjr), orderBean.getDalmevanName()));
        }
        // On the team tab, a true leader or member team status shows the hint and disables
        // applying across the whole list.
        if (type == 0 && (orderBean.leaderTeamStatus() || orderBean.memberTeamStatus())) {
            tvBusyHint.setVisibility(View.VISIBLE);
            tvBusyHint.setText(getString(R.string.mlztbkjr));
            //禁用list申请
            adapter.setSelectable(false);
        }
    }


    public final void initAdapter() {
        // Registering tvAddTeam as a child click id is what lets onApplyClick receive taps on that
        // button.
        adapter = new TeamMemberTaskAdapter();
        adapter.addChildClickViewIds(R.id.tvAddTeam);
        adapter.setOnItemChildClickListener(this::onApplyClick);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current keyword and restarts from the first page, so the rows are replaced.
        query.firstPage();
        presenter.queryMemberTasks(query);
    }

    @Override
    public void initData() {
        // The query type is the tab type. No belong id is set, unlike the leader list.
        query = new QueryReqBean();
        query.setWorkType(orderBean.getWorkType());
        query.setAdCode(orderBean.getAdCode());
        query.setType(type);
        presenter.queryMemberTasks(query);
    }

    /*提交加入团队回执*/
    public final void showJoinDialog(int position, String teamName, String taskId) {
        // The confirm listener captures position and taskId, which is the row's getId(). The popup
        // is destroyed when dismissed, so each tap builds a new dialog.
        JoinTeamDialog dialog = new JoinTeamDialog(activity, teamName, type);
        dialog.setConfirmListener(() -> applyTeam(position, taskId));
        new XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(dialog).show();
    }

    public final void updateDetailsText() {
        if (type == 1) {
            // The "all" text matches the click handler, which opens the dalmevan list when no
            // dalmevan id exists.
            tvTeamDetails.setText(!TextUtils.isEmpty(orderBean.getDalmevanId()) ? R.string.dalmevan_details_text : R.string.all_edg);
        } else if (type == 0) {
            // With no team, the label offers all teams; the click handler still opens
            // TeamActivity, with both id keys cleared.
            tvTeamDetails.setText(orderBean.hasTeam() ? R.string.team_details_text : R.string.all_team);
        }
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClick() {
        edtSearch.clearFocus();
        String keyWord = edtSearch.getText().toString();
        query.setKeysword(keyWord);
        query.firstPage();
        presenter.queryMemberTasks(query);
    }

    @OnClick(R.id.tvTeamDetails)
    @SuppressLint("NonConstantResourceId")
    public void onTeamDalmevanDetailsClick() {
        // Rapid repeat taps and a missing order are ignored before any stored id changes.
        if (ClickUtils.isFastClick() || orderBean == null) return;

        /*查看圈子*/
        if (type == 1) {
            // With a dalmevan id, the id is stored under a key chosen by getDalmevanLeader() (1
            // selects "dalmevan_id") and its page opens; without one, the dalmevan list opens.
            if (!TextUtils.isEmpty(orderBean.getDalmevanId())) {
                String dalmevanKey = orderBean.getDalmevanLeader() == 1 ? "dalmevan_id" : "join_dalmevan_id";
                SpUtils.putString(activity, dalmevanKey, orderBean.getDalmevanId());
                navigateTo(DalmevanActivity.class);
            } else {
                navigateTo(DalmevanListActivity.class);
            }
        }

        /*查看团队*/
        if (type == 0) {
            // Both keys are removed first, so an empty id leaves no value from an earlier write
            // for TeamActivity to read.
            SpUtils.remove(activity, "teamId");
            SpUtils.remove(activity, "joinTeamId");
            if (!TextUtils.isEmpty(orderBean.getLeaderTeamId()))
                SpUtils.putString(activity, "teamId", orderBean.getLeaderTeamId());
            if (!TextUtils.isEmpty(orderBean.getMemberTeamId()))
                SpUtils.putString(activity, "joinTeamId", orderBean.getMemberTeamId());
            navigateTo(TeamActivity.class);
        }
    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        // No page bookkeeping happens on failure. The next load-more still advances past the page
        // that failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMemberTasks(ListBean<MemberTaskBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // For example, with a page size of 10 and 4 rows returned, the footer switches to
        // no-more-data. isFirstPage then chooses between replacing and appending the rows.
        if (data.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (query.isFirstPage())
            adapter.setList(data.getContents());
        else
            adapter.addData(data.getContents());
    }
}
