/*
 * Read-only team profile. `initView` takes the team id from the extras and asks the presenter to
 * load the team. `showTeamInfo` then fills the logo, name, area code, member count, busy state,
 * authentication icon, hero badges and member list, each handled by a small helper. Members cannot
 * be deleted from this screen.
 */
package com.px.hfhrserplat.module.team.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamAuthStatusEnum;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;

import app.base2.AppBaseActivity;
import team.manage.TeamInfoPresenter;
import team.manage.TeamInfoView;
import app.ui.adapter.TeamMemberAdapter;

import java.util.List;

public class TeamDetailsActivity extends AppBaseActivity<TeamInfoPresenter> implements TeamInfoView {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_details_view;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        String teamId = getIntent().getExtras().getString("teamId");
        presenter.loadTeamInfo(teamId);

    }

    @Override
    public TeamInfoPresenter createPresenter() {
        return new TeamInfoPresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showTeamInfo(TeamInfoBean bean) {

        // The logo address is built by `OssUploader.fileUrl` from the stored path.
        Glide.with(ivTeamLogo).load(oss.upload.OssUploader.fileUrl(bean.getLogo()))
                .placeholder(R.mipmap.icon_app_lauch)//图片加载出来前，显示的图片
                .into(ivTeamLogo);

        tvTeamName.setText(bean.getTeamName());
        // The raw area code is shown as is.
        tvAddress.setText(bean.getAdCode());
        // The count is the size of the member list followed by the "人" suffix, so the member list
        // must not be null.
        tvMemberNumber.setText(bean.getMemberList().size() + "人");
        showTeamStatus(bean.getTeamStatus());
        showAuthStatus(bean.getStatus());
        updateHeroVisibility(bean.getPermitHero(), bean.getTrainHero());
        showMemberList(bean.getMemberList(), bean.getCreator());

    }

    @SuppressLint("NonConstantResourceId")
    public final void showMemberList(List<MemberInfoBean> beans, String creator) {

        // A fresh adapter is created on each load with deletion turned off; the creator id is
        // passed along so the adapter can mark the leader.
        TeamMemberAdapter adapter = new TeamMemberAdapter();
        adapter.setDeletable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setMembersMarkingLeader(beans, creator);
    }

    public final void showAuthStatus(int statusCode) {
        TeamAuthStatusEnum statusEnum = TeamAuthStatusEnum.getStatus(statusCode);
        // The icon is hidden for `NO_AUTH`, but its image is still set from the enum in every
        // case.
        ivStatus.setVisibility(statusEnum == TeamAuthStatusEnum.NO_AUTH ? View.GONE : View.VISIBLE);
        ivStatus.setImageResource(statusEnum.getIcon());
    }

    public final void updateHeroVisibility(List<String> permitHeroList, List<String> trainHeroList) {

        // Each badge and its dot are shown only when the matching list is non-null and non-empty.
        boolean showPx = trainHeroList != null && !trainHeroList.isEmpty();
        findViewById(R.id.dot1).setVisibility(showPx ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvPxpg).setVisibility(showPx ? View.VISIBLE : View.GONE);

        boolean showCz = permitHeroList != null && !permitHeroList.isEmpty();
        findViewById(R.id.dot2).setVisibility(showCz ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvCzsg).setVisibility(showCz ? View.VISIBLE : View.GONE);
    }

    public void showTeamStatus(int status) {
        // The raw status is stored in the view's tag; 0 shows the free text, and any other value
        // shows the busy text.
        tvTeamStatus.setTag(status);
        tvTeamStatus.setText(status == 0 ? R.string.free : R.string.busy);
    }

}
