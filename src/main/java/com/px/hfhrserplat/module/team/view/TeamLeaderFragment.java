/*
 * Shows one team from the leader's side. onViewReady asks TeamMemberPresenter for the team, and
 * the presenter answers through the TeamView callbacks, chiefly showTeamInfo. showTeamInfo caches
 * the bean in teamInfo and fills the header, status labels, hero tags and member list.
 * Pull-to-refresh and any TeamAuthEvent on the EventBus repeat the same fetch. Click handlers
 * either open another screen with teamId and the TEAM_LEADER role in a Bundle or open dialogs, and
 * each handler that reads teamInfo returns early while it is still null. Member deletion and
 * work-status changes go through the presenter, and the view reflects them only when onQuitTeam or
 * onTeamStatusChanged is called.
 */
package com.px.hfhrserplat.module.team.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.TeamAuthStatusEnum;
import com.px.hfhrserplat.bean.event.TeamAuthEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.module.edg.AuthenticationResultActivity;
import com.px.hfhrserplat.module.gszc.SelfCompanyRegisterActivity;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskListActivity;
import com.px.hfhrserplat.module.team.AuthenticationTeamActivity;
import com.px.hfhrserplat.module.dalmevan.view.InvitationFriendsActivity;
import com.px.hfhrserplat.module.dalmevan.view.TaskApplyInviteRecordActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.px.hfhrserplat.widget.dialog.TeamWorkTypeDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.business.mvp.TeamMemberPresenter;
import app.business.mvp.TeamView;
import app.base2.AppBaseFragment;
import app.ui.adapter.TeamMemberAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.common.ClickUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import org.greenrobot.eventbus.EventBus;

