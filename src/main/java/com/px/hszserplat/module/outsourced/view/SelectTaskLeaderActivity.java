/*
 * Shows a task's members, passed in as JSON, and makes the one the user picks the task leader.
 * initView reuses the member-selection layout, hides its search field and icon, and builds a
 * single-choice adapter from the TaskMemberList extra. Title action 3 sends TaskId and the chosen
 * member's account id to the presenter. On success, showMemberActionResult shows a toast, posts
 * two update events and closes after 300 ms.
 */
package com.px.hszserplat.module.outsourced.view;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.event.UpdateReceivedTaskDetailsEvent;
import com.px.hszserplat.bean.event.UpdateTeamTaskEvent;
import com.px.hszserplat.bean.response.TeamMembersBean;
import com.szld.titlebar.widget.TitleBar;

import app.common.ToastUtils;
import app.base2.AppBaseActivity;
import app.adapter.SelectJoinMemberAdapter;
import app.presenter.account.AccountPresenter;
import app.presenter.account.TeamActionView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SelectTaskLeaderActivity extends AppBaseActivity<AccountPresenter> implements TeamActionView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;

    public String taskId;

    public SelectJoinMemberAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_join_task_member;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.xzfzr);
        titleBar.setListener(this::onTitleBarClick);

        // Search is hidden because the whole list comes from the intent.
        findViewById(R.id.edtSearch).setVisibility(View.GONE);
        findViewById(R.id.ivSearch).setVisibility(View.GONE);

        taskId = getIntent().getExtras().getString("TaskId");
        // TaskMemberList must be a JSON array of TeamMembersBean, and getExtras() is used without
        // a null check.
        final String membersJSON = getIntent().getExtras().getString("TaskMemberList");
        setupLeaderList(JSON.parseArray(membersJSON, TeamMembersBean.class));
    }

    public final void setupLeaderList(List<TeamMembersBean> members) {
        adapter = new SelectJoinMemberAdapter(members);
        adapter.setOnItemClickListener(this::onLeaderItemClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onLeaderItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap only records the row in the adapter; nothing is sent until the title bar confirms.
        this.adapter.setSelectedPosition(position);
    }

    // Title bar actions 1 and 2 leave without a result, 3 confirms the leader
    private void onTitleBarClick(View v, int action, String extra) {
        if (action == 2 || action == 1) {
            setResult(RESULT_CANCELED);
            onBackPressed();
        } else if (action == 3) {
            submitLeader();
        }
    }

    @Override
    public void onBackPressed() {
        // edtSearch is still bound while hidden, so hideKeyboard receives a real view.
        hideKeyboard(edtSearch);
        super.onBackPressed();
    }

    @Override
    public void showMemberActionResult(String message) {
        ToastUtils.showRes(R.string.czcg);

        // Both events go out on the default bus before the screen closes.
        EventBus.getDefault().post(new UpdateReceivedTaskDetailsEvent());
        EventBus.getDefault().post(new UpdateTeamTaskEvent());

        // The 300 ms delay keeps the toast visible before the screen goes; posting through the
        // list view runs the close on the UI thread.
        recyclerView.postDelayed(this::onBackPressed, 300);
    }

    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    public final void submitLeader() {
        // Confirming before a member is chosen, or before the list exists, does nothing and keeps
        // the screen open.
        if (adapter == null) return;

        final TeamMembersBean leader = adapter.getSelectedMember();
        if (leader == null) return;

        presenter.setTaskLeader(taskId, leader.getAccountId());
    }
}
