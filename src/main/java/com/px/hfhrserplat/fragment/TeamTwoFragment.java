package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.feature.edg.AuthenticationResultActivity;
import com.px.hfhrserplat.feature.team.AllTeamActivity;
import com.px.hfhrserplat.feature.team.ApplyInvitationRecordActivity;
import com.px.hfhrserplat.feature.team.AuthenticationTeamActivity;
import com.px.hfhrserplat.feature.team.InvitationFriendsActivity;
import com.px.hfhrserplat.feature.team.MyTaskActivity;
import com.px.hfhrserplat.feature.team.RecommendFriendsActivity;
import com.px.hfhrserplat.feature.team.TaskListActivity;
import com.px.hfhrserplat.feature.team.TeamDetailsActivity;
import com.px.hfhrserplat.module.team.view.TeamWalletActivity;
import com.px.hfhrserplat.feature.user.WebViewActivity;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.px.hszserplat.bean.event.ReceivedTaskParam;
import com.px.hszserplat.module.user.view.TeamReceivedTaskListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseFragment;
import app.common.ui.AppConfig;
import app.task.MemberPresenter;
import app.task.TeamInfoView;
import app.ui.dialog.HeroListDialog;
import app.ui.dialog.TipDialog;

import app.common.SpUtils;
import app.common.ToastUtils;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;

/**
 * Shows one team at a time, with a tab for the team the user leads and a tab for the team they
 * joined; the selected tab's text decides which stored team id is loaded and which controls are
 * shown, and the presenter's callbacks fill teamInfo, which every click handler reads.
 */
public class TeamTwoFragment extends BaseFragment<MemberPresenter> implements TeamInfoView {

