/*
 * Shows a read-only view of a team fetched by its id. initView takes teamId from the Intent and
 * initData asks TeamMemberPresenter for the team, so initData relies on initView having run first.
 * The presenter's showTeamInfo callback fills the logo, name and auth badge. It also builds two
 * lists: a horizontal list of work types and a vertical list of members. The other TeamView
 * callbacks have empty bodies here.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamAuthStatus;
import com.px.hfhrserplat.bean.param.WorkTypeBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;

import app.base2.AppBaseActivity;
import app.business.mvp.TeamMemberPresenter;
import app.business.mvp.TeamView;
import app.common.ui.AppConfig;

import java.util.List;

/**
 * 团队/组织详情页
 *
 * 不可编辑
 */

public class TeamInfoActivity extends AppBaseActivity<TeamMemberPresenter> implements TeamView {
    @BindView(R.id.rv_bottom_list)
    public RecyclerView rv_bottom_list;
    @BindView(R.id.ivTeamLogo)
    public RoundedImageView ivTeamLogo;
    @BindView(R.id.tvTeamName)
    public TextView tvTeamName;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.rv_top_list)
    public RecyclerView rvTopList;

    /**
     * Set from the teamId extra in initView and used only for the fetch.
     */
    public String teamId;

    @Override
    public TeamMemberPresenter createPresenter() {
        return new TeamMemberPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_info;
    }

    @Override
    public void initData() {
        presenter.fetchTeamInfo(teamId);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // Requires the launching Intent to carry extras, because getExtras() is dereferenced
        // directly.
        teamId = getIntent().getExtras().getString("teamId");
    }

    @Override
    public void showTeamInfo(TeamInfoBean info) {
        Glide.with(this)
                .load(oss.upload.OssUploader.fileUrl(info.getLogo()))
                .placeholder(AppConfig.getDefaultTeamHeadRes())
                .into(ivTeamLogo);
        tvTeamName.setText(info.getTeamName());
        // The badge is shown only for AUTH_SUCCESS. NO_AUTH, AUTH_REVIEW and AUTH_FAIL hide it,
        // and any other status keeps the layout's own visibility.
        if (info.getStatus() == TeamAuthStatus.NO_AUTH || info.getStatus() == TeamAuthStatus.AUTH_REVIEW) {
            ivStatus.setVisibility(View.GONE);
        } else if (info.getStatus() == TeamAuthStatus.AUTH_SUCCESS) {
            ivStatus.setVisibility(View.VISIBLE);
        } else if (info.getStatus() == TeamAuthStatus.AUTH_FAIL) {
            ivStatus.setVisibility(View.GONE);
        }

        // Each call builds fresh adapters, so a repeated showTeamInfo replaces the previous lists.
        initWorkTypeList(info.getWorkTypeList());
        initMemberList(info.getMemberList());
    }

    @Override
    public void onQuitTeam(int position) {

    }

    @Override
    public void showMemberInfo(MemberInfoBean info) {

    }

    @Override
    public void onTeamStatusChanged(int status) {

    }

    @SuppressLint("NonConstantResourceId")
    public final void initMemberList(List<MemberInfoBean> list) {
        MemberAdapter bottomAdapter = new MemberAdapter(list);
        rv_bottom_list.setLayoutManager(new LinearLayoutManager(context));
        rv_bottom_list.setAdapter(bottomAdapter);
    }

    public final void initWorkTypeList(List<WorkTypeBean> list) {
        // Work types scroll horizontally as a single row of item_team_hy items.
        rvTopList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvTopList.setAdapter(new BaseQuickAdapter<WorkTypeBean, BaseViewHolder>(R.layout.item_team_hy, list) {
            @Override
            public void convert(BaseViewHolder helper, WorkTypeBean item) {
                helper.setText(R.id.tvText, item.getWorkType());
            }
        });
    }

    public class MemberAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {

        public MemberAdapter(List<MemberInfoBean> datas) {
            super(R.layout.rv_team_two_bottom_list_layout, datas);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberInfoBean item) {
            // Loads through the activity's context, showing default_head until the member's image
            // arrives.
            Glide.with(TeamInfoActivity.this.context)
                    .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tvName, item.getUserName());
            // When heroName is null, tvZW is cleared.
            if (item.getHeroName() != null) {
                helper.setText(R.id.tvZW, item.getHeroName().toString());
            } else {
                helper.setText(R.id.tvZW, "");
            }
            // The delete icon is always hidden because this screen cannot edit members. tvDZ is
            // shown only when the role is exactly the string "1", and a null role hides it.
            helper.setVisible(R.id.ivDel, false);
            helper.setVisible(R.id.tvDZ, "1".equals(item.getRole()));
        }
    }
}
