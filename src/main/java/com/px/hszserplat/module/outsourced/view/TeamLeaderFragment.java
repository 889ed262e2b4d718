/*
 * Shows one order's tasks to a leader as a paged, searchable list, and routes taps to the apply
 * screen, the task details screen, or the team or dalmevan pages. initData builds the shared query
 * from orderBean and memberType. After that, refresh, search and load-more change that query and
 * call queryTasks. showTaskList and showError receive the results: they close the refresh and
 * load-more indicators, then either replace the rows or append them. The fragment registers on
 * EventBus in onViewReady and unregisters in onDestroy, so apply events raised elsewhere can mark
 * rows while it lives.
 */
package com.px.hszserplat.module.outsourced.view;

import android.annotation.SuppressLint;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.base2.AppBaseFragment;
import app.adapter.TeamLeaderTaskAdapter;
import app.presenter.account.TaskQueryPresenter;
import app.presenter.account.TaskQueryView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hszserplat.bean.event.ApplyOutsourcingTaskEvent;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.common.ClickUtils;
import app.common.SpUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Leader-side task list for one order, shown either for a team or for a dalmevan depending on
 * memberType. Paging, keyword search and applying all go through TaskQueryPresenter with one
 * shared QueryReqBean.
 */
public class TeamLeaderFragment extends AppBaseFragment<TaskQueryPresenter> implements TaskQueryView, OnRefreshLoadMoreListener {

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

    /**
     * Any value other than "Team" takes the dalmevan branch when choosing the numeric member type
     * and the owner id.
     */
    public String memberType;//Team Dalmevan
    public GrabOrderBean orderBean;
    public QueryReqBean query;
    public TeamLeaderTaskAdapter adapter;
    // True when the last request was a load-more that failed, so the next load-more asks for the
    // same page again instead of advancing past it.
    private boolean repeatPage;

    public TeamLeaderFragment() {
    }

    /**
     * Both values must be non-null before the view is ready, because updateDetailsText,
     * initAdapter and initData read them without a check. This constructor does not put them into
     * the fragment's arguments.
     */
    public TeamLeaderFragment(String memberType, GrabOrderBean bean) {
        this.memberType = memberType;
        this.orderBean = bean;
    }

