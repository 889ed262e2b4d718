/*
 * Shows a team's logo, name, status badge, a horizontal list of work types and a vertical member
 * list, all read from one TeamInfoBean. initView takes teamId from the launching intent's extras,
 * and initData asks MemberPresenter to load that team. The presenter calls back showTeamInfo,
 * which fills the header and then builds both lists. Image URLs are formed by putting a fixed
 * file-host prefix in front of the relative paths in the beans.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.px.hfhrserplat.bean.param.WorkTypeBean;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoBean;

import app.base.BaseActivity;
import app.task.MemberPresenter;
import app.task.TeamInfoView;
import app.common.ui.AppConfig;

import java.util.List;

public class TeamInfoActivity extends BaseActivity<MemberPresenter> implements TeamInfoView {
   @BindView(R.id.rv_bottom_list)
   public RecyclerView rv_bottom_list;
   @BindView(R.id.ivTeamLogo)
   public RoundedImageView ivTeamLogo;
   @BindView(R.id.rv_top_list)
   public RecyclerView rvTopList;
   @BindView(R.id.tvTeamName)
   public TextView tvTeamName;
   @BindView(R.id.ivStatus)
   public ImageView ivStatus;

   /**
    * Set in initView and read in initData, so loading depends on initView having run first; it is
    * null if the extras carry no "teamId".
    */
   public String teamId;
   @Override
   public int getLayoutId() {
      return R.layout.activity_team_info;
   }

   @Override
   public void initData() {
      presenter.loadTeamInfo(teamId);
   }

   @Override
   public void initView() {
      setTitleBar(R.id.titleBar);
      Bundle bundle = getIntent().getExtras();
      // getExtras must return non-null here, otherwise the getString call throws a
      // NullPointerException.
      teamId = bundle.getString("teamId");
   }

   @Override
   public MemberPresenter createPresenter() {
      return new MemberPresenter(this);
   }


   /**
    * Binds one member row: the avatar, the name, the hero name, a delete icon that is always
    * hidden, and a tvDZ marker.
    */
   public class MemberAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder>{

      public MemberAdapter(List<MemberInfoBean> data) {
         super(R.layout.rv_team_two_bottom_list_layout,data);
      }

      @Override
      public void convert(BaseViewHolder helper, MemberInfoBean item) {
         Glide.with(TeamInfoActivity.this.context)
               .load("http://files.example/" + item.getHeadImg())
               .placeholder(R.mipmap.default_head)
               .into((ImageView) helper.getView(R.id.iv_image));

         helper.setText(R.id.tvName,item.getUserName());
         // tvZW is written only when the hero name is non-null.
         if(item.getHeroName()!=null){
            helper.setText(R.id.tvZW,item.getHeroName().toString());
         }

         helper.setVisible(R.id.ivDel,false);

         // For example, role "1" shows tvDZ, while "2" or null hides it; "1".equals tolerates a
         // null role.
         helper.setVisible(R.id.tvDZ,"1".equals(item.getRole()));
      }
   }

   @SuppressLint("NonConstantResourceId")
   public final void setupMemberList(List<MemberInfoBean> data) {
      MemberAdapter memberAdapter = new MemberAdapter(data);
      rv_bottom_list.setLayoutManager(new LinearLayoutManager(context));
      rv_bottom_list.setAdapter(memberAdapter);
   }

   public final void setupWorkTypeList(List<WorkTypeBean> list) {
      // HORIZONTAL with reverseLayout false lays the work types out from left to right.
      rvTopList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
      rvTopList.setAdapter(new BaseQuickAdapter<WorkTypeBean, BaseViewHolder>(R.layout.item_team_hy, list) {
         @Override
         public void convert(BaseViewHolder baseViewHolder,WorkTypeBean workTypeBean) {
            baseViewHolder.setText(R.id.tvText, workTypeBean.getWorkType());
         }
      });
   }

   @Override
   public void onStatusChanged(int status) {

   }

   @Override
   public void showTeamInfo(TeamInfoBean bean) {
      Glide.with(this).load("http://files.example/" + bean.getLogo())

            .placeholder(AppConfig.getDefaultTeamHeadRes()).into(ivTeamLogo);
      tvTeamName.setText(bean.getTeamName());
      // Status 2 shows the badge and 0, 1 and 3 hide it; any other value leaves the visibility as
      // it was in the layout or after an earlier call.
      if (bean.getStatus() == 0 || bean.getStatus() == 1) {
         ivStatus.setVisibility(View.GONE);
      } else if (bean.getStatus() == 2) {
         ivStatus.setVisibility(View.VISIBLE);
      } else if (bean.getStatus() == 3) {
         ivStatus.setVisibility(View.GONE);
      }
      // Both lists come from the same bean and are rebuilt each time team info arrives.
      setupWorkTypeList(bean.getWorkTypeList());
      setupMemberList(bean.getMemberList());
   }

   @Override
   public void showMemberInfo(MemberInfoBean bean) {
   }

   @Override
   public void onMemberRemoved() {
   }
}
