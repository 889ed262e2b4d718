/*
 * Lets the user check members of a team and returns the checked ones to the caller as a JSON
 * array. initView reads TeamType and TeamId from the launching intent and asks the presenter to
 * load members. The presenter delivers the list to showTeamMembers, which builds the adapter that
 * later steps read. Title action 3 collects the checked rows into the SelectJoinMembers extra with
 * RESULT_OK, while actions 1 and 2 return RESULT_CANCELED.
 */
package com.px.hszserplat.module.outsourced.view;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.TeamMembersBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.adapter.SelectableMemberAdapter;
import app.presenter.account.TeamMembersPresenter;
import app.presenter.account.TeamMembersView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectJoinTaskMemberActivity extends AppBaseActivity<TeamMembersPresenter> implements TeamMembersView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;

    /**
     * Null until showTeamMembers first runs, and submitSelectedMembers returns early while it is
     * null.
     */
    public SelectableMemberAdapter adapter;

    public int teamType;
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_join_task_member;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        titleBar.setListener(this::onTitleBarClick);
        edtSearch.setOnEditorActionListener(this::onSearchEditorAction);

        // getExtras() is not null-checked, so the activity must be started with an extras bundle;
        // a missing TeamType reads as 0 and a missing TeamId as null.
        teamType = getIntent().getExtras().getInt("TeamType");
        teamId = getIntent().getExtras().getString("TeamId");

        presenter.loadTeamMembers(teamType, teamId);
    }

    // Title bar actions 1 and 2 leave without a result, 3 confirms the selection
    private void onTitleBarClick(View v, int action, String extra) {
        if (action == 2 || action == 1) {
            setResult(RESULT_CANCELED);
            onBackPressed();
        } else if (action == 3) {
            submitSelectedMembers();
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard(edtSearch);
        super.onBackPressed();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Returning true below consumes the IME search action, so the keyboard does not handle
            // it again.
            edtSearch.clearFocus();
            onSearchClick();

            return true;
        }

        return false;
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClick() {
        edtSearch.clearFocus();

        // An empty keyword is passed on unchanged; the presenter decides what it matches.
        String keyword = edtSearch.getText().toString();
        presenter.searchTeamMembers(teamType, teamId, keyword);
    }

    @Override
    public TeamMembersPresenter createPresenter() {
        return new TeamMembersPresenter(this);
    }

    @Override
    public void showTeamMembers(List<TeamMembersBean> teamMembers) {
        // Each call builds a new adapter, so check marks set on an earlier list are lost when a
        // new list arrives.
        adapter = new SelectableMemberAdapter(teamMembers);
        adapter.setOnItemClickListener(this::onMemberItemClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads through the field, not the callback's adapter argument. Only status 0 rows can be
        // toggled; any other status leaves the row as it is. For example, tapping a status-0 row
        // twice checks it and then unchecks it.
        final TeamMembersBean member = this.adapter.getData().get(position);
        if (member.getStatus() == 0) {
            member.setCheck(!member.isCheck());
            // Only this row is rebound, which redraws its check state.
            this.adapter.notifyItemChanged(position);
        }
    }

    public final void submitSelectedMembers() {
        // If no list has loaded yet, confirming does nothing and the screen stays open.
        if (adapter == null) return;

        final List<TeamMembersBean> members = new ArrayList<>();
        for (TeamMembersBean member : adapter.getData()) {
            if (member.isCheck()) {
                members.add(member);
            }
        }

        final Intent taskMembers = new Intent();
        // An empty selection still returns RESULT_OK, with the JSON text of an empty array.
        taskMembers.putExtra("SelectJoinMembers", JSON.toJSONString(members));

        setResult(RESULT_OK, taskMembers);
        // setResult has to run before onBackPressed, so the result is attached when the activity
        // finishes.
        onBackPressed();
    }
}