public class TeamLeaderFragment extends AppBaseFragment<TeamMemberPresenter> implements TeamView {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivTeamLogo)
    public ImageView ivTeamLogo;
    @BindView(R.id.tvTeamName)
    public TextView tvTeamName;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvMemberNumber)
    public TextView tvMemberNumber;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvGoRz)
    public TextView tvGoRz;
    @BindView(R.id.tvTeamStatus)
    public TextView tvTeamStatus;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Rebuilt on every showTeamInfo call, so positions handled in onMemberAction and onQuitTeam
     * refer to the latest list.
     */
    public TeamMemberAdapter memberAdapter;
    /**
     * Null until the first showTeamInfo call; the click handlers use this as their guard against
     * acting before data exists.
     */
    public TeamInfoBean teamInfo;

    public String teamId;

    /**
     * The no-arg constructor lets the system re-create the fragment; teamId then comes back from
     * the arguments in initFromBundle.
     */
    public TeamLeaderFragment() {
    }

    public TeamLeaderFragment(String teamId) {
        this.teamId = teamId;
        // Writing the id into the arguments is what lets initFromBundle read it back after
        // re-creation, when only the no-arg constructor runs.
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        teamId = getArguments().getString("teamId");
    }

    @Override
    public void onViewReady() {
        // Paired with the unregister in onDestroy; without this registration onUpdateDetails would
        // never be called.
        EventBus.getDefault().register(this);
        // A refresh re-runs the same fetch, and showTeamInfo stops the spinner through
        // finishRefresh.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        presenter.fetchTeamInfo(teamId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_leader_layout;
    }

    @Override
    public TeamMemberPresenter createPresenter() {
        return new TeamMemberPresenter(this);
    }

    private void onRefresh(RefreshLayout layout) {
        presenter.fetchTeamInfo(teamId);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivTeamLogo)
    public void onTeamDetailsClick() {
        if (teamInfo == null || ClickUtils.isFastClick()){
            return;
        }
        // The detail screen receives the team as a JSON string of a TeamInfoVo built from the
        // cached bean, not as a teamId.
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type",TeamMemberType.TEAM_LEADER);
        bundle.putString("TeamInfo", JSON.toJSONString(TeamInfoVo.getTeamInfo(teamInfo)));
        navigateWithBundle(com.px.hfhrserplat.module.team.TeamDetailsActivity.class,bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTaskList)
    public void onTaskListClick() {
        if (ClickUtils.isFastClick()){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type",TeamMemberType.TEAM_LEADER);
        bundle.putString("teamId",teamId);
        navigateWithBundle(OutsourcingTaskListActivity.class,bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTeamTask)
    public void onTeamTaskListClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("teamId",teamId);
        bundle.putInt("team_member_type",TeamMemberType.TEAM_LEADER);
        navigateWithBundle(TeamTaskActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSqYqRecord)
    public void onApplyInvitationRecord() {
        if (ClickUtils.isFastClick()){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type",TeamMemberType.TEAM_LEADER);
        bundle.putString("teamId",teamId);
        navigateWithBundle(TaskApplyInviteRecordActivity.class,bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvInviteFriend)
    public void onInvitationFriendClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type",TeamMemberType.TEAM_LEADER);
        bundle.putString("teamId",teamId);
        navigateWithBundle(InvitationFriendsActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvWallet)
    public void onTeamWalletClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("source","Team");
        bundle.putString("teamId",teamId);
        navigateWithBundle(TeamWalletActivity.class,bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvGszc)
    public void onSelfCompanyClick() {
        navigateTo(SelfCompanyRegisterActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTeamStatus)
    public void onTeamWorkStatus() {
        // The teamInfo check also ensures showTeamStatus has already put an Integer tag on
        // tvTeamStatus, which the cast below needs.
        if(teamInfo == null ||ClickUtils.isFastClick()) return;
        List<String> list = new ArrayList<>();
        // Item order must match showTeamStatus: index 0 is free, index 1 is busy.
        list.add(getString(R.string.free));
        list.add(getString(R.string.busy));
        // The dialog opens with the current status preselected and passes the chosen index to
        // updateWorkStatus as the new status; for example, picking busy sends 1.
        new TypeChoiceBottomDialog(getContext())
                .setSelectedIndex((Integer) tvTeamStatus.getTag())
                .setItems(list)
                .setListener((status, text) -> updateWorkStatus(status, text))
                .show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.workTypeLayout)
    public void onWorkTypeLayoutClick() {
        if(teamInfo == null ||ClickUtils.isFastClick()) return;
        // Shows the three hero lists from the cached team in a draggable dialog that is destroyed
        // when it closes.
        new XPopup.Builder(activity)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .navigationBarColor(activity.getColor(R.color.color_2c2c2c))
                .asCustom(new TeamWorkTypeDialog(activity,
                        teamInfo.getCommonHero(),
                        teamInfo.getPermitHero(),
                        teamInfo.getTrainHero()))
                .show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvGoRz)
    public void onTeamAuthClick() {
        if (teamInfo == null || ClickUtils.isFastClick()){
            return;
        }
        Bundle bundle = new Bundle();
        // Uses the id from the loaded bean rather than the teamId field.
        bundle.putString("teamId",teamInfo.getId());
        navigateWithBundle(AuthenticationTeamActivity.class,bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivStatus)
    public void onTeamAuthStatusClick(){
        if (teamInfo == null || ClickUtils.isFastClick()){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type",TeamMemberType.TEAM_LEADER);
        bundle.putString("teamId",teamInfo.getId());
        navigateWithBundle(AuthenticationResultActivity.class,bundle);
    }

    /**
     * Only the index is sent; the label stays unchanged until onTeamStatusChanged is called.
     */
    private void updateWorkStatus(int status, String statusText) {
        presenter.updateStatus(teamInfo.getId(), status);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTeamInfo(TeamInfoBean teamInfo) {
        // Caching the bean first enables the handlers guarded by teamInfo and gives showMemberInfo
        // the creator id.
        this.teamInfo = teamInfo;
        refreshLayout.finishRefresh();
        // OssUploader turns the logo key into a full URL, and the launcher image is shown while
        // the logo loads.
        Glide.with(ivTeamLogo)
                .load(oss.upload.OssUploader.fileUrl(teamInfo.getLogo()))
                .placeholder(R.mipmap.icon_app_lauch)
                .into(ivTeamLogo);
        tvTeamName.setText(teamInfo.getTeamName());
        tvAddress.setText(teamInfo.getAdCode());
        // The count is the member list size followed by the 人 suffix; for example, 3 members gives
        // "3人".
        tvMemberNumber.setText(teamInfo.getMemberList().size() + "人");
        showTeamStatus(teamInfo.getTeamStatus());
        showAuthStatus(teamInfo.getStatus());
        // Permit heroes are passed as s1 and train heroes as s2.
        showHeroTags(teamInfo.getPermitHero(), teamInfo.getTrainHero());
        showMembers(teamInfo.getMemberList(), teamInfo.getCreator());
    }

    /**
     * For NO_AUTH it shows the tvGoRz button, which starts authentication; any other status hides
     * that button and shows the status icon, whose click opens the result screen. The icon image
     * is set in both cases, even while it is hidden.
     */
    public final void showAuthStatus(int status) {
        TeamAuthStatusEnum aStatus = TeamAuthStatusEnum.getStatus(status);
        tvGoRz.setVisibility(aStatus == TeamAuthStatusEnum.NO_AUTH ? View.VISIBLE : View.GONE);
        ivStatus.setVisibility(aStatus == TeamAuthStatusEnum.NO_AUTH ? View.GONE : View.VISIBLE);
        ivStatus.setImageResource(aStatus.getIcon());
    }

    /**
     * Each dot and label pair is hidden when its list is null or empty: s2 controls dot1 and
     * tvPxpg, and s1 controls dot2 and tvCzsg. For example, permit heroes present with train
     * heroes empty shows only dot2 and tvCzsg.
     */
    public final void showHeroTags(List<String> s1, List<String> s2) {
        findView(R.id.dot1).setVisibility(s2 == null || s2.isEmpty() ? View.GONE : View.VISIBLE);
        findView(R.id.tvPxpg).setVisibility(s2 == null || s2.isEmpty() ? View.GONE : View.VISIBLE);

        findView(R.id.dot2).setVisibility(s1 == null || s1.isEmpty() ? View.GONE : View.VISIBLE);
        findView(R.id.tvCzsg).setVisibility(s1 == null || s1.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    public final void showMembers(List<MemberInfoBean> members, String creatorId) {
        // A fresh adapter for each load replaces the old list wholesale; iv_image and ivDel are
        // the child views whose clicks reach onMemberAction.
        memberAdapter = new TeamMemberAdapter();
        memberAdapter.addChildClickViewIds(
                R.id.iv_image,
                R.id.ivDel
        );
        memberAdapter.setOnItemChildClickListener(this::onMemberAction);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(memberAdapter);
        // The creator id is passed along with the members; showMemberInfo uses the same creator id
        // to choose the leader role.
        memberAdapter.setMembersMarkingLeader(members, creatorId);
    }

    public void showTeamStatus(int status) {
        // The tag holds the raw status so onTeamWorkStatus can preselect it; 0 reads as free and
        // any other value reads as busy, so 2 also shows busy.
        tvTeamStatus.setTag(status);
        tvTeamStatus.setText(status == 0 ? R.string.free : R.string.busy);
    }

    @Override
    public void onQuitTeam(int position) {
        // Drops the row from the current adapter, which also updates the list on screen; the
        // member count text is not changed here.
        memberAdapter.removeAt(position);
    }

    private void onMemberAction(BaseQuickAdapter adapter, View view, int position) {
        MemberInfoBean member = memberAdapter.getItem(position);
        int id = view.getId();
        // Tapping the avatar fetches details by account id; they are displayed when showMemberInfo
        // is called.
        if (id == R.id.iv_image) {
            presenter.fetchMemberInfo(member.getAccountId());
        } else if (id == R.id.ivDel) {
            // Deletion needs confirmation; the member and position are captured now and sent to
            // quitTeam only when the user confirms.
            new ConfirmDialog(activity)
                    .setTitle(getString(R.string.qdscdym))
                    .setConfirmListener(new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            presenter.quitTeam(member.getTeamId(), member.getAccountId(), position);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showMemberInfo(MemberInfoBean memberInfo) {
        // teamInfo is non-null here because member rows exist only after showTeamInfo has run; the
        // role reads duiz for the creator and duiy for everyone else.
        memberInfo.setRole(getString(memberInfo.getAccountId().equals(teamInfo.getCreator()) ? R.string.duiz : R.string.duiy));
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .navigationBarColor(getContext().getColor(R.color.color_2c2c2c))
                .asCustom(new MemberInfoDialog(activity, memberInfo))
                .show();
    }

    /**
     * Reuses showTeamStatus so the label and tag stay in step.
     */
    @Override
    public void onTeamStatusChanged(int status) {
        showTeamStatus(status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDetails(TeamAuthEvent event){
        // Any TeamAuthEvent, whatever it contains, reloads the team so the auth status and icon
        // are redrawn.
        presenter.fetchTeamInfo(teamId);
    }

}
