/*
 * Shows the signed-in user's profile and links to the account screens listed on it. On start it
 * draws the cached user info at once, then asks TeamStatusPresenter to reload both user info and
 * team status. The presenter answers through showUserInfo, showTeamStatus and showStatusUpdated.
 * showTeamStatus reveals the team and dalmevan rows and writes their ids to shared preferences.
 * Head-change events from EventBus and the busy-state picker update the view in place, and each
 * resume re-reads the unread-message count for the badge.
 */
package com.px.hszserplat.module.user.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.OnJobStatus;
import com.px.hfhrserplat.bean.enumerate.RankEnum;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.home.WriteResumeActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.user.CreditActivity;
import com.px.hfhrserplat.module.user.MySkillActivity;
import com.px.hfhrserplat.module.user.PersonalActivity;
import com.px.hfhrserplat.module.user.RecordActivity;
import com.px.hfhrserplat.module.user.SettingActivity;
import com.px.hfhrserplat.module.user.SystemMessageActivity;
import com.px.hfhrserplat.module.user.view.CruxPeopleActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;
import com.px.hszserplat.bean.response.MemberTeamStatusBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.tencent.qcloud.tuicore.TUIConfig;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import com.px.hfhrserplat.widget.dialog.MyQrCodeDialog;
import app.presenter.member.TeamStatusPresenter;
import app.presenter.member.TeamStatusView;
import app.common.SpUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen. It shows the user's info, busy state, rank and team/dalmevan entries, and links
 * to the related screens.
 */
