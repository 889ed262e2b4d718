/*
 * Drives the profile tab. It shows the cached user profile at once, asks HomePresenter for fresh
 * data, and fills the header, busy state, housekeeper rows and team rows when the presenter calls
 * back through the UserProfileView methods. Every presenter callback, showError included, ends the
 * pull-to-refresh spinner, so any reply or error stops it. EventBus events arrive between
 * registration in onViewReady and unregistration in onDestroy, and they trigger reloads,
 * head-image updates and the system-message badge. Clicks go to three id-to-activity handlers,
 * plus separate handlers for the QR dialog, the busy-status picker and dialing the company phone.
 */
package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import app.common.ClickUtils;
import app.common.SpUtils;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.OnJobStatus;
import com.px.hfhrserplat.bean.enumerate.RankEnum;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.event.NewSysMsgEvent;
import com.px.hfhrserplat.bean.event.QuitTeamEvent;
import com.px.hfhrserplat.bean.event.UpdatePersonalInfoEvent;
import com.px.hfhrserplat.bean.response.HousekeeperBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import app.common.ui.AppConfig;
import app.base2.AppBaseFragment;
import app.home.presenter.HomePresenter;
import app.home.presenter.UserProfileView;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.user.ChangeBindCompanyActivity;
import com.px.hfhrserplat.module.user.CreditActivity;
import com.px.hfhrserplat.module.user.MyKttxCourseActivity;
import com.px.hfhrserplat.module.user.PersonalActivity;
import com.px.hfhrserplat.module.user.RecordActivity;
import com.px.hfhrserplat.module.user.SettingActivity;
import com.px.hfhrserplat.module.user.SystemMessageActivity;
import com.px.hfhrserplat.module.user.view.CruxPeopleActivity;
import com.px.hfhrserplat.module.user.view.MyHeroActivity;
import com.px.hfhrserplat.module.user.view.MyResumeActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.MineIncomeView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MyQrCodeDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class MineFragment extends AppBaseFragment<HomePresenter> implements UserProfileView {

    @BindView(R.id.ivHeadImg)
    public RoundedImageView ivHeadImg;
    @BindView(R.id.tvBusyStatus)
    public TextView tvBusyStatus;
    @BindView(R.id.incomeLayout)
    public MineIncomeView incomeLayout;
    @BindView(R.id.myDalmevanItem)
    public HorizontalListItemView myDalmevanItem;
    @BindView(R.id.fvBindCompany)
    public HorizontalListItemView fvBindCompany;
    @BindView(R.id.fvCompanyPhone)
    public HorizontalListItemView fvCompanyPhone;
    @BindView(R.id.fvSystemMessage)
    public HorizontalListItemView fvSystemMessage;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void showUserProfile(UserInfoBean infoBean) {
        // Stops the spinner before the early return, so a finishing activity or a null reply still
        // ends the refresh.
        refreshLayout.finishRefresh();

        if (getActivity().isFinishing() || infoBean == null) {
            return;
        }

        // The stored head path goes through OssUploader.fileUrl before loading, and default_head
        // shows until the image arrives.
        Glide.with(ivHeadImg)
                .load(oss.upload.OssUploader.fileUrl(infoBean.getHeadImg()))
                .placeholder(R.mipmap.default_head)
                .into(ivHeadImg);

        // These views are looked up on each call rather than bound as fields.
        TextView tvNickName = (TextView) findView(R.id.tvNickName);
        TextView tvPhone = (TextView) findView(R.id.tvPhone);
        TextView tvJobStatus = (TextView) findView(R.id.tvJobStatus);
        TextView tvLevel = (TextView) findView(R.id.tvLevel);

        tvNickName.setText(infoBean.getUserName());
        tvPhone.setText(maskMobilePhone(infoBean.getMobilePhone()));
        tvJobStatus.setText(OnJobStatus.getOnJobStatus(infoBean.getOnJobStatus()).getText());
        // Only 1 counts as busy, and 0 or any other value shows free. The raw value goes into the
        // tag so onBusyStatusClick can preselect the matching row.
        tvBusyStatus.setText(getString(infoBean.getBusyStatus() == 1 ? R.string.busy : R.string.free));
        tvBusyStatus.setTag(infoBean.getBusyStatus());
        // Keeps only the first two characters of the rank label, so every label must be at least
        // two characters long.
        tvLevel.setText(getString(RankEnum.getRank(infoBean.getDan()).getText()).substring(0, 2));

        // Reached only after the null check above, so a null reply is never passed to
        // saveUserInfo.
        saveUserInfo(infoBean);
    }

    @Override
    public void onViewReady() {
        // Pairs with the unregister in onDestroy; the @Subscribe methods below fire only between
        // the two.
        EventBus.getDefault().register(this);

        // Shows whatever profile getUserInfo already holds straight away, then asks the presenter
        // for a fresh one.
        showUserProfile(getUserInfo());
        presenter.loadUserInfo();
        // A pull-down refresh reloads only the profile, and the spinner is ended by whichever
        // callback or showError comes back.
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadOnRefresh(refreshLayout));
    }

    private void reloadOnRefresh(RefreshLayout refreshLayout) {
        presenter.loadUserInfo();
    }

    @Override
    public void showHousekeeper(HousekeeperBean bean) {
        refreshLayout.finishRefresh();

        // A null bean leaves both rows as they were, so the phone row stays empty until a
        // housekeeper has been shown.
        if (bean != null) {
            fvBindCompany.setRightText(bean.getHousekeeperName());
            fvCompanyPhone.setRightText(bean.getLinkPhone());
        }
    }

    // Replaces the 4th to 7th characters with '*'.
    public final String maskMobilePhone(String mobilePhone) {
        // Null or empty input gives an empty string instead of a masked one.
        if (TextUtils.isEmpty(mobilePhone)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mobilePhone.length(); i++) {
            char c = mobilePhone.charAt(i);
            // Example: 13812345678 becomes 138****5678. A shorter input such as 12345 becomes
            // 123**, because only indices that exist in the range 3 to 6 are replaced.
            if ((i) >= 3 && (i) <= 6) {
                sb.append("*");
            } else {
                sb.append(c);
            }
        }

        return sb.toString();
    }

    @OnClick({
            R.id.ivHeadImg,
            R.id.tvMyWallet,
            R.id.tvMyAchievements,
            R.id.tvMyCredit,
            R.id.tvMyHero,
            R.id.tvMyResume})
    @SuppressLint("NonConstantResourceId")
    public void onItemViewClick(View view) {
        // Every click handler here starts with this check, on top of the DebouncingOnClickListener
        // that the binding wraps around each click.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // None of these six screens opens until a user profile is available. onItemViewClick2 and
        // onItemViewClick3 have no such check.
        UserInfoBean infoBean = getUserInfo();
        if (infoBean == null) {
            return;
        }

        Class clazz;
        switch (view.getId()) {
            case R.id.ivHeadImg:
                clazz = PersonalActivity.class;
                break;
            case R.id.tvMyWallet:
                clazz = MyWalletActivity.class;
                break;
            case R.id.tvMyAchievements:
                clazz = RecordActivity.class;
                break;
            case R.id.tvMyCredit:
                clazz = CreditActivity.class;
                break;
            case R.id.tvMyHero:
                clazz = MyHeroActivity.class;
                break;
            case R.id.tvMyResume:
                clazz = MyResumeActivity.class;
                break;
            // Ids outside the @OnClick list fall through here and nothing opens.
            default:
                return;
        }

        navigateTo(clazz);
    }

    @OnClick({
            R.id.myDalmevanItem,
            R.id.fvZdrqdj,
            R.id.tvMyTeam,
            R.id.fvBindCompany,
            R.id.fvCompanyPhone})
    @SuppressLint("NonConstantResourceId")
    public void onItemViewClick2(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        Class clazz;
        switch (view.getId()) {
            case R.id.myDalmevanItem:
                clazz = DalmevanActivity.class;
                break;
            case R.id.fvZdrqdj:
                clazz = CruxPeopleActivity.class;
                break;
            case R.id.tvMyTeam:
                clazz = TeamActivity.class;
                break;
            case R.id.fvBindCompany:
                clazz = ChangeBindCompanyActivity.class;
                break;
            case R.id.fvCompanyPhone:
                // The number is the right text set by showHousekeeper, so without housekeeper data
                // the tap does nothing.
                if (TextUtils.isEmpty(fvCompanyPhone.getRightText())) {
                    return;
                }

                callPhone(fvCompanyPhone.getRightText());
                // Returns instead of breaking, because this row dials rather than navigates.
                return;
            default:
                return;
        }

        navigateTo(clazz);
    }

    public final void callPhone(String phone) {
        // Asks for confirmation first. On confirm, ACTION_DIAL with a tel: URI opens the dialer
        // with the number filled in but does not place the call.
        new ConfirmDialog(activity)
                .setTitle(getString(R.string.bddh))
                .setContent(phone)
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onConfirm() {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        String url = "tel:" + phone;
                        dialIntent.setData(Uri.parse(url));
                        startActivity(dialIntent);
                    }
                })
                .show();
    }

    @OnClick({
            R.id.fvSystemMessage,
            R.id.fvSetting,
            R.id.fvMyClass})
    @SuppressLint("NonConstantResourceId")
    public void onItemViewClick3(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        Class clazz;
        switch (view.getId()) {
            case R.id.fvSystemMessage:
                clazz = SystemMessageActivity.class;
                break;
            case R.id.fvSetting:
                clazz = SettingActivity.class;
                break;
            case R.id.fvMyClass:
                clazz = MyKttxCourseActivity.class;
                break;
            default:
                return;
        }

        navigateTo(clazz);
    }

    @OnClick(R.id.ivCode)
    @SuppressLint("NonConstantResourceId")
    public void openQrCodeDialog() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // isDestroyOnDismiss(true) frees the popup when it closes, so each tap builds a new
        // MyQrCodeDialog with the current user info.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(new MyQrCodeDialog(activity, getUserInfo(), AppConfig.getDownloadUrl()))
                .show();
    }

    @OnClick(R.id.tvBusyStatus)
    @SuppressLint("NonConstantResourceId")
    public void onBusyStatusClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The list order fixes free at index 0 and busy at index 1, matching the 0/1 busy values
        // that showUserProfile stores in the tag.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.free));
        items.add(getString(R.string.busy));

        new TypeChoiceBottomDialog(activity)
                // No row is highlighted while no profile has been shown yet.
                .setSelectedIndex(tvBusyStatus.getTag() == null ? -1 : (Integer) tvBusyStatus.getTag())
                .setItems(items)
                .setListener((i, s) -> setBusyStatus(i, s)).show();
    }

    /**
     * The picked index is used as the status. The label and tag change at once, before the
     * presenter sends the update, so the screen shows the new state without waiting for a reply.
     */
    private void setBusyStatus(int status, String text) {
        tvBusyStatus.setText(text);
        tvBusyStatus.setTag(status);
        presenter.updateStatus(status);
    }

    @Override
    public void showTaskResult(String createTeamName, String joinTeamName, String dalmevanName) {
        refreshLayout.finishRefresh();

        myDalmevanItem.setRightText(dalmevanName);
        TextView tvCreateTeamName = (TextView) findView(R.id.tvCreateTeamName);
        tvCreateTeamName.setText(createTeamName);
        View teamLine = findView(R.id.teamLine);
        // The divider shows only when both names are present. For example, create "A" with an
        // empty join name hides the divider and the join name but keeps teamLayout, while an empty
        // create name hides teamLayout.
        teamLine.setVisibility(TextUtils.isEmpty(joinTeamName) || TextUtils.isEmpty(createTeamName) ? View.GONE : View.VISIBLE);
        TextView tvJoinTeamName = (TextView) findView(R.id.tvJoinTeamName);
        tvJoinTeamName.setText(joinTeamName);
        tvJoinTeamName.setVisibility(TextUtils.isEmpty(joinTeamName) ? View.GONE : View.VISIBLE);
        findView(R.id.teamLayout).setVisibility(TextUtils.isEmpty(createTeamName) ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdatePersonalInfoEvent event) {
        // Any personal-info change reloads the whole profile rather than patching single fields.
        presenter.loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(HeadChangeEvent event) {
        if (TextUtils.isEmpty(event.getHeadUrl())) {
            return;
        }

        UserInfoBean userInfo = getUserInfo();
        // With no cached profile there is nothing to patch, so the full profile is requested
        // instead.
        if (userInfo == null) {
            presenter.loadUserInfo();
            return;
        }

        // Patches the cached bean and reloads the avatar without the placeholder used in
        // showUserProfile. It then gives TUIConfig the same full URL, since getHeadImg now returns
        // the event's URL.
        userInfo.setHeadImg(event.getHeadUrl());
        Glide.with(ivHeadImg).load(oss.upload.OssUploader.fileUrl(event.getHeadUrl())).into(ivHeadImg);
        TUIConfig.setSelfFaceUrl(oss.upload.OssUploader.fileUrl(userInfo.getHeadImg()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitTeamEvent(QuitTeamEvent event) {
        // Leaving a team reloads through loadOrgans, not through the profile.
        presenter.loadOrgans();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSysMessageEvent(NewSysMsgEvent event) {
        updateSysMessageBadge();
    }

    public final void updateSysMessageBadge() {
        // Reads the stored count under sys_message_number, which defaults to 0. Any count above
        // zero shows the badge.
        if (SpUtils.getInt(activity, "sys_message_number", 0) > 0) {
            fvSystemMessage.showLeftBadge();
        } else {
            fvSystemMessage.hideLeftBadge();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the income view and the badge pick up changes made on other
        // screens while this one was hidden.
        incomeLayout.refreshData();
        updateSysMessageBadge();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, EventBus no longer delivers events to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // Lets the base class report the error first, then stops the spinner so a failed load does
        // not leave it running.
        refreshLayout.finishRefresh();
    }
}
