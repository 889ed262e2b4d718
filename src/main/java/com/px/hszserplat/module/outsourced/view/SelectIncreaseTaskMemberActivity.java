/*
 * Lets the user pick team members to add to a task application. initView decodes the
 * ApplyOutsourcingParam JSON from the intent and asks the presenter for the members of its belong
 * type and id, and showTeamMembers places them in a SelectableMemberAdapter. Taps toggle a
 * member's check flag, while the search icon or the keyboard's search action reloads the list
 * through searchTeamMembers. Title-bar action 3 copies the checked members into applyParam, sends
 * it as JSON to TaskIncreaseMemberActivity and closes this screen.
 */
package com.px.hszserplat.module.outsourced.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.px.hszserplat.bean.response.TeamMembersBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.adapter.SelectableMemberAdapter;
import app.presenter.account.TeamMembersPresenter;
import app.presenter.account.TeamMembersView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：选择加入任务人员
 */
public class SelectIncreaseTaskMemberActivity extends AppBaseActivity<TeamMembersPresenter> implements TeamMembersView {
    @BindView(R.id.edtSearch) public EditText edtSearch;
    /**
     * The title bar and list use com.welvarex.card.R ids while the search box uses the app's own
     * R.
     */
    @BindView(com.welvarex.card.R.id.titleBar)
    public TitleBar titleBar;
    @BindView(com.welvarex.card.R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Null until the first showTeamMembers call; submitSelectedMembers returns early while it is
     * null.
     */
    public SelectableMemberAdapter memberAdapter;
    public ApplyOutsourcingParam applyParam;   //申请加入工程任务实体类
    /**
     * Passed only to searchTeamMembers; the first load does not send it.
     */
    public String taskApplyRecordId; //申请记录ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_join_task_member;
    }

  @Override
  public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        // The listener receives a numeric action code, which onTitleBarAction turns into submit or
        // cancel.
        titleBar.setListener((View view, int action, String extra) -> onTitleBarAction(view, action, extra));
        edtSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) ->
                onEditorAction(v, actionId, event));

        //获取传递过来的申请加入工程任务参数实体
    String json = getIntent().getExtras().getString("ApplyTaskParameter");
    taskApplyRecordId = getIntent().getExtras().getString("TaskApplyRecordId");
    applyParam = JSON.parseObject(json, ApplyOutsourcingParam.class);
    presenter.requestTeamMembers(applyParam.getBelongType(), applyParam.getBelongId());
    }

    private void onTitleBarAction(View view, int action, String extra) {
        // Action 3 submits; 1 or 2 set RESULT_CANCELED and leave; any other code is ignored.
        if (action == 3) {
            submitSelectedMembers();
        } else if (action == 2 || action == 1) {
            setResult(RESULT_CANCELED);
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving on every back path, including the title-bar cancel
        // and the end of submit.
        hideKeyboard(edtSearch);
        super.onBackPressed();
    }

    @Override
    public TeamMembersPresenter createPresenter() {
        return new TeamMembersPresenter(this);
    }

  @Override
  public void showTeamMembers(List<TeamMembersBean> teamMembers) {
    // Each result gets a new adapter, so submit reads check flags from the latest list only.
    memberAdapter = new SelectableMemberAdapter(teamMembers);
    memberAdapter.setOnItemClickListener((adapter, view, position) -> onMemberItemClick(adapter, view, position));
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(memberAdapter);
  }

    /**
     * 选中/取消选中
     */
    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamMembersBean memberBean = memberAdapter.getData().get(position);
        // notifyItemChanged redraws only the tapped row.
        if (memberBean.getStatus() == 0) { //状态为0时才可选择
            memberBean.setCheck(!memberBean.isCheck());
            memberAdapter.notifyItemChanged(position);
        }
    }

    @OnClick(R.id.ivSearch)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClick() {
        // The search uses the current text as it is, even when empty, together with the apply
        // record id.
        edtSearch.clearFocus();
        String searchKey = edtSearch.getText().toString();
        presenter.searchTeamMembers(applyParam.getBelongType(), applyParam.getBelongId(), searchKey, taskApplyRecordId);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false lets any other action
        // keep its default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            edtSearch.clearFocus();
            onSearchClick();
            return true;
        }

        return false;
    }

    /**
     * 提交已选中的成员
     */
    public final void submitSelectedMembers() {
        if (memberAdapter == null) {
            return;
        }

        ArrayList<TeamMembersBean> skillListData = new ArrayList<>();
        // An empty selection still goes on to navigate, carrying an empty list.
        for (TeamMembersBean member : memberAdapter.getData()){
          if (member.isCheck()) {
            skillListData.add(member);
          }
        }

        // 传递给申请加入工程任务界面
        applyParam.setHfServiceOutsourcingDetailList(skillListData);
        Bundle bundle = new Bundle();
        bundle.putString("ApplyTaskParameter", JSON.toJSONString(applyParam));
        // The next screen is started first, and then onBackPressed closes this one.
        navigateWithBundle(TaskIncreaseMemberActivity.class, bundle);
        onBackPressed();
    }
}
