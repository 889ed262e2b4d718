/*
 * Lets a user pick team members for a task. initData stores the task extras and asks the presenter
 * for the members of dalmevan_id. showMembers sorts the members and builds the list: tapping a row
 * toggles its selection, and tapping the nickname loads that member's info and shows it in a
 * popup. The title bar's submit action passes the checked members, together with the stored task
 * extras, to TaskApplicationEdgActivity and closes this screen.
 */
package com.px.hfhrserplat.module.edg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import com.lxj.xpopup.XPopup;

import app.base2.AppBaseActivity;
import app.business.mvp.TeamTaskPresenter;
import app.business.mvp.TeamTaskView;
import app.common.ToastUtils;
import app.ui.adapter.SelectMemberAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 班组任务
 */
public class RecommendFriendsActivity extends AppBaseActivity<TeamTaskPresenter> implements TeamTaskView {

    /**
     * Stays null until showMembers runs; submitSelectedMembers returns early while it is null.
     */
    public SelectMemberAdapter adapter;

    public String dalmevanId;
    public String taskId;
    public String taskCodeId;
    public String taskCode;
    public String taskName;
    public boolean isInvite;
    public boolean taskIsClockIn;

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public TeamTaskPresenter createPresenter() {
        return new TeamTaskPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_friends;
    }

    @Override
    public void initView() {
        titleBar.setListener(this::handleTitleBarAction);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        dalmevanId = intent.getExtras().getString("dalmevan_id");
        taskId = intent.getExtras().getString("TaskId");
        taskCodeId = intent.getExtras().getString("TaskCodeId");
        taskCode = intent.getExtras().getString("TaskCode");
        taskName = intent.getExtras().getString("TaskName");
        // Both flags default to false when absent and are passed on unchanged at submit.
        isInvite = intent.getExtras().getBoolean("IsInvite", false);
        taskIsClockIn = intent.getExtras().getBoolean("TaskIsClockIn", false);

        presenter.loadDalmevanMembers(dalmevanId);
    }

    @Override
    public void showTaskDetails(TaskDetailsBean taskDetails) {

    }

    @Override
    public void onApplySuccess() {
    }

    @Override
    public void showMembers(List<MemberBean> data) {
        // Sorts ascending by status, so members with status 0, the only ones that can be checked,
        // come first. Members with equal status keep their order, because Collections.sort is
        // stable.
        Collections.sort(data, (o1, o2) -> o1.getStatus() - o2.getStatus());
        setupMemberList(data);
    }

    public final void setupMemberList(List<MemberBean> list) {
        adapter = new SelectMemberAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onMemberClick);
        // Registering tv_nick_name as a child click view sends taps on the nickname to
        // onMemberChildClick.
        adapter.addChildClickViewIds(R.id.tv_nick_name);
        adapter.setOnItemChildClickListener(this::onMemberChildClick);
    }

    /**
     * The adapter parameter shadows the field, so the field is reached through this. Rows whose
     * status is not 0 ignore taps.
     */
    private void onMemberClick(BaseQuickAdapter adapter, View view, int position) {
        MemberBean member = this.adapter.getData().get(position);
        if (member.getStatus() == 0) {
            member.setCheck(!member.isCheck());
            this.adapter.notifyItemChanged(position);
        }
    }

    private void onMemberChildClick(BaseQuickAdapter adapter, View view, int position) {
        MemberBean member = this.adapter.getData().get(position);
        // The result comes back later through showMemberInfo, the callback that receives a
        // MemberInfoBean.
        presenter.loadMemberInfo(member.getAccountId());
    }

    @Override
    public void showMemberInfo(MemberInfoBean memberInfo) {
        // The popup closes when the user touches outside it and dims the background behind it.
        new XPopup.Builder(context).dismissOnTouchOutside(true)
            .hasShadowBg(true).
            navigationBarColor(getColor(R.color.color_2c2c2c))
            .asCustom(new MemberInfoDialog(context, memberInfo))
            .show();
    }

    /**
     * 提交
     */
    public final void submitSelectedMembers() {
        // Before the member list has arrived there is nothing to submit.
        if (adapter == null) {
            return;
        }
        ArrayList<MemberBean> selectedList = new ArrayList<>();
        List<MemberBean> list = adapter.getData();
        for (MemberBean member : list) {
            if (member.isCheck()) {
                selectedList.add(member);
            }
        }
        // If no member is checked, the qxzcy toast is shown and the user stays on this screen.
        if (selectedList.size() <= 0) {
            ToastUtils.showToastText(getString(R.string.qxzcy));
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        bundle.putString("TaskId", taskId);
        bundle.putString("TaskCodeId", taskCodeId);
        bundle.putString("TaskCode", taskCode);
        bundle.putString("TaskName", taskName);
        bundle.putBoolean("IsInvite", isInvite);
        bundle.putBoolean("TaskIsClockIn", taskIsClockIn);
        // The selected members travel as a parcelable list under SelectMember, the same key
        // SelectSignPersonActivity reads its list from.
        bundle.putParcelableArrayList("SelectMember", selectedList);
        navigateWithBundle(TaskApplicationEdgActivity.class, bundle);

        // finish removes this screen, so going back from the next screen skips it.
        finish();
    }

    /**
     * Ids 1 and 2 both go back, id 3 submits, and any other id does nothing.
     */
    private void handleTitleBarAction(View view, int id, String title) {
        switch (id) {
            case 1:
            case 2:
                onBackPressed();
                break;
            case 3:
                submitSelectedMembers();
                break;
        }
    }

}
