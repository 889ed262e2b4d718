/*
 * Lets the user pick team members for a task application and hands the choice to the offer screen.
 * initView parses the application param from the intent and asks the presenter for the members of
 * its dalmevan id. showMembers then sorts them and builds a selectable list. Row taps flip each
 * member's check flag. Title-bar action 3 collects the checked members into the param, forwards it
 * as JSON to ApplyTaskOfferActivity and leaves; submitting before showMembers has run does
 * nothing, since the adapter is still null.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.px.hfhrserplat.bean.param.DalmevanApplyTaskParam;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ToastUtils;
import app.task.presenter.MemberListPresenter;
import app.task.presenter.MemberListView;
import app.ui.adapter.MemberSelectAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 报名任务，选择队员
 */
public class ApplyTaskChoiceMemberActivity extends AppBaseActivity<MemberListPresenter>
        implements MemberListView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Null until showMembers builds it; submitSelectedMembers reads the check flags from its data.
     */
    public MemberSelectAdapter adapter;
    /**
     * Parsed once in initView; submitSelectedMembers writes the chosen members into it before
     * serialising it again.
     */
    public DalmevanApplyTaskParam applyTaskParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_apply_task_member;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public MemberListPresenter createPresenter() {
        return new MemberListPresenter(this);
    }

    @Override
    public void initView() {
        titleBar.setListener((v, action, extra) -> onTitleBarAction(v, action, extra));

        // The param arrives as JSON under "DalmevanApplyTaskParam", the same key used when
        // forwarding it to the offer screen.
        String jsonString = getIntent().getExtras().getString("DalmevanApplyTaskParam");
        applyTaskParam = JSON.parseObject(jsonString, DalmevanApplyTaskParam.class);
        presenter.loadMembers(applyTaskParam.getDalmevanId());
    }

    private void onTitleBarAction(View v, int action, String extra) {
        // Actions 1 and 2 both go back, action 3 submits, and any other action is ignored.
        if (action == 2
                || action == 1) {
            onBackPressed();
        } else if (action == 3) {
            submitSelectedMembers();
        }
    }

    @Override
    public void showMembers(List<MemberBean> members) {
        // Sorts the list in place by ascending status using subtraction, e.g. statuses 1, 0, 1
        // become 0, 1, 1; the sort is stable, so members with equal status keep their delivered
        // order.
        Collections.sort(members, (o1, o2) -> o1.getStatus() - o2.getStatus());
        adapter = new MemberSelectAdapter(members);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // 切换选择状态
        MemberBean member = adapter.getItem(position);
        // Members with status 1 cannot be toggled, so their check flag stays as loaded.
        if (member.getStatus() == 1) {
            return;
        }
        member.setCheck(!member.isCheck());
        adapter.notifyItemChanged(position);
    }

    // 提交选择的队员列表
    public final void submitSelectedMembers() {
        if (adapter == null) {
            return;
        }
        ArrayList<MemberBean> selectedList = new ArrayList<>();
        for (MemberBean memberBean : adapter.getData()) {
            if (memberBean.isCheck()) {
                selectedList.add(memberBean);
            }
        }
        // An empty selection shows a prompt and keeps the user on this screen.
        if (selectedList.size() <= 0) {
            ToastUtils.showToastText(getString(R.string.qxzcy));
            return;
        }
        applyTaskParam.setMemberList(selectedList);
        Bundle bundle = new Bundle();
        bundle.putString("DalmevanApplyTaskParam", JSON.toJSONString(applyTaskParam));
        navigateWithBundle(ApplyTaskOfferActivity.class, bundle);
        // Leaves this screen right after launching the offer screen.
        onBackPressed();
    }
}