    /**
     * Reacts only to the tvApplyTask button in a row. The Team/other choice becomes the int 0 or 1
     * and selects either the leader team id or the dalmevan id. These go with the task's id, title
     * and code to OutsourcingTaskApplyActivity.
     */
    private void onApplyTaskClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tvApplyTask) {
            // The listener's adapter parameter is ignored; the row is read through the field,
            // which holds the same TeamLeaderTaskAdapter.
            TaskBean bean = this.adapter.getItem(position);
            int memberType = this.memberType.equals("Team") ? 0 : 1;
            String belongId = this.memberType.equals("Team") ? orderBean.getLeaderTeamId() : orderBean.getDalmevanId();
            OutsourcingTaskApplyActivity.start(activity, bean.getId(), bean.getTitle(), bean.getTaskCode(), memberType,belongId);
        }
    }

    /**
     * Uses the same mapping as the apply tap. For example, memberType "Dalmevan" sends 1 and
     * orderBean.getDalmevanId() to the details screen along with the task id.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        TaskBean bean = this.adapter.getItem(position);
        int memberType = this.memberType.equals("Team") ? 0 : 1;
        String belongId = this.memberType.equals("Team") ? orderBean.getLeaderTeamId() : orderBean.getDalmevanId();
        OutsourcingTaskDetailsActivity.openTaskDetails(activity,memberType,belongId, bean.getId());
    }

    /**
     * Returns true only for the keyboard's search key, which consumes the action and runs the same
     * search as the icon. Any other action returns false and keeps its default handling.
     */
    private boolean onEditorSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtSearch.clearFocus();
            onSearchClick();
            return true;
        }
        return false;
    }

    @Override
    public void showTaskList(ListBean<TaskBean> bean) {
        // A result that arrives clears the retry flag, so the next load-more advances to a new
        // page.
        repeatPage = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page shorter than the page size ends paging. For example, with a page size of 10 and 7
        // rows returned, the footer switches to its no-more-data state.
        if (bean.getCurrentCount() < query.getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // isFirstPage describes the page just requested, because every sender resets or advances
        // the query before sending it.
        if (query.isFirstPage())
            adapter.setList(bean.getContents());
        else
            adapter.addData(bean.getContents());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances on the shared query before sending, so the result handler reads the
        // same page state through isFirstPage. After a failed load-more the same page is sent again.
        if (!repeatPage) query.nextPage();
        presenter.queryTasks(query);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_member_hsz;
    }

    @Override
    public void onViewReady() {
        EventBus.getDefault().register(this);
        // The busy hint is never shown on the leader side.
        tvBusyHint.setVisibility(View.GONE);
        edtSearch.setOnEditorActionListener(this::onEditorSearchAction);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        updateDetailsText();
        initAdapter();
    }

    @Override
    public TaskQueryPresenter createPresenter() {
        return new TaskQueryPresenter(this);
    }

    /**
     * The adapter receives memberType so each row can render for that member kind. The child id
     * must be registered here, or the child click listener never fires for tvApplyTask.
     */
    public final void initAdapter() {
        adapter = new TeamLeaderTaskAdapter(memberType);
        adapter.addChildClickViewIds(R.id.tvApplyTask);
        adapter.setOnItemChildClickListener(this::onApplyTaskClick);
        adapter.setOnItemClickListener(this::onTaskItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the page is reset; the keyword stays, so pull-to-refresh repeats the current search
     * from its first page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        query.firstPage();
        presenter.queryTasks(query);
    }

    /**
     * query is created here, and every other handler dereferences it. On the leader side the type
     * is always 0, and belongID follows the same Team/other choice as the click handlers.
     */
    @Override
    public void initData() {
        query = new QueryReqBean();
        query.setWorkType(orderBean.getWorkType());
        query.setAdCode(orderBean.getAdCode());
        query.setType(0);
        query.setBelongID(memberType.equals("Team") ? orderBean.getLeaderTeamId() : orderBean.getDalmevanId());
        presenter.queryTasks(query);
    }


    /**
     * Only "Team" and "Dalmevan" match, and at most one can. For any other value the label keeps
     * the visibility set in the layout, because nothing here hides it.
     */
    public final void updateDetailsText() {
        if (memberType.equals("Dalmevan") && orderBean.hasLeaderDalmevan()) {
            tvTeamDetails.setText(R.string.dalmevan_details_text);
            tvTeamDetails.setVisibility(View.VISIBLE);
        }

        if (memberType.equals("Team") && orderBean.hasTeam()) {
            tvTeamDetails.setText(R.string.team_details_text);
            tvTeamDetails.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewReady, so events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClick() {
        // The keyword is sent exactly as typed; an empty string is allowed. Resetting to the first
        // page makes showTaskList replace the rows instead of appending.
        edtSearch.clearFocus();
        String keyWord = edtSearch.getText().toString();
        query.setKeysword(keyWord);
        query.firstPage();
        presenter.queryTasks(query);
    }

    /*团队详情/圈子详情*/
    @OnClick(R.id.tvTeamDetails)
    @SuppressLint("NonConstantResourceId")
    public void onTeamDalmevanDetailsClick() {
        // Rapid repeat taps and a missing order are ignored before any id is stored.
        if (ClickUtils.isFastClick() || orderBean == null) return;
        if (memberType.equals("Dalmevan") && !TextUtils.isEmpty(orderBean.getDalmevanId())) {
            // dalmevanLeader equal to 1 stores the id under "dalmevan_id"; any other value stores it
            // under "join_dalmevan_id". The write happens before the activity opens.
            String dalmevanKey = orderBean.getDalmevanLeader() == 1 ? "dalmevan_id" : "join_dalmevan_id";
            SpUtils.putString(activity, dalmevanKey, orderBean.getDalmevanId());
            navigateTo(DalmevanActivity.class);
        }

        // Only non-empty ids are written, and neither key is removed first, so an empty id leaves
        // whatever value an earlier write stored under that key.
        if (memberType.equals("Team") && orderBean.hasTeam()) {
            if (!TextUtils.isEmpty(orderBean.getLeaderTeamId()))
                SpUtils.putString(activity, "teamId", orderBean.getLeaderTeamId());
            if (!TextUtils.isEmpty(orderBean.getMemberTeamId()))
                SpUtils.putString(activity, "joinTeamId", orderBean.getMemberTeamId());
            navigateTo(TeamActivity.class);
        }
    }

    /**
     * Delivered on the main thread because it touches the adapter. The null check covers an event
     * that arrives before initAdapter has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateApplyEvent(ApplyOutsourcingTaskEvent event) {
        if (adapter != null) adapter.updateApplyStatus(event.getTaskId());
    }

    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        // The retry flag is set only when the failed request was not the first page. For example,
        // if load-more for page 3 fails, the next onLoadMore skips nextPage and sends page 3
        // again. A failed refresh or search leaves the flag false.
        repeatPage = !query.isFirstPage();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
