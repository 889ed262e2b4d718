/*
 * Shows a dalmevan or team authentication record, chosen by the "source" extra, and lets the user
 * sign or view the contract or retry authentication. initView starts the matching presenter load.
 * The result comes back through onAuthInfoLoaded, which fills the text fields and images and
 * switches the status layout. The sign button opens a web page, and its result reloads the record,
 * after a 2000 ms delay when the code is 100. The retry button opens the matching authentication
 * screen and closes this one. Every branch depends on sourceType.
 */
package com.px.hfhrserplat.feature.edg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.response.AuthInfoBean;
import com.px.hfhrserplat.feature.team.AuthenticationTeamActivity;
import com.px.hfhrserplat.feature.user.WebViewActivity;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import com.app.core.mvp.edg.AuthenticationResultPresenter;
import com.app.core.mvp.edg.AuthenticationResultView;

import org.greenrobot.eventbus.EventBus;

/**
 * 认证结果查看
 */
public class AuthenticationResultActivity extends BaseActivity<AuthenticationResultPresenter> implements AuthenticationResultView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.ivBank)
    public ImageView ivBank;
    @BindView(R.id.ivCompany)
    public ImageView ivCompany;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.tvAccountName)
    public TextView tvAccountName;
    @BindView(R.id.btSign)
    public Button btSign;
    @BindView(R.id.btSure)
    public Button btSure;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.statusLayout)
    public ConstraintLayout statusLayout;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.imgLayout)
    public LinearLayout imgLayout;

    /**
     * Both values come from the extras. In dalmevan mode teamId holds the dalmevan id.
     */
    public String teamId, sourceType;
    /**
     * Request code for the contract-signing page, checked in onActivityResult.
     */
    public final int signRequestCode = 101;
    /**
     * Stays null until the first load completes, and until then onSignContract ignores taps.
     */
    public AuthInfoBean authInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_result_team;
    }

    @Override
    public AuthenticationResultPresenter createPresenter() {
        return new AuthenticationResultPresenter(this);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        Bundle bundle = getIntent().getExtras();
        sourceType = bundle.getString("source");
        teamId = bundle.getString("teamId");
        // The extras must hold "source" and "teamId". Only "Dalmevan" and "Team" pick a title and
        // loader. Any other value loads nothing, and every later branch on sourceType does
        // nothing.
        if (sourceType.equals("Dalmevan")) {
            titleBar.getCenterTextView().setText(R.string.dalmevan_auth);
            presenter.loadDalmevanAuth(teamId);
        } else if (sourceType.equals("Team")) {
            titleBar.getCenterTextView().setText(R.string.team_auth);
            presenter.loadTeamAuth(teamId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100 reloads after a 2000 ms delay that also posts an event in dalmevan
        // mode. Any other code reloads at once.
        if (requestCode == signRequestCode) {
            if (resultCode == 100) {
                tvBankName.postDelayed(this::refreshAuthStatus, 2000);
            } else {
                if (sourceType.equals("Dalmevan")) {
                    presenter.loadDalmevanAuth(teamId);
                } else if (sourceType.equals("Team")) {
                    presenter.loadTeamAuth(teamId);
                }
            }
        }
    }

    /**
     * Runs on tvBankName's handler once the 2000 ms delay set in onActivityResult has passed.
     */
    private void refreshAuthStatus() {
        if (sourceType.equals("Dalmevan")) {
            presenter.loadDalmevanAuth(teamId);
            // Only the dalmevan path tells other screens that its auth state changed.
            EventBus.getDefault().post(new TeamEvent().updateEdg());
        } else if (sourceType.equals("Team")) {
            presenter.loadTeamAuth(teamId);
        }
    }

    /**
     * 重新认证
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btSure)
    public void onClick() {
        // The dalmevan retry starts AuthEdgActivity with a request holding only the dalmevan id. The
        // team retry passes teamId. This screen closes in both cases.
        if (sourceType.equals("Dalmevan")) {
            CreateEdgReqBean bean = new CreateEdgReqBean();
            bean.setDalmevanId(teamId);
            Bundle bundle = new Bundle();
            bundle.putParcelable("CreateEdgReqBean", bean);
            openActivity(AuthEdgActivity.class, bundle);
        } else if (sourceType.equals("Team")) {
            Bundle bundle = new Bundle();
            bundle.putString("teamId", teamId);
            openActivity(AuthenticationTeamActivity.class, bundle);
        }
        // Runs even when sourceType matches neither value, so the screen also closes without
        // opening anything.
        finish();
    }

    /**
     * 未签署时打开签署页面并等待结果，已签署时只查看协议
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btSign)
    public void onSignContract() {
        // Taps are ignored until a record with a contract URL has loaded.
        if (authInfo == null || TextUtils.isEmpty(authInfo.getContractUrl())) return;
        if (!authInfo.hasSignContract()) {
            // Only the unsigned case waits for a result, which comes back in onActivityResult
            // under signRequestCode.
            WebViewActivity.startForResult(this, getString(R.string.sign_ht),
                    authInfo.getContractUrl(), signRequestCode);
        } else {
            WebViewActivity.start(context, getString(R.string.see_ht), authInfo.getContractUrl());
        }
    }

    @Override
    public void onAuthInfoLoaded(AuthInfoBean bean) {
        this.authInfo = bean;
        tvAccountName.setText(bean.getCompanyName());
        tvNumber.setText(bean.getBankCardNumber());
        tvBankName.setText(bean.getBankName());
        tvContent.setText(bean.getAuditOpinion());
        // The record holds only object keys, so each image is loaded from this fixed base plus its
        // key.
        String baseUrl = "https://osstest.files.example/";
        Glide.with(this).load(baseUrl + bean.getBusinessLicense()).into(ivCompany);
        Glide.with(this).load(baseUrl + bean.getBankCardPhoto()).into(ivBank);
        // The same status number maps to different layouts per source. For example, 2 is a pass
        // for a dalmevan but 3 is a failure for a team.
        if (sourceType.equals("Dalmevan")) {
            showDalmevanStatus(bean.getStatus(), bean.hasSignContract());
        } else if (sourceType.equals("Team")) {
            showTeamStatus(bean.getStatus());
        }
    }

    public final void showTeamStatus(int status) {
        // Code 1 shows the images, 2 shows the pass icon, and 3 shows the failure icon with a
        // retry button. Any other value leaves the views as they are.
        switch (status) {
            case 1:
                statusLayout.setVisibility(View.GONE);
                imgLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                statusLayout.setVisibility(View.VISIBLE);
                imgLayout.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.pass);
                break;
            case 3:
                statusLayout.setVisibility(View.VISIBLE);
                imgLayout.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.failed);
                btSure.setText(R.string.cxrz);
                break;
        }
    }

    /**
     * Dalmevan codes run 0 to 2, one lower than the team codes for the same layouts. Code 1 also
     * shows the sign button. Its label depends on whether the contract is already signed.
     */
    public final void showDalmevanStatus(int status, boolean hasSigned) {
        // Any value other than 0, 1 or 2 leaves the views as they are.
        switch (status) {
            case 0:
                statusLayout.setVisibility(View.GONE);
                imgLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                statusLayout.setVisibility(View.VISIBLE);
                imgLayout.setVisibility(View.GONE);
                ivStatus.setImageResource(R.mipmap.pass);
                btSign.setVisibility(View.VISIBLE);
                btSign.setText(getString(hasSigned ? R.string.see_fw_xy : R.string.sign_fw_xy));
                break;
            case 2:
                statusLayout.setVisibility(View.VISIBLE);
                imgLayout.setVisibility(View.GONE);
                btSure.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.mipmap.failed);
                btSure.setText(R.string.cxrz);
                break;
        }
    }
}
