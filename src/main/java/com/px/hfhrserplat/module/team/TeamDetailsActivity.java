/*
 * Shows one team's or organisation's details from a TeamInfoVo passed as JSON in the launching
 * Intent, and lets leaders edit the logo, name, headcount, invoice type and invoicing staff.
 * memberType, also read from the Intent, decides what initView shows and which click handlers act:
 * members get a read-only view, and every edit handler returns early for them. Edits go through
 * TeamInfoPresenter, and results arrive through the TeamInfoView callbacks onInvoiceTypeSet and
 * showInfoSaved, which post TeamEvent and TeamAuthEvent on EventBus. The activity stays registered
 * on EventBus from initView until onDestroy so that FpPersonEvent can refresh the cached invoicing
 * staff.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.enumerate.FpType;
import com.px.hfhrserplat.bean.event.FpPersonEvent;
import com.px.hfhrserplat.bean.event.TeamAuthEvent;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.module.user.MyContractActivity;
import com.px.hfhrserplat.widget.FlowLayout;
import com.px.hfhrserplat.widget.dialog.SingleLineInputDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.business.mvp.TeamInfoPresenter;
import app.business.mvp.TeamInfoView;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团队/组织详情页
 *
 */

public class TeamDetailsActivity extends AppBaseActivity<TeamInfoPresenter> implements TeamInfoView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.ivHeadImg)
    public RoundedImageView ivHeadImg;
    @BindView(R.id.tvTeamName)
    public TextView tvTeamName;
    @BindView(R.id.tvKpLx)
    public TextView tvKpLx;
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;
    @BindView(R.id.tvCompanyCode)
    public TextView tvCompanyCode;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.contractLayoutLayout)
    public TextView contractLayoutLayout;
    @BindView(R.id.flowLayout)
    public FlowLayout flowLayout;
    @BindView(R.id.ivArrow1)
    public ImageView ivArrow1;
    @BindView(R.id.ivArrow2)
    public ImageView ivArrow2;
    @BindView(R.id.ivArrow10)
    public ImageView ivArrow10;

    /**
     * Parsed once in initView and kept as the screen's working copy. Later edits and FpPersonEvent
     * write into it, so values passed to other screens stay current.
     */
    public TeamInfoVo teamInfo;
    /**
     * Role code from the team_member_type extra, compared against TeamMemberType constants to gate
     * each edit handler.
     */
    public int memberType;

    @Override
    public TeamInfoPresenter createPresenter() {
        return new TeamInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onPersonEvent only receives events
        // between the two calls.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);

        // getExtras() is used without a null check, so the launching Intent must carry both the
        // TeamInfo and team_member_type extras.
        String teamInfoJson = getIntent().getExtras().getString("TeamInfo");
        memberType = getIntent().getExtras().getInt("team_member_type");
        teamInfo = JSON.parseObject(teamInfoJson, TeamInfoVo.class);

        // Members see no edit arrows, no contract row and no divider line12, which matches the
        // handlers below that ignore their clicks.
        if (memberType == TeamMemberType.TEAM_MEMBER|| memberType == TeamMemberType.DALMEVAN_MEMBER) {
            ivArrow1.setVisibility(View.INVISIBLE);
            ivArrow2.setVisibility(View.INVISIBLE);
            ivArrow10.setVisibility(View.INVISIBLE);
            contractLayoutLayout.setVisibility(View.GONE);
            findViewById(R.id.line12).setVisibility(View.GONE);
        }
        // Teams show joined/total: joinNum 3 and totalNum 10 give "3/10人". Organisations show only
        // the joined count, "3人", and hide ivArrow10 for every role.
        if (memberType == TeamMemberType.TEAM_MEMBER || memberType == TeamMemberType.TEAM_LEADER) {
            titleBar.getCenterTextView().setText(R.string.team_details);
            tvNumber.setText(teamInfo.getJoinNum() + "/" + teamInfo.getTotalNum() + "人");
        } else if (memberType == TeamMemberType.DALMEVAN_MEMBER || memberType == TeamMemberType.DALMEVAN_LEADER) {
            ivArrow10.setVisibility(View.INVISIBLE);
            titleBar.getCenterTextView().setText(R.string.edg_details);
            tvNumber.setText(teamInfo.getJoinNum() + "人");
        }

        Glide.with(ivHeadImg)
                .load(oss.upload.OssUploader.fileUrl(teamInfo.getLogo()))
                .placeholder(R.mipmap.icon_app_lauch)
                .into(ivHeadImg);
        tvTeamName.setText(teamInfo.getTeamName());
        // Each company row's label, divider and value are shown only when the value is non-empty,
        // so a null or empty name or credit code collapses the whole row.
        if (!TextUtils.isEmpty(teamInfo.getCompanyName())) {
            findViewById(R.id.text4).setVisibility(View.VISIBLE);
            findViewById(R.id.line4).setVisibility(View.VISIBLE);
            tvCompanyName.setVisibility(View.VISIBLE);
            tvCompanyName.setText(teamInfo.getCompanyName());
        } else {
            findViewById(R.id.text4).setVisibility(View.GONE);
            findViewById(R.id.line4).setVisibility(View.GONE);
            tvCompanyName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(teamInfo.getCreditCode())) {
            findViewById(R.id.text5).setVisibility(View.VISIBLE);
            findViewById(R.id.line5).setVisibility(View.VISIBLE);
            tvCompanyCode.setVisibility(View.VISIBLE);
            tvCompanyCode.setText(teamInfo.getCreditCode());
        } else {
            findViewById(R.id.text5).setVisibility(View.GONE);
            findViewById(R.id.line5).setVisibility(View.GONE);
            tvCompanyCode.setVisibility(View.GONE);
        }

        flowLayout.setData(teamInfo.getWorkType(), null);

        // Without device info, tvKpLx keeps its layout text. Otherwise the current invoice type
        // code is mapped through FpType to a string resource.
        DeviceInfoBean deviceInformationVo = teamInfo.getDeviceInformationVo();
        if (deviceInformationVo != null) {
            FpType fpType = FpType.getFpType(deviceInformationVo.getFpzl_dm());
            tvKpLx.setText(fpType.getText());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode != RESULT_OK) return;

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // onUpdateHead uses single-selection mode, so the first entry is the picked image. Its
            // cropped path is shown at once and then uploaded.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            // Memory and disk caching are skipped so that a cropped file at a previously loaded
            // path is read fresh instead of from Glide's cache.
            Glide.with(this)
                    .load(media.getCutPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivHeadImg);
            presenter.uploadTeamLogo(memberType, teamInfo.getTeamId(), media.getCutPath());
        }
    }

    @OnClick(R.id.text9)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        if (null == teamInfo) return;

        if (memberType == TeamMemberType.TEAM_MEMBER || memberType == TeamMemberType.DALMEVAN_MEMBER) return;

        // Only leaders get here. TeamType is memberType plus one, so 2 becomes 3. Any staff edits
        // made in FpPersonInfoActivity come back through FpPersonEvent.
        Bundle bundle = new Bundle();
        bundle.putInt("TeamType", memberType + 1);
        bundle.putString("teamId", teamInfo.getTeamId());
        bundle.putString("Drawer", teamInfo.getKpy());
        bundle.putString("Reviewer", teamInfo.getFhr());
        bundle.putString("Payee", teamInfo.getSky());
        navigateWithBundle(FpPersonInfoActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.text3)
    @SuppressLint("NonConstantResourceId")
    public void onOpenFpType() {
        if (memberType == TeamMemberType.TEAM_MEMBER || memberType == TeamMemberType.DALMEVAN_MEMBER) return;

        DeviceInfoBean deviceInfo = teamInfo.getDeviceInformationVo();
        // Without device or getSkxx data there is nothing to choose from, so a toast is shown
        // instead of the dialog.
        if (deviceInfo == null || deviceInfo.getSkxx() == null) {
            ToastUtils.showToastText(getString(R.string.no_devices_info));
            return;
        }
        // Stays -1, meaning no preselection, when the device's current code is not in the list. If
        // several entries match, the last one wins.
        int selectedIndex = -1;
        List<DeviceInfoBean.SkxxBean.PzsqxxBean> pzsqxxList = deviceInfo.getSkxx().getPzsqxx();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < pzsqxxList.size(); i++) {
            FpType fpType = FpType.getFpType(pzsqxxList.get(i).getFpzl_dm());
            list.add(getString(fpType.getText()));
            if (deviceInfo.getFpzl_dm() == pzsqxxList.get(i).getFpzl_dm()) {
                selectedIndex = i;
            }
        }

        // Lists the device's authorised invoice types in getPzsqxx order and sends the picked
        // code, together with the device's getJspbh value, to the presenter.
        new TypeChoiceBottomDialog(context, list)
                .setSelectedIndex(selectedIndex)
                .setListener((position, text) -> {
                    // position indexes pzsqxxList directly because the labels were built in the
                    // same order.
                    DeviceInfoBean.SkxxBean.PzsqxxBean item = pzsqxxList.get(position);

                    // The shown type is not changed here. onInvoiceTypeSet updates it once the
                    // presenter reports the new code.
                    presenter.setInvoiceType(memberType, teamInfo.getTeamId(), item.getFpzl_dm(), deviceInfo.getSkxx().getJspbh());
                })
                .show();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonEvent(FpPersonEvent event) {
        // Keeps the cached staff in sync so the next onClick passes the edited values on.
        if (teamInfo != null) {
            teamInfo.setKpy(event.getKpy());
            teamInfo.setFhr(event.getFhr());
            teamInfo.setSky(event.getSky());
        }
    }

    @OnClick(R.id.contractLayoutLayout)
    @SuppressLint("NonConstantResourceId")
    public void onTeamContract() {
        if (null == teamInfo) return;
        if (memberType == TeamMemberType.TEAM_MEMBER || memberType == TeamMemberType.DALMEVAN_MEMBER) return;

        Bundle bundle = new Bundle();
        // Passes the role unchanged, unlike onClick, which adds one.
        bundle.putInt("team_member_type", memberType);
        navigateWithBundle(MyContractActivity.class, bundle);
    }

    @OnClick(R.id.ivHeadImg)
    @SuppressLint("NonConstantResourceId")
    public void onUpdateHead() {
        // Drops rapid repeat taps so only one picker opens.
        if (ClickUtils.isFastClick()) return;

        if (memberType == TeamMemberType.TEAM_MEMBER || memberType == TeamMemberType.DALMEVAN_MEMBER) return;

        // Allows the camera and crops to a 1:1 square at 600 by 600. The result returns to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true).isEnableCrop(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(600, 600)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick(R.id.text2)
    @SuppressLint("NonConstantResourceId")
    public void onUpdateTeamName() {
        if (ClickUtils.isFastClick()) return;

        if (memberType == TeamMemberType.TEAM_MEMBER || memberType == TeamMemberType.DALMEVAN_MEMBER) return;

        // Accepts names of up to 30 characters. Empty input is discarded in updateTeamName.
        new SingleLineInputDialog(context)
                .setMaxLength(30)
                .setCallback(name -> {
                    updateTeamName(name);
                })
                .show();
    }

    @OnClick(R.id.text6)
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onUpdateTeamPeopleNumber() {
        if (ClickUtils.isFastClick()) return;

        // Only TEAM_LEADER can change the headcount. Organisation leaders and all members are
        // ignored.
        if (memberType != TeamMemberType.TEAM_LEADER) return;

        // Nine characters keep any all-digit entry within int range, because 999999999 is below
        // Integer.MAX_VALUE (2147483647).
        new SingleLineInputDialog(context)
                .setTitle(getString(R.string.xdrs))
                .setMaxLength(9)
                .setCallback(number -> {
                    updateTeamNumber(number);
                })
                .show();
    }

    private void updateTeamName(String name) {
        if (TextUtils.isEmpty(name)) return;

        // The header is updated before the request is sent, without waiting for showInfoSaved.
        tvTeamName.setText(name);
        // Type 0 goes to updateTeamInfo and type 1 to updateDalmevanInfo. Types 2 and 3 never reach
        // here.
        if (memberType == TeamMemberType.TEAM_LEADER) {
            presenter.updateTeamInfo(teamInfo.getTeamId(), null, name, null);
        } else if (memberType == TeamMemberType.DALMEVAN_LEADER) {
            presenter.updateDalmevanInfo(teamInfo.getTeamId(), null, name);
        }
    }

    private void updateTeamNumber(String number) {
        if (TextUtils.isEmpty(number)) return;

        try {
            // The value is parsed only to validate it. "12" passes, shows "joinNum/12人", and the
            // original string is sent. "1a" throws, shows the qsrsz toast, and nothing is sent.
            Integer.parseInt(number);
            tvNumber.setText(teamInfo.getJoinNum() + "/" + number + "人");
            presenter.updateTeamInfo(teamInfo.getTeamId(), null, null, number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showToastText(getString(R.string.qsrsz));
        }
    }

    @Override
    public void onInvoiceTypeSet(String info) {
        ToastUtils.showToast(R.string.modify_success);
        // info carries the new invoice type code as decimal text. It is written back into the
        // cached device info so that reopening the dialog preselects it.
        FpType fpType = FpType.getFpType(Integer.parseInt(info));
        tvKpLx.setText(fpType.getText());
        teamInfo.getDeviceInformationVo().setFpzl_dm(fpType.getType());

        // Notifies other EventBus subscribers that the team or organisation changed.
        EventBus.getDefault().post(new TeamEvent().updateEdg());
        EventBus.getDefault().post(new TeamAuthEvent());
    }

    @Override
    public void showInfoSaved(String info) {
        // Shared success callback for the name and headcount edits, whose views were already
        // updated before the request.
        ToastUtils.showToast(R.string.modify_success);

        EventBus.getDefault().post(new TeamEvent().updateEdg());
        EventBus.getDefault().post(new TeamAuthEvent());
    }
}