    @BindView(R.id.bt_sure)
    public Button btnInvitation;
    @BindView(R.id.captainLayout)
    public LinearLayout captainLayout;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.rv_bottom_list)
    public RecyclerView rv_bottom_list;
    @BindView(R.id.ivTeamLogo)
    public RoundedImageView ivTeamLogo;
    @BindView(R.id.tvTeamName)
    public TextView tvTeamName;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.tvGoRz)
    public TextView tvGoRz;
    @BindView(R.id.tvHeroJC)
    public TextView tvHeroJC;
    @BindView(R.id.tvHeroCZ)
    public TextView tvHeroCZ;
    @BindView(R.id.tvHeroPX)
    public TextView tvHeroPX;
    @BindView(R.id.tvQuitTeam)
    public TextView tvQuitTeam;
    @BindView(R.id.memberLayout)
    public LinearLayout memberLayout;
    @BindView(R.id.tvSqYqRecord)
    public TextView tvSqYqRecord;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    /**
     * Pull-to-refresh; finishRefresh is called in both showTeamInfo and showError, so the spinner
     * stops whether the load succeeds or fails.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Last team delivered by the presenter, replaced on every load including tab switches; it is
     * null until the first load arrives, which is why click handlers return early on null.
     */
    public TeamInfoBean teamInfo;

    /**
     * Id of the led team, read from SpUtils in initViews; an empty value means no captain tab is
     * added.
     */
    public String teamId;
    /**
     * Id of the joined team, read the same way; an empty value means no member tab is added.
     */
    public String joinTeamId;

    @Override
    public void showTeamInfo(TeamInfoBean bean) {
        refreshLayout.finishRefresh();
        teamInfo = bean;

        Glide.with(this).load("http://oss-test.example/" + bean.getLogo()).placeholder(AppConfig.getDefaultTeamHeadRes()).into(ivTeamLogo);
        tvTeamName.setText(bean.getTeamName());
        setStatus(bean.getTeamStatus());

        // An unsigned team always shows the sign-contract prompt whatever its authentication
        // status; only signed teams branch on status, and a status outside 0 to 3 leaves both
        // views as the previous load set them.
        if (!bean.hasSignContract()) { // 未签约
            ivStatus.setVisibility(View.GONE);
            tvGoRz.setVisibility(View.VISIBLE);
            tvGoRz.setText(R.string.sign_contract);
        } else { // 已签约
            if (bean.getStatus() == 0) { // 未认证
                ivStatus.setVisibility(View.GONE);
                tvGoRz.setVisibility(View.VISIBLE);
                tvGoRz.setText(R.string.go_auth);
            } else if (bean.getStatus() == 1) { // 认证中
                ivStatus.setVisibility(View.GONE);
                tvGoRz.setVisibility(View.VISIBLE);
                tvGoRz.setText(R.string.authing);
            } else if (bean.getStatus() == 2) { // 完成认证
                ivStatus.setVisibility(View.VISIBLE);
                tvGoRz.setVisibility(View.GONE);
            } else if (bean.getStatus() == 3) { // 认证失败
                ivStatus.setVisibility(View.GONE);
                tvGoRz.setVisibility(View.VISIBLE);
                tvGoRz.setText(R.string.auth_fail);
            }
        }

        // This block runs after the authentication block on purpose: on the member tab it hides
        // tvGoRz even when that block just made it visible, so members never see the
        // authentication prompt or the invite button.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab.getText().equals(getString(R.string.my_dy))) { // 我队友
            tvGoRz.setVisibility(View.GONE);
            btnInvitation.setVisibility(View.GONE);
        } else {
            btnInvitation.setVisibility(View.VISIBLE);
        }

        // 英雄列表
        showHeroTags(bean.getCommonHero(), bean.getPermitHero(), bean.getTrainHero());
        // 成员列表
        setupMemberList(bean.getMemberList());
    }

    /**
     * Presenter callback after updateBelongStatus; it only updates the label and tag and does not
     * reload the team.
     */
    @Override
    public void onStatusChanged(int status) {
        setStatus(status);
    }

    /**
     * Presenter callback for removeMember, which serves both a captain deleting a member and a
     * member quitting; the selected tab tells which one happened.
     */
    @Override
    public void onMemberRemoved() {
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab.getText().equals(getString(R.string.my_dz))) {
            // The captain stays in the team, so reloading is enough to drop the removed row.
            presenter.loadTeamInfo(teamId); // 刷新列表
        } else if (tab.getText().equals(getString(R.string.my_dy))) {
            ToastUtils.show(getString(R.string.exit_success));
            // The user has left this team, so its tab goes; if another tab remains, TabLayout
            // selects it, and the selection listener then loads that team.
            tabLayout.removeTab(tab);
            // With no tabs left the user belongs to no team, so the full team list opens and this
            // screen is closed.
            if (tabLayout.getTabCount() == 0) {
                openActivity(AllTeamActivity.class);
                getActivity().onBackPressed();
            }
            // Other subscribers are told to refresh; this fragment itself listens only for
            // TeamEvent, so it does not react to this post.
            EventBus.getDefault().post(new UpdateEvent());
        }
    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {
        for (MemberInfoBean memberInfoBean : teamInfo.getMemberList()) {
            if (bean.getAccountId().equals(memberInfoBean.getAccountId())) {
                StringBuilder leaderTxt = new StringBuilder();
                leaderTxt.append("1".equals(memberInfoBean.getRole()) ? "队长 | " : "队员 | "); // 队长or队员
                leaderTxt.append(teamInfo.getTeamName());
                bean.setLeaderText(leaderTxt.toString());
                break;
            }
        }
        // Shows the member card as a draggable popup that is destroyed on dismiss, so each tap
        // builds a fresh dialog.
        new XPopup.Builder(activity)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MemberInfoDialog(activity, bean))
                .show();
    }

    @Override
    public MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_two_fragment_layout;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        titleBar.setListener(this::onTitleBarClick);
        initViews();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onTitleBarClick(View view, int id, String name) {
        // Ids 1 and 2 both leave the screen, id 3 opens the team list, and any other id is
        // ignored.
        if (id == 2 || id == 1) {
            getActivity().onBackPressed();
        } else if (id == 3) { // 队伍列表
            openActivity(AllTeamActivity.class);
        }
    }

    /**
     * Rebuilds the tabs from scratch; old tabs and listeners are cleared first, so repeated calls
     * never duplicate tabs or stack listeners. The captain tab is added first, so when both ids
     * exist it sits at position 0 and starts selected.
     */
    public final void initViews() {
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        // Missing keys come back as empty strings, which TextUtils.isEmpty treats as no team.
        teamId = (String) SpUtils.get(activity, "teamId", "");
        joinTeamId = (String) SpUtils.get(activity, "joinTeamId", "");
        if (!TextUtils.isEmpty(teamId)) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.my_dz));
        }
        if (!TextUtils.isEmpty(joinTeamId)) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.my_dy));
        }
        // The listener is attached after the tabs are added, so adding the first tab does not fire
        // it; that is why the three calls below repeat its work for the initial tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // On every switch, the layout for the new role is shown, that tab's team is
                // loaded, and the status arrow is updated.
                updateRoleViews();
                refreshData();
                updateStatusDrawable();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        updateStatusDrawable();
        updateRoleViews();
        refreshData();
    }

    /**
     * Tabs are told apart by comparing their text with string resources; the captain tab shows
     * captainLayout and hides the quit action, and the member tab does the reverse.
     */
    public final void updateRoleViews() {
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab.getText().equals(getString(R.string.my_dz))) { // 我队长
            captainLayout.setVisibility(View.VISIBLE);
            memberLayout.setVisibility(View.GONE);
            tvQuitTeam.setVisibility(View.GONE);
        } else if (tab.getText().equals(getString(R.string.my_dy))) { // 我队友
            captainLayout.setVisibility(View.GONE);
            memberLayout.setVisibility(View.VISIBLE);
            tvQuitTeam.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshData() {
        // Picks the team id that matches the selected tab; the result arrives in showTeamInfo or
        // showError. Refresh, tab switches, the contract result and TeamEvent all come through
        // here.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab.getText().equals(getString(R.string.my_dz))) { // 我队长
            presenter.loadTeamInfo(teamId);
        } else if (tab.getText().equals(getString(R.string.my_dy))) { // 我队友
            presenter.loadTeamInfo(joinTeamId);
        }
    }

    /**
     * The arrow marks tvStatus as tappable, which matches showStatusPicker, since it opens only on
     * the captain tab.
     */
    public final void updateStatusDrawable() { // 队长Tab才显示下拉箭头
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        Drawable drawable = getResources().getDrawable(R.mipmap.xd_icon_arrow_x, null);
        if (tab.getText().equals(getString(R.string.my_dz))) {
            // setCompoundDrawables draws with the drawable's own bounds, unlike the
            // WithIntrinsicBounds variant, so without these bounds the arrow would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvStatus.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvStatus.setCompoundDrawables(null, null, null, null);
        }
    }

    @OnClick({R.id.teamWorkStatusLayout, R.id.tvTaskList, R.id.tvTask, R.id.memberTaskLayout, R.id.tvWallet, R.id.tvQuitTeam, R.id.bt_sure, R.id.recommendLayout})
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        // Shared guards for all the actions below: nothing happens before a team is loaded, and an
        // unsigned team gets the contract dialog instead of any action.
        if (teamInfo == null) {
            return;
        }
        if (!teamInfo.hasSignContract()) { // 未签约
            showSignContractDialog();
            return;
        }
        // Default extras: source "Team", and the id comes from the loaded teamInfo, not from the
        // stored tab id.
        Bundle bundle = new Bundle();
        bundle.putString("source", "Team");
        bundle.putString("teamId", teamInfo.getId());
        switch (view.getId()) {
            case R.id.teamWorkStatusLayout: // 工作状态
                showStatusPicker();
                break;
            case R.id.tvTaskList:
                // The task list is the one case here that overrides source to "TeamLeader".
                bundle.putString("source", "TeamLeader");
                openActivity(TaskListActivity.class, bundle);
                break;
            case R.id.tvTask: {
                // tvTask opens the tasks in leader mode, and memberTaskLayout opens them in member
                // mode.
                openTaskList(true);
                break;
            }
            case R.id.memberTaskLayout: { // 队员任务
                openTaskList(false);
                break;
            }
            case R.id.tvWallet: // 战队钱包
                if (teamInfo == null) {
                    return;
                }
                openActivity(TeamWalletActivity.class, bundle);
                break;
            case R.id.tvQuitTeam: // 退出战队
                if (teamInfo == null) {
                    return;
                }
                // The quit flow passes the team's getLoginId() value as the account to remove, and
                // it runs only after the user confirms; the outcome comes back through
                // onMemberRemoved.
                showConfirmDialog(getString(R.string.sure_exit_team), teamInfo.getId(), teamInfo.getLoginId());
                break;
            case R.id.bt_sure: // 邀请好友
                if (teamInfo == null) {
                    return;
                }
                openActivity(InvitationFriendsActivity.class, bundle);
                break;
            case R.id.recommendLayout: { // 推荐好友
                if (teamInfo == null) {
                    return;
                }
                openActivity(RecommendFriendsActivity.class, bundle);
                break;
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSqYqRecord)
    public void onApplyInvitationRecord() { // 申请邀请记录
        if (teamInfo == null) {
            return;
        }
        if (!teamInfo.hasSignContract()) { // 未签约
            showSignContractDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", "TeamLeader");
        bundle.putString("teamId", teamInfo.getId());
        openActivity(ApplyInvitationRecordActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvGoRz)
    public void onShowAuthStatus() {
        if (teamInfo == null) {
            return;
        }
        if (!teamInfo.hasSignContract()) { // 未签约
            showSignContractDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("teamId", teamInfo.getId());
        if (teamInfo.getStatus() == 0) {
            openActivity(AuthenticationTeamActivity.class, bundle);
        } else {
            bundle.putString("source", "Team");
            openActivity(AuthenticationResultActivity.class, bundle);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivTeamLogo)
    public void onTeamLogoClick() {
        if (teamInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("TeamInfo", JSON.toJSONString(TeamInfoVo.getTeamInfo(teamInfo)));
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab.getText().equals(getString(R.string.my_dz))) {
            bundle.putString("source", "TeamLeader"); // 从我的队长tab进入
        } else if (tab.getText().equals(getString(R.string.my_dy))) {
            bundle.putString("source", "TeamMember"); // 从我的队友tab进入
        }
        openActivity(TeamDetailsActivity.class, bundle);
    }

    /**
     * AppConfig.isHsz picks between two task screens: one gets a single JSON ReceivedTaskParam,
     * and the other gets separate extras. Both read teamInfo, which the callers in onViewClick
     * have already checked for null.
     */
    public final void openTaskList(boolean isLeader) {
        Bundle bundle = new Bundle();
        Class<?> activity;
        if (AppConfig.isHsz()) {
            bundle.putString("ReceivedTaskParam", JSON.toJSONString(new ReceivedTaskParam(0, teamInfo.getId(), isLeader)));
            activity = TeamReceivedTaskListActivity.class;
        } else {
            bundle.putString("source", "Team");
            bundle.putString("teamId", teamInfo.getId());
            bundle.putBoolean("IsLeader", isLeader);
            activity = MyTaskActivity.class;
        }
        openActivity(activity, bundle);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        refreshLayout.finishRefresh();
    }

    /**
     * Used both for quitting and for deleting a member; the lambda keeps the given ids, and
     * removeMember is called only if the user taps sure.
     */
    public final void showConfirmDialog(String content, String teamId, String accountId) {
        new TipDialog(activity)
                .setContent(content)
                .setSureListener(new TipDialog.OnSureListener() {
                    @Override
                    public void onSureClick(View view) {
                        presenter.removeMember(teamId, accountId);
                    }
                }).show();
    }

    @SuppressLint("NonConstantResourceId")
    public final void setupMemberList(List<MemberInfoBean> list) {
        // Sorts the list in place by role as a string, so roles "2","1","2" become "1","2","2",
        // putting the captain first. This reorders teamInfo's own member list, which
        // showMemberInfo later searches.
        Collections.sort(list, new Comparator<MemberInfoBean>() {
            @Override
            public int compare(MemberInfoBean o1, MemberInfoBean o2) {
                return o1.getRole().compareTo(o2.getRole());
            }
        });
        // A new adapter is built on every load, so the click listeners below are attached again
        // each time.
        TeamMemberAdapter adapter = new TeamMemberAdapter(list);
        rv_bottom_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_bottom_list.setAdapter(adapter);
        // Registering delLayout sends its taps to the child-click listener rather than the
        // item-click listener.
        adapter.addChildClickViewIds(R.id.delLayout);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onDeleteMember(adapter, quickAdapter, view, position));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onMemberItemClick(adapter, quickAdapter, view, position));
    }

    /**
     * The status is kept as the view's tag so showStatusPicker can preselect it; any value other
     * than 0 is shown as busy.
     */
    public void setStatus(int workStatus) { // 0：空闲   1：忙碌
        tvStatus.setTag(workStatus);
        tvStatus.setText(workStatus == 0 ? R.string.free : R.string.busy);
        tvStatus.setBackgroundResource(workStatus == 0 ? R.drawable.team_status_bg : R.drawable.team_busy_status_bg);
    }

    private void onDeleteMember(TeamMemberAdapter adapter, BaseQuickAdapter quickAdapter, View v, int position) {
        // The member's own teamId and accountId are passed to the confirm dialog, so the delete
        // works on the row's team.
        MemberInfoBean bean = (MemberInfoBean) adapter.getData().get(position);
        if (v.getId() == R.id.delLayout) {
            showConfirmDialog(getString(R.string.qdscdym), bean.getTeamId(), bean.getAccountId());
        }
    }

    private void onMemberItemClick(TeamMemberAdapter adapter, BaseQuickAdapter quickAdapter, View v, int position) {
        // The details arrive asynchronously in showMemberInfo.
        MemberInfoBean bean = (MemberInfoBean) adapter.getData().get(position);
        presenter.loadMemberInfo(bean.getAccountId()); // 获取队员详情
    }

    /**
     * Each tag is shown only while its list has entries, and hidden when a load brings an empty
     * list.
     */
    public final void showHeroTags(List<String> common, List<String> permit, List<String> train) {
        tvHeroJC.setVisibility(common == null || common.isEmpty() ? View.GONE : View.VISIBLE);
        tvHeroCZ.setVisibility(permit == null || permit.isEmpty() ? View.GONE : View.VISIBLE);
        tvHeroPX.setVisibility(train == null || train.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void showSignContractDialog() {
        // Confirming opens the contract page through onContractClick.
        new TipDialog(activity).setContent(getString(R.string.myqshtqqs)).setSureListener(this::onContractClick).show();
    }

    private void onContractClick(View v) {
        // Without a contract URL the confirm does nothing; otherwise the page is started with
        // request code 101, which onActivityResult checks.
        if (TextUtils.isEmpty(teamInfo.getContractUrl())) {
            return;
        }
        WebViewActivity.startForResult(getActivity(), getString(R.string.sign_ht), teamInfo.getContractUrl(), 101);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvHeroJC, R.id.tvHeroCZ, R.id.tvHeroPX})
    public void onHeroClick(View v) {
        if (teamInfo == null) {
            return;
        }
        // Each tag opens a HeroListDialog with its own list from teamInfo and its own type number,
        // 1, 2 or 3.
        switch (v.getId()) {
            case R.id.tvHeroJC:
                new HeroListDialog(activity, 1, teamInfo.getCommonHero()).show();
                break;
            case R.id.tvHeroCZ:
                new HeroListDialog(activity, 2, teamInfo.getPermitHero()).show();
                break;
            case R.id.tvHeroPX:
                new HeroListDialog(activity, 3, teamInfo.getTrainHero()).show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contract page's request code 101 with result code 100 triggers a reload, so the
        // new signed state shows.
        if (requestCode == 101) { // 签署合同
            if (resultCode == 100) {
                refreshData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(TeamEvent event) {
        if ("Update".equals(event.msg)) {
            refreshData();
        }
    }

    public final void showStatusPicker() {
        // Opens only on the captain tab and only after setStatus has set a tag; the list order
        // free, busy matches status 0 and 1, so the current tag preselects the matching row.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (!tab.getText().equals(getString(R.string.my_dz))) {
            return;
        }
        if (tvStatus.getTag() == null) {
            return;
        }
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCenterList(getString(R.string.please_select),
                        new String[]{getString(R.string.free), getString(R.string.busy)}, null, (Integer) tvStatus.getTag(),
                        (position, item) -> onStatusSelected(position, item))
                .show();
    }

    private void onStatusSelected(int position, String item) { // 0:空闲，1:忙碌
        // The picked position, 0 or 1, is sent as the new status; the presenter answers through
        // onStatusChanged.
        presenter.updateBelongStatus(teamInfo.getId(), position);
    }

    /**
     * Non-static inner class, so each bind can read the fragment's tabLayout and activity.
     */
    public class TeamMemberAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {

        public TeamMemberAdapter(List<MemberInfoBean> data) {
            super(R.layout.rv_team_member_layout, data);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberInfoBean item) {
            Glide.with(activity)
                    .load("http://oss-test.example/" + item.getHeadImg())
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tvName, item.getUserName());

            helper.setGone(R.id.tvHeroJC, item.getCommonHero() == 0);
            helper.setGone(R.id.tvHeroCZ, item.getPermitHero() == 0);
            helper.setGone(R.id.tvHeroPX, item.getTrainHero() == 0);

            TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            if (tab.getText().equals(getString(R.string.my_dz))) { // 我队长Tab
                if ("1".equals(item.getRole())) { // 队长不可删除
                    helper.setVisible(R.id.ivDel, false);
                    helper.setVisible(R.id.tvDZ, true);
                } else {
                    helper.setVisible(R.id.ivDel, true);
                    helper.setVisible(R.id.tvDZ, false);
                }
            } else if (tab.getText().equals(getString(R.string.my_dy))) { // 我队友Tab
                helper.setVisible(R.id.ivDel, false); // 不可删除其它队员
                helper.setVisible(R.id.tvDZ, "1".equals(item.getRole()));
            }
        }
    }

}
