/*
 * Shows one team's header and member list to a member of that team and routes the member actions.
 * The team id arrives through the fragment arguments. onViewReady and pull-to-refresh both call
 * presenter.fetchTeamInfo, and showTeamInfo stores the result in teamInfo, fills the header and
 * rebuilds the member list. Most click handlers return early until teamInfo is loaded, then read
 * ids and lists from it. Tapping a member's image fetches that member's details for a popup.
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
import com.px.hfhrserplat.bean.event.QuitTeamEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.module.gszc.SelfCompanyRegisterActivity;
import com.px.hfhrserplat.module.dalmevan.view.RecommendFriendsActivity;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;
import com.px.hfhrserplat.widget.dialog.TeamWorkTypeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.base2.AppBaseFragment;
import app.business.mvp.TeamMemberPresenter;
import app.business.mvp.TeamView;
import app.common.ClickUtils;
import app.common.SpUtils;
import app.common.ToastUtils;
import app.ui.adapter.TeamMemberAdapter;

import java.util.List;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.EventBus;

public class TeamMemberFragment extends AppBaseFragment<TeamMemberPresenter> implements TeamView {

    public String teamId;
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
    @BindView(R.id.tvTeamStatus)
    public TextView tvTeamStatus;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public TeamMemberAdapter adapter;
    /**
     * Null until the first showTeamInfo. The click guards and showMemberInfo read it.
     */
    public TeamInfoBean teamInfo;

    public TeamMemberFragment() {
    }

    /**
     * The id is written into the arguments as well as the field, so initFromBundle can read it
     * back when Android recreates the fragment through the no-argument constructor.
     */
    public TeamMemberFragment(String teamId) {
        this.teamId = teamId;
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Requires arguments holding teamId. With none set, getArguments() returns null and this
        // line throws.
        teamId = getArguments().getString("teamId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_member_layout;
    }

    @Override
    public void onViewReady() {
        // Pull-to-refresh repeats the first fetch, and showTeamInfo stops the spinner.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        presenter.fetchTeamInfo(teamId);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.fetchTeamInfo(teamId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTeamInfo(TeamInfoBean bean) {
        this.teamInfo = bean;
        refreshLayout.finishRefresh();
        // The stored logo value becomes a URL through OssUploader.fileUrl, and the placeholder
        // shows while the image loads.
        Glide.with(ivTeamLogo).load(oss.upload.OssUploader.fileUrl(bean.getLogo()))
                .placeholder(R.mipmap.icon_app_lauch)
                .into(ivTeamLogo);
        tvTeamName.setText(bean.getTeamName());
        // The address line shows the raw area code.
        tvAddress.setText(bean.getAdCode());
        // The member count is the list size with the 人 suffix, so 5 members give 5人. A null member
        // list would throw here.
        tvMemberNumber.setText((bean.getMemberList().size()) + "人");
        updateTeamStatus(bean.getTeamStatus());
        updateStatusIcon(bean.getStatus());
        // The permit list goes in first and the training list second, matching
        // updateTagVisibility(czsg, pxpg).
        updateTagVisibility(bean.getPermitHero(), bean.getTrainHero());
        initMemberList(bean.getMemberList(), bean.getCreator());
    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {
        // The role is duiz when the member's account id equals the team creator, otherwise duiy.
        // teamInfo is set by now because member rows exist only after showTeamInfo.
        bean.setRole(getString(bean.getAccountId().equals(teamInfo.getCreator()) ? R.string.duiz : R.string.duiy));
        new XPopup.Builder(activity).enableDrag(true).isDestroyOnDismiss(true).navigationBarColor(getContext().getColor(R.color.color_2c2c2c)).asCustom(new MemberInfoDialog(activity, bean)).show();
    }

    @SuppressLint("NonConstantResourceId")
    public final void initMemberList(List<MemberInfoBean> mList, String leaderId) {
        adapter = new TeamMemberAdapter();
        adapter.setDeletable(false);
        // Only the member image is clickable, and deletion is turned off in this view.
        adapter.addChildClickViewIds(R.id.iv_image);
        adapter.setOnItemChildClickListener((adapter, view, pos) -> onItemChildClick(adapter, view, pos));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setMembersMarkingLeader(mList, leaderId);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        MemberInfoBean bean = this.adapter.getItem(pos);
        int viewId = view.getId();
        if (viewId == R.id.iv_image) {
            presenter.fetchMemberInfo(bean.getAccountId());
        }
    }

    public final void updateStatusIcon(int status) {
        TeamAuthStatusEnum e = TeamAuthStatusEnum.getStatus(status);
        // NO_AUTH hides the icon, but the icon resource is still set for every status.
        ivStatus.setVisibility(e == TeamAuthStatusEnum.NO_AUTH ? View.GONE : View.VISIBLE);
        ivStatus.setImageResource(e.getIcon());
    }

    public final void updateTagVisibility(List<String> czsg, List<String> pxpg) {
        // The training list (pxpg) drives dot1 and tvPxpg, and the permit list (czsg) drives dot2
        // and tvCzsg. A null or empty list hides both of its views.
        findView(R.id.dot1).setVisibility((pxpg == null || pxpg.isEmpty()) ? View.GONE : View.VISIBLE);
        findView(R.id.tvPxpg).setVisibility((pxpg == null || pxpg.isEmpty()) ? View.GONE : View.VISIBLE);
        findView(R.id.dot2).setVisibility((czsg == null || czsg.isEmpty()) ? View.GONE : View.VISIBLE);
        findView(R.id.tvCzsg).setVisibility((czsg == null || czsg.isEmpty()) ? View.GONE : View.VISIBLE);
    }

    public void updateTeamStatus(int teamStatus) {
        // The raw status is kept as the view's tag. 0 shows free, and any other value, such as 2,
        // shows busy.
        tvTeamStatus.setTag(teamStatus);
        tvTeamStatus.setText(teamStatus == 0 ? R.string.free : R.string.busy);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivTeamLogo})
    public void onTeamDetailsClick() {
        if (teamInfo == null) return;
        if (ClickUtils.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", TeamMemberType.TEAM_MEMBER);
        // The loaded team is converted to TeamInfoVo and passed as JSON under TeamInfo, with the
        // member type marking the viewer as a team member.
        bundle.putString("TeamInfo", JSON.toJSONString(TeamInfoVo.getTeamInfo(teamInfo)));
        navigateWithBundle(com.px.hfhrserplat.module.team.TeamDetailsActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvQuitTeam})
    public void onQuitTeamClick() {
        if (teamInfo == null) return;
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Nothing is sent until the user confirms, and the result comes back through onQuitTeam.
        new ConfirmDialog(activity).setContent(getString(R.string.sure_exit_team)).setConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Quitting goes through quitTeam with the loaded team id, loginId and 0 as
                // the last argument.
                presenter.quitTeam(teamInfo.getId(), teamInfo.getLoginId(), 0);
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvGszc)
    public void onSelfCompanyClick() {
        navigateTo(SelfCompanyRegisterActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.workTypeLayout)
    public void onWorkTypeLayoutClick() {
        if (teamInfo == null) return;
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Passes the common, permit and train lists from teamInfo into the popup.
        new XPopup.Builder(activity).enableDrag(true).isDestroyOnDismiss(true).asCustom(new TeamWorkTypeDialog(activity, teamInfo.getCommonHero(), teamInfo.getPermitHero(), teamInfo.getTrainHero())).show();//弹出工种信息
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTeamTask)
    public void onTeamTaskListClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // Uses the teamId field rather than teamInfo, so this works before the info has loaded.
        bundle.putString("teamId", teamId);
        bundle.putInt("team_member_type", TeamMemberType.TEAM_MEMBER);
        navigateWithBundle(TeamTaskActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvRecommendFriend)
    public void onApplyInvitationRecord() {
        if (teamInfo == null) return;
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("team_member_type", TeamMemberType.TEAM_MEMBER);
        // Here the id comes from teamInfo.getId() rather than the teamId field.
        bundle.putString("teamId", teamInfo.getId());
        navigateWithBundle(RecommendFriendsActivity.class, bundle);
    }

    @Override
    public void onTeamStatusChanged(int status) {

    }

    @Override
    public void onQuitTeam(int position) {
        // Clears the stored joinTeamId first, then hands a new QuitTeamEvent to EventBus.
        SpUtils.remove(activity, "joinTeamId");
        ToastUtils.showToastText(getString(R.string.exit_success));
        EventBus.getDefault().post(new QuitTeamEvent());
    }

    @Override
    public TeamMemberPresenter createPresenter() {
        return new TeamMemberPresenter(this);
    }

}
