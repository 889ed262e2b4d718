/*
 * Loads one dalmevan's info through the presenter at three points: when the view is ready, on
 * pull-to-refresh, and on a TeamEvent flagged for update. It renders the result into the header,
 * status icon, work-type view and a freshly built member list. The loaded dalmevanInfo is shared
 * state: every click handler returns early until it is set, and the member list reads the creator
 * from it to mark the leader. Scrolling the page fades in the host activity's centre title, which
 * also shows the name. The EventBus registration made in onViewReady is released in onDestroy.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DalmevanAuthStatus;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskListActivity;
import com.px.hfhrserplat.module.team.TeamDetailsActivity;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base2.AppBaseFragment;
import app.presenter.team.DalmevanMemberPresenter;
import app.presenter.team.DalmevanMemberView;
import app.ui.adapter.TeamMemberAdapter;
import app.common.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;

/**
 * Shows one dalmevan's header and member list for the teamId given at construction, and allows the
 * invite and task screens only after the audit is approved.
 */
public class DalmevanMemberFragment
        extends AppBaseFragment<DalmevanMemberPresenter>
        implements DalmevanMemberView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.memberListView)
    public RecyclerView memberListView;

    @BindView(R.id.workTypeView)
    public DalmevanWorkTypeView workTypeView;

    @BindView(R.id.ivHead)
    public RoundedImageView ivHead;

    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    @BindView(R.id.tvEdgName)
    public TextView tvEdgName;

    @BindView(R.id.tvStatus)
    public TextView tvStatus;

    @BindView(R.id.ivStatus)
    public ImageView ivStatus;

    @BindView(R.id.tvMemberNumber)
    public TextView tvMemberNumber;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    public DalmevanInfoBean dalmevanInfo;
    public TextView titleCenterView;
    public String teamId;

    public DalmevanMemberFragment() {
    }

    /**
     * Puts teamId into the arguments as well as the field. A fragment recreated by the system
     * comes back through the no-argument constructor and keeps only its arguments, and
     * initFromBundle reads teamId back from there.
     */
    public DalmevanMemberFragment(String teamId) {
        this.teamId = teamId;
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Expects arguments that carry teamId, as the one-argument constructor sets them.
        teamId = getArguments().getString("teamId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dalmevan_member_layout;
    }

    @Override
    public DalmevanMemberPresenter createPresenter() {
        return new DalmevanMemberPresenter(this);
    }

    @Override
    public void onViewReady() {
        // Registered before the first load, so a TeamEvent posted from this point on also triggers
        // a reload; onDestroy removes this registration.
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        presenter.loadDalmevanInfo(teamId);
        // Works only when hosted by DalmevanActivity; any other host throws ClassCastException
        // here. updateTitleAlpha and showDalmevanInfo both use this view.
        titleCenterView = ((DalmevanActivity) getActivity()).getTitleCenterView();
        // Starts fully transparent, which matches what updateTitleAlpha gives for a scroll offset
        // of 0.
        titleCenterView.setAlpha(0f);//隐藏
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            updateTitleAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * Pull-to-refresh reloads the same teamId; the refresh animation is ended in showDalmevanInfo
     * on success and in showError on failure.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadDalmevanInfo(teamId);
    }

    // Fades the title in over the first 300px of scrolling
    private void updateTitleAlpha(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int threshold = 300;
        if (scrollY <= threshold) {
            // The cast to float avoids integer division, which would give 0 for every offset below
            // 300. For example, scrollY 150 gives 150 / 300 = 0.5, and scrollY 300 gives 1.0.
            float alpha = (float) scrollY / threshold;
            titleCenterView.setAlpha(alpha);
        } else {
            titleCenterView.setAlpha(1);
        }
    }

    @Override
    public void showWorkTypeStatus(DalmevanWorkTypeStatus status) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showDalmevanInfo(DalmevanInfoBean dalmevanInfo) {
        refreshLayout.finishRefresh();
        // Stored before setupMemberList runs, because that method reads the creator from this
        // field; the click handlers also do nothing until this is set.
        this.dalmevanInfo = dalmevanInfo;
        Glide.with(ivHead).load(oss.upload.OssUploader.fileUrl(dalmevanInfo.getLogo()))
                .placeholder(R.mipmap.icon_app_lauch)
                .into(ivHead);
        titleCenterView.setText(dalmevanInfo.getDalmevanName());
        tvEdgName.setText(dalmevanInfo.getDalmevanName());
        tvAddress.setText(dalmevanInfo.getAdCode());
        // The text is the size of the member list followed by the 人 suffix, so three members show
        // "3人".
        tvMemberNumber.setText(dalmevanInfo.getMemberList().size() + "人");
        // Only status 0 picks the free string; every other value picks busy.
        int statusText = dalmevanInfo.getDalmevanStatus() == 0 ? R.string.free : R.string.busy;
        tvStatus.setText(statusText);
        workTypeView.bindDalmevanInfo(dalmevanInfo);
        workTypeView.updateEditButtons(false);
        updateStatusIcon(dalmevanInfo);
        // A new adapter is built on every load, so a refresh replaces the whole list.
        setupMemberList(dalmevanInfo.getMemberList());
    }

    @Override
    public void showMemberInfo(MemberInfoBean item) {
        // The role text comes from comparing the member's accountId with the dalmevan creator: a
        // match gets R.string.duiz and anything else gets R.string.duiy. This needs dalmevanInfo
        // loaded and a non-null accountId.
        item.setRole(getString(item.getAccountId().equals(dalmevanInfo.getCreator()) ? R.string.duiz : R.string.duiy));
        // isDestroyOnDismiss makes each popup single-use, so every call builds a new
        // MemberInfoDialog.
        new XPopup.Builder(activity)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .navigationBarColor(getContext().getColor(R.color.color_2c2c2c))
                .asCustom(new MemberInfoDialog(activity, item))
                .show();
    }

    @SuppressLint("NonConstantResourceId")
    public final void setupMemberList(List<MemberInfoBean> members) {
        TeamMemberAdapter adapter = new TeamMemberAdapter();
        // Only the iv_image child is registered, so only taps on a member's image reach
        // onMemberItemChildClick; the list shows no delete actions.
        adapter.addChildClickViewIds(R.id.iv_image);
        adapter.setDeletable(false);
        // The lambda passes the typed adapter along, so the handler can read items as
        // MemberInfoBean without a cast.
        adapter.setOnItemChildClickListener((adapter1, view, position) ->{
            onMemberItemChildClick(adapter,adapter1, view, position);
        });
        memberListView.setLayoutManager(new LinearLayoutManager(activity));
        memberListView.setAdapter(adapter);
        // Requires dalmevanInfo to be set already, since the creator is read from it.
        adapter.setMembersMarkingLeader(members, dalmevanInfo.getCreator());
    }
    private void onMemberItemChildClick(TeamMemberAdapter adapter,BaseQuickAdapter adapter1, View view, int position) {
        MemberInfoBean item = adapter.getItem(position);
        if (view.getId() == R.id.iv_image) {
            // Requests the tapped member's details by account id; the dialog itself is opened in
            // showMemberInfo.
            presenter.loadMemberInfo(item.getAccountId());
        }
    }

    public final void updateStatusIcon(DalmevanInfoBean data) {
        // Only the three audit states set an icon; any other status leaves the icon from an
        // earlier load or from the layout.
        switch (data.getStatus()) {
            case DalmevanAuthStatus.AUTH_REVIEW: //待审核
                ivStatus.setImageResource(R.mipmap.icon_dsh_s);
                break;
            case DalmevanAuthStatus.AUTH_SUCCESS: //审核通过
                ivStatus.setImageResource(R.mipmap.icon_shtg_s);
                break;
            case DalmevanAuthStatus.AUTH_FAIL: //审核不通过
                ivStatus.setImageResource(R.mipmap.icon_shbtg_s1);
                break;
        }
    }
    @Override
    public void onMemberRemoved(int position) {
    }

    @Override
    public void onDalmevanStatusChanged() {

    }
    @OnClick(R.id.tvInvitation)
    @SuppressLint("NonConstantResourceId")
    public void onInviteMemberClick() {
        // Nothing happens until the first dalmevan info has loaded, and rapid repeat taps are
        // dropped.
        if (null == dalmevanInfo || ClickUtils.isFastClick()) {
            return;
        }
        // Before approval, only a confirm dialog with a title is shown and navigation is skipped.
        // onTaskListClick and onDalmevanTaskListClick apply the same gate.
        if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
            new ConfirmDialog(activity)
                    .setTitle(getString(R.string.shtghckyck))
                    .show();
            return;
        }
        // RecommendFriendsActivity receives the member type and this teamId under the keys
        // team_member_type and teamId.
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_MEMBER);
        bundle.putString("teamId", teamId);
        navigateWithBundle(RecommendFriendsActivity.class, bundle);
    }

    @OnClick(R.id.taskList)
    @SuppressLint("NonConstantResourceId")
    public void onTaskListClick() {
        if (null == dalmevanInfo || ClickUtils.isFastClick()) {
            return;
        }
        if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
            new ConfirmDialog(activity)
                    .setTitle(getString(R.string.shtghckyck))
                    .show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_MEMBER);
        bundle.putString("teamId", teamId);
        navigateWithBundle(OutsourcingTaskListActivity.class, bundle);
    }

    @OnClick(R.id.ivHead)
    @SuppressLint("NonConstantResourceId")
    public void onTeamLogoClick() {
        // Unlike the invite and task handlers, this one has no audit check, so team details open
        // in any audit state once data has loaded.
        if (null == dalmevanInfo || ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_MEMBER);
        // The team info built from dalmevanInfo travels as a fastjson string under the TeamInfo
        // key, so the receiver has to parse it back.
        bundle.putString("TeamInfo", JSON.toJSONString(TeamInfoVo.getTeamInfo(dalmevanInfo)));
        navigateWithBundle(TeamDetailsActivity.class, bundle);
    }

    @Subscribe(threadMode =ThreadMode.MAIN)
    public void onUpdateEvent(TeamEvent teamEvent) {
        // ThreadMode.MAIN delivers this on the main thread; only events whose isUpdateEdg is true
        // reload the same teamId, and all others are ignored.
        if (teamEvent.isUpdateEdg()) {
            presenter.loadDalmevanInfo(teamId);
        }
    }

    @OnClick(R.id.taskLayout)
    @SuppressLint("NonConstantResourceId")
    public void onDalmevanTaskListClick() {
        if (null == dalmevanInfo || ClickUtils.isFastClick()) {
            return;
        }
        if (dalmevanInfo.getStatus() != DalmevanAuthStatus.AUTH_SUCCESS) {
            new ConfirmDialog(activity)
                    .setTitle(getString(R.string.shtghckyck))
                    .show();
            return;
        }
        Bundle bundle = new Bundle();
        // DalmevanTaskActivity gets the same two extras as the invite screen.
        bundle.putString("teamId", teamId);
        bundle.putInt("team_member_type", TeamMemberType.DALMEVAN_MEMBER);
        navigateWithBundle(DalmevanTaskActivity.class, bundle);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Mirrors the call in showDalmevanInfo, so a failed reload goes through the same step.
        refreshLayout.finishRefresh();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewReady, so the fragment stops receiving TeamEvents
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
