/*
 * Loads and shows the review result of a dalmevan or team authentication, and offers a retry when
 * it failed. initView reads the member type and team id from the intent, sets the title and asks
 * the presenter for the auth info. showAuthInfo then fills the texts and images and sets view
 * visibility from the mapped status. The loaded bean is kept for the image taps. The retry button
 * opens the matching auth page for the member type and then closes this one.
 */
package com.px.hfhrserplat.module.edg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.TeamAuthStatusEnum;
import com.px.hfhrserplat.bean.enumerate.DalmevanAuthStatusEnum;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.response.AuthInfoBean;
import com.px.hfhrserplat.module.team.AuthenticationTeamActivity;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.presenter.team.AuthInfoPresenter;
import app.presenter.team.AuthInfoView;
import app.common.ui.AppConfig;

/**
 * Shows the review result of an authentication. memberType 1 is a dalmevan and 0 is a team, and
 * each maps the status through its own enum.
 */
public class AuthenticationResultActivity extends AppBaseActivity<AuthInfoPresenter> implements AuthInfoView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.ivAuditStatus)
    public ImageView ivAuditStatus;

    @BindView(R.id.ivStatus)
    public ImageView ivStatus;

    @BindView(R.id.tvDsh)
    public TextView tvDsh;

    @BindView(R.id.tvAccountName)
    public TextView tvAccountName;

    @BindView(R.id.tvNumber)
    public TextView tvNumber;

    @BindView(R.id.tvBankName)
    public TextView tvBankName;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.statusLayout)
    public ConstraintLayout statusLayout;

    @BindView(R.id.imgLayout)
    public View imgLayout;

    @BindView(R.id.btSure)
    public TextView btSure;

    @BindView(R.id.ivCompany)
    public ImageView ivCompany;

    @BindView(R.id.ivBank)
    public ImageView ivBank;


    //1 工队  0 团队
    public int memberType;
    /**
     * Set by showAuthInfo. The image tap handlers read it, so they depend on the info having
     * loaded.
     */
    public AuthInfoBean bean;
    /**
     * Used to load the auth info, and handed to the retry page as the dalmevan id or team id.
     */
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_result_team;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // Both values come from the starting intent's extras. A missing team_member_type reads as
        // 0.
        memberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");
        // Any type other than DALMEVAN_LEADER gets the team title.
        titleBar.getCenterTextView().setText(memberType == TeamMemberType.DALMEVAN_LEADER ? R.string.dalmevan_auth : R.string.team_auth);

        // The answer arrives through showAuthInfo.
        presenter.loadAuthInfo(memberType, teamId);
    }

    /**
     * 当审核不通过时，点击进入下一页
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btSure)
    public void onClick() {

        // A dalmevan retry passes a CreateEdgReqBean that holds only the dalmevan id. The auth page
        // fills in the images and region before submitting.
        if (memberType == TeamMemberType.DALMEVAN_LEADER) {
            CreateEdgReqBean createEdgReqBean = new CreateEdgReqBean();
            createEdgReqBean.setDalmevanId(teamId);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CreateEdgReqBean", createEdgReqBean);
            navigateWithBundle(com.px.hfhrserplat.module.edg.AuthEdgActivity.class, bundle);
        } else if (memberType == TeamMemberType.TEAM_LEADER) {
            // The team retry page needs only the id, passed under teamId.
            Bundle bundle = new Bundle();
            bundle.putString("teamId", teamId);
            navigateWithBundle(AuthenticationTeamActivity.class, bundle);
        }
        // Runs for both leader types and also for any other memberType. In that last case nothing
        // is opened and the page simply closes.
        onBackPressed();
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivBank)
    public void onCompanyBankClick() {
        // Passes the tapped view and the stored photo key from the loaded bean.
        showImage(ivBank, bean.getBankCardPhoto());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivCompany)
    public void onCompanyImageClick() {
        showImage(ivCompany, bean.getBusinessLicense());

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAuthInfo(AuthInfoBean bean) {
        this.bean = bean;
        // Each label comes from a string resource with the value appended. An empty or missing
        // audit opinion shows only the label.
        tvAccountName.setText(getString(R.string.gsmcd) + bean.getCompanyName());
        tvNumber.setText(getString(R.string.text_bank) + bean.getBankCardNumber());
        tvBankName.setText(getString(R.string.open_bank) + bean.getBankName());
        tvContent.setText(getString(R.string.audit_opinion) + (TextUtils.isEmpty(bean.getAuditOpinion()) ? "" : bean.getAuditOpinion()));
        // Stored keys are turned into URLs with OssUploader.fileUrl before Glide loads them.
        Glide.with(this).load(oss.upload.OssUploader.fileUrl(bean.getBusinessLicense())).into(ivCompany);
        // A team with no bank card photo hides both the image and its caption. Every other case
        // shows them and loads the photo.
        if (memberType == TeamMemberType.TEAM_LEADER &&
                TextUtils.isEmpty(bean.getBankCardPhoto())){
            ivBank.setVisibility(View.INVISIBLE);
            findViewById(R.id.tvCardText).setVisibility(View.INVISIBLE);
        }else {
            ivBank.setVisibility(View.VISIBLE);
            findViewById(R.id.tvCardText).setVisibility(View.VISIBLE);
            Glide.with(this).load(oss.upload.OssUploader.fileUrl(bean.getBankCardPhoto())).into(ivBank);
        }
        // Dalmevan and team map status through separate enums but share the same rules. Account
        // name, card number, bank name and line1 show only on AUTH_SUCCESS. The opinion and line2
        // are hidden only during AUTH_REVIEW. The retry button shows only on AUTH_FAIL.
        if (memberType == TeamMemberType.DALMEVAN_LEADER) {
            //工队
            DalmevanAuthStatusEnum status = DalmevanAuthStatusEnum.getStatus(bean.getStatus());
            ivAuditStatus.setImageResource(status.getIcon());
            tvDsh.setText(status.getText());
            tvDsh.setTextColor(getColor(status.getTextColor()));
            tvAccountName.setVisibility(status == DalmevanAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            tvNumber.setVisibility(status == DalmevanAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            tvBankName.setVisibility(status == DalmevanAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            tvContent.setVisibility(status == DalmevanAuthStatusEnum.AUTH_REVIEW ? View.GONE : View.VISIBLE);
            findViewById(R.id.line1).setVisibility(status == DalmevanAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            findViewById(R.id.line2).setVisibility(status == DalmevanAuthStatusEnum.AUTH_REVIEW ? View.GONE : View.VISIBLE);
            btSure.setVisibility(status == DalmevanAuthStatusEnum.AUTH_FAIL ? View.VISIBLE : View.GONE);
        }

        // Same rules through TeamAuthStatusEnum. A memberType that matches neither branch leaves
        // the status views as the layout set them.
        if (memberType == TeamMemberType.TEAM_LEADER) {
            //团队
            TeamAuthStatusEnum status = TeamAuthStatusEnum.getStatus(bean.getStatus());
            ivAuditStatus.setImageResource(status.getIcon());
            tvDsh.setText(status.getText());
            tvDsh.setTextColor(getColor(status.getTextColor()));
            tvAccountName.setVisibility(status == TeamAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            tvNumber.setVisibility(status == TeamAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            tvBankName.setVisibility(status == TeamAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            tvContent.setVisibility(status == TeamAuthStatusEnum.AUTH_REVIEW ? View.GONE : View.VISIBLE);
            findViewById(R.id.line1).setVisibility(status == TeamAuthStatusEnum.AUTH_SUCCESS ? View.VISIBLE : View.GONE);
            findViewById(R.id.line2).setVisibility(status == TeamAuthStatusEnum.AUTH_REVIEW ? View.GONE : View.VISIBLE);
            btSure.setVisibility(status == TeamAuthStatusEnum.AUTH_FAIL ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public AuthInfoPresenter createPresenter() {
        return new AuthInfoPresenter(this);
    }
}
