/*
 * Shows a team's header and opens related screens from it. initView inflates the layout, caches
 * its views and makes this view the click handler for the logo, the certify text and three hero
 * labels. onClick opens the team details screen from the logo, or a HeroListDialog with one of the
 * team's hero lists. Both actions are driven by the public teamInfo field.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TeamInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.module.team.TeamDetailsActivity;

import com.px.hfhrserplat.widget.dialog.HeroListDialog;

public class TeamHeadView extends FrameLayout implements View.OnClickListener {

    public RoundedImageView teamLogoView;
    public TextView statusText;
    public TextView teamNameText;
    public TextView quitTeamText;
    public TextView goCertifyText;
    public TextView commonHeroText;
    public TextView trainHeroText;
    public TextView permitHeroText;
    /**
     * Null until assigned; while it is null, taps on the logo and on the hero labels do nothing.
     */
    public TeamInfoBean teamInfo;
    public ImageView statusIcon;

    public TeamHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_team_head_view, this, true);
        teamLogoView = findViewById(R.id.ivTeamLogo);
        statusText = findViewById(R.id.tvStatus);
        teamNameText = findViewById(R.id.tvTeamName);
        quitTeamText = findViewById(R.id.tvQuitTeam);
        goCertifyText = findViewById(R.id.tvGoRz);
        commonHeroText = findViewById(R.id.tvHeroJC);
        trainHeroText = findViewById(R.id.tvHeroPX);
        permitHeroText = findViewById(R.id.tvHeroCZ);
        statusIcon = findViewById(R.id.ivStatus);

        goCertifyText.setOnClickListener(this);
        teamLogoView.setOnClickListener(this);
        commonHeroText.setOnClickListener(this);
        trainHeroText.setOnClickListener(this);
        permitHeroText.setOnClickListener(this);
    }

    /**
     * 打开队伍详情界面
     */
    public final void openTeamDetails() {
        if (teamInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The extras are the team info serialized by fastjson as a JSON string, plus a source tag
        // chosen by isLeader.
        bundle.putString("TeamInfo", JSON.toJSONString(TeamInfoVo.getTeamInfo(teamInfo)));
        bundle.putString("source", teamInfo.isLeader() ? "TeamLeader" : "TeamMember");
        Intent intent = new Intent(getContext(), TeamDetailsActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The logo is checked before the null guard because openTeamDetails makes its own null
        // check.
        if (v.getId() == R.id.ivTeamLogo) {
            openTeamDetails();
        } else if (teamInfo == null) {
            return;
        } else if (v.getId() == R.id.tvHeroJC) {
            //基础英雄
            HeroListDialog heroListDialog = new HeroListDialog(getContext(), 1, teamInfo.getCommonHero());
            heroListDialog.show();
        } else if (v.getId() == R.id.tvHeroCZ) {
            //持证英雄
            HeroListDialog heroListDialog = new HeroListDialog(getContext(), 2, teamInfo.getPermitHero());
            heroListDialog.show();
        } else if (v.getId() == R.id.tvHeroPX) {
            //培训英雄
            HeroListDialog heroListDialog = new HeroListDialog(getContext(), 3, teamInfo.getTrainHero());
            heroListDialog.show();
        }
    }

    public int getTeamBusyStatus(){
        // Unboxes the tag stored on statusText, so the tag must hold an Integer; a null tag throws
        // NullPointerException.
        return (int) statusText.getTag();
    }

}