public class MeActivity extends AppBaseActivity<TeamStatusPresenter>
        implements TeamStatusView {

    @BindView(R.id.ivHeadImg)
    public RoundedImageView ivHeadImg;
    @BindView(R.id.tvNickName)
    public TextView tvNickName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvBusyStatus)
    public TextView tvBusyStatus;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.ivRank)
    public ImageView ivRank;
    @BindView(R.id.tvDw)
    public TextView tvDw;

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_info;
    }

    @Override
    public void initView() {
        // Registering here is paired with the unregister in onDestroy; without it updateEvent
        // never receives HeadChangeEvent.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        // Cached info is drawn first, so the screen is filled before the presenter answers.
        showUserInfo(getUserInfo());
        presenter.loadUserInfo();
        presenter.loadTeamStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a count changed while another screen was open is
        // shown.
        refreshSystemMsgBadge();
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // A presenter answer can arrive after the user has left, and a finishing activity is not
        // drawn to. A null bean leaves the current view unchanged.
        if (isFinishing()) return;
        if (userInfo != null) {
            // Saving first keeps the cache in step with what is shown; updateEvent and
            // openQrCodeDialog read it back through getUserInfo.
            saveUserInfo(userInfo);
            // The head image is stored as an object-storage key and loaded from there.
            Glide.with(ivHeadImg).load(oss.upload.OssUploader.fileUrl(userInfo.getHeadImg())).placeholder(R.mipmap.default_head).into(ivHeadImg);
            tvNickName.setText(userInfo.getUserName());
            tvPhone.setText(maskPhone(userInfo.getMobilePhone()));
            tvStatus.setText(OnJobStatus.getOnJobStatus(userInfo.getOnJobStatus()).getText());
            // Status 1 reads as busy and any other value as free. The raw value goes into the tag,
            // which openBusyStatusDialog uses as the sign that user info has been shown.
            tvBusyStatus.setText(getString(userInfo.getBusyStatus() == 1 ? R.string.busy : R.string.free));
            tvBusyStatus.setTag(userInfo.getBusyStatus());
            RankEnum rank = RankEnum.getRank(userInfo.getDan());
            ivRank.setImageResource(rank.getIcon());
            // Only the first two characters of the rank text are shown, so that text must be at
            // least two characters long.
            tvDw.setText(getString(rank.getText()).substring(0, 2));
        }
    }

    @Override
    public TeamStatusPresenter createPresenter() {
        return new TeamStatusPresenter(this);
    }

    // hides the 4th to 7th digits of the phone number
    public final String maskPhone(String phone) {
        // Null or empty input gives an empty string. Example: "12345678901" becomes "123****8901",
        // and a five-digit "12345" becomes "123**".
        if (TextUtils.isEmpty(phone)) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (i >= 3 && i <= 6)
                builder.append("*");
            else
                builder.append(c);
        }
        return builder.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(HeadChangeEvent event) {
        // An empty URL is ignored. With no cached user info there is nothing to patch, so both
        // loads are requested again instead.
        String url = event.getHeadUrl();
        if (TextUtils.isEmpty(url)) return;

        UserInfoBean userInfo = getUserInfo();
        if (userInfo == null) {
            presenter.loadUserInfo();
            presenter.loadTeamStatus();
            return;
        }
        // The new key is set on the cached bean and shown, and showUserInfo also saves it.
        // TUIConfig's own face URL is then set to the full storage URL built from the same key.
        userInfo.setHeadImg(url);
        showUserInfo(userInfo);
        TUIConfig.setSelfFaceUrl(oss.upload.OssUploader.fileUrl(userInfo.getHeadImg()));
    }

    @Override
    public void showTeamStatus(MemberTeamStatusBean teamStatusBean) {
        // Either a led team or a joined team shows the team row. The leader id is saved under
        // "teamId" and the member id under "joinTeamId", and both are saved when both exist. Rows
        // are only made visible here, never hidden again.
        if (!TextUtils.isEmpty(teamStatusBean.getLeaderTeamId()) || !TextUtils.isEmpty(teamStatusBean.getMemberTeamId())) {
            findViewById(R.id.ll_my_team).setVisibility(View.VISIBLE);
            findViewById(R.id.line7).setVisibility(View.VISIBLE);
            String teamId = "teamId";
            if (!TextUtils.isEmpty(teamStatusBean.getLeaderTeamId()))
                SpUtils.put(context, teamId, teamStatusBean.getLeaderTeamId());
            if (!TextUtils.isEmpty(teamStatusBean.getMemberTeamId()))
                SpUtils.put(context, "joinTeamId", teamStatusBean.getMemberTeamId());
        }
        // dalmevanLeader 1 stores the id under "dalmevan_id"; any other value stores it under
        // "join_dalmevan_id".
        if (!TextUtils.isEmpty(teamStatusBean.getDalmevanId())) {
            findViewById(R.id.ll_my_dalmevan).setVisibility(View.VISIBLE);
            findViewById(R.id.line8).setVisibility(View.VISIBLE);
            String dalmevanId = "dalmevan_id";
            if (teamStatusBean.getDalmevanLeader() != 1) {
                dalmevanId = "join_dalmevan_id";
            }
            SpUtils.put(context, dalmevanId, teamStatusBean.getDalmevanId());
        }
    }

    /**
     * Receives the CALL_PHONE permission result. If granted, ACTION_CALL places the call at once;
     * if refused, a message is shown instead.
     */
    private void dialPhone(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:400-000-0000"));
            startActivity(intent);
        } else {
            ToastUtils.show(getString(R.string.qtysxqx));
        }
    }

    @Override
    public void showStatusUpdated() {
        ToastUtils.show(R.string.modify_success);
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick(R.id.llCall)
    public void onCallPhone() {
        // RxPermissions shows the system prompt only when the permission is not yet granted, and
        // the answer is passed to dialPhone.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(this::dialPhone);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llQr)
    public void openQrCodeDialog() {
        // The dialog gets the cached user info and the app's download URL.
        new MyQrCodeDialog(context, getUserInfo(), AppConfig.getDownloadUrl()).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llSystemMessage)
    public void openMessageActivity() {
        navigateTo(SystemMessageActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llBusyStatus)
    public void openBusyStatusDialog() {
        // Without the tag no user info has been shown yet, and the picker stays closed. List
        // positions match the stored status: 0 is free and 1 is busy.
        if (tvBusyStatus.getTag() != null) {
            String[] items = {getString(R.string.free), getString(R.string.busy)};
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asCenterList(null, items, (p, t) -> updateBusyStatus(p, t))
                    .show();
        }
    }

    /**
     * The label and tag change at once, before the presenter reports back; showStatusUpdated only
     * shows the success message.
     */
    private void updateBusyStatus(int position, String s) {
        tvBusyStatus.setText(s);
        tvBusyStatus.setTag(position);
        presenter.updateBusyStatus(position);
    }

    public final void refreshSystemMsgBadge() {
        BGABadgeTextView tvSystemMsg = findViewById(R.id.tvSystemMsg);
        // The count comes from shared preferences with 0 as the default. Any value above zero
        // shows a plain dot, not the number.
        int number = (Integer) SpUtils.get(context, "sys_message_number", 0);
        if (number > 0)
            tvSystemMsg.showCirclePointBadge();
        else
            tvSystemMsg.hiddenBadge();
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llPersonal)
    public void openPersonalActivity() {
        navigateTo(PersonalActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llWallet)
    public void openWalletActivity() {
        navigateTo(MyWalletActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llCruxPeople)
    public void openCruxPeopleActivity() {
        navigateTo(CruxPeopleActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llMyResume)
    public void openMyResumeActivity() {
        navigateTo(WriteResumeActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llMySkill)
    public void openMySkillActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("SkillType", "me");
        navigateWithBundle(MySkillActivity.class, bundle);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llMyTeam)
    public void openMyTeamActivity() {
        navigateTo(TeamActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llMyDalmevan)
    public void openMyDalmevanActivity() {
        navigateTo(DalmevanActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llZjRecord)
    public void openZjRecordActivity() {
        navigateTo(RecordActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llCredit)
    public void openCreditActivity() {
        navigateTo(CreditActivity.class);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.llSetting)
    public void openSettingActivity() {
        navigateTo(SettingActivity.class);
    }
}
