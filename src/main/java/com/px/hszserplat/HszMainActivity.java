package com.px.hszserplat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeFrameLayout;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hfhrserplat.bean.response.ProvinceBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hszserplat.bean.response.MemberTeamStatusBean;
import app.presenter.member.TeamStatusPresenter;
import app.presenter.member.TeamStatusView;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hfhrserplat.module.im.AddFriendActivity;
import com.px.hszserplat.fragment.GrabOrderFragment;
import com.px.hszserplat.fragment.TrainNewFragment;
import com.px.hszserplat.module.user.view.MeActivity;
import com.px.hszserplat.module.user.view.MyFriendsListActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.common.SpUtils;
import app.common.ToastUtils;
import app.base2.AppBaseActivity;
import app.region.CustomerServiceManager;
import com.px.hfhrserplat.location.LocationPresenter;
import com.px.hfhrserplat.bean.response.RegionBean;
import app.region.PushManager;
import com.px.hszserplat.fragment.FriendMessageFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 主页
 */
public class HszMainActivity extends AppBaseActivity<TeamStatusPresenter> implements TeamStatusView {
    @BindView(R.id.ivHeadImg)
    public RoundedImageView ivHeadImg;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    @BindView(R.id.commonTabLayout)
    public CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    /**
     * This is bound by hand in initView, not by ButterKnife, so unbind never clears it.
     */
    public BGABadgeFrameLayout headBadge;

    /**
     * 定位 tab 索引（第 3 个 tab，索引 2）
     */
    public final int locationTabIndex = 2;
    /**
     * Non-null while a location ticker runs. It is set back to null once a city has been shown.
     */
    public Disposable locationDisposable = null;

    public long lastBackPressTime;
    /**
     * A second back press within 2000 ms exits. Example: first press at 10000, second at 11500
     * exits because 10000 + 2000 > 11500. A second press at 12500 only shows the toast again and
     * restarts the window.
     */
    public final int backPressInterval = 2000;

    // 未读消息监听
    public final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long l) {
            // Stored as an int because refreshTabBadge reads this key back as an int.
            SpUtils.put(HszMainActivity.this.context, "friend_no_read_message_number", (int) l);
            HszMainActivity.this.refreshTabBadge();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_hsz;
    }

    @Override
    public TeamStatusPresenter createPresenter() {
        return new TeamStatusPresenter(this);
    }

    /** The user's info, kept for the screens that read it (task details' apply) and shown as the avatar. */
    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        saveUserInfo(userInfo);
        loadHeadImg(userInfo.getHeadImg());
    }

    @Override
    public void showTeamStatus(MemberTeamStatusBean status) {
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void initView() {
        headBadge = findViewById(R.id.headBadge);

        setupTabs();

        requestLocationPermission();

        scheduleNotificationCheck();

        presenter.loadUserInfo();
        // Logs in to the IM as the main screen's home tab does, so friends' messages reach the badge.
        new app.organ.presenter.HomePresenter(null).connectIm();
    }

    @OnClick(R.id.ivHeadImg)
    @SuppressLint("NonConstantResourceId")
    public void onMyHeadImgClick() {
        navigateTo(MeActivity.class);
    }

    @OnClick(R.id.tvLocation)
    @SuppressLint("NonConstantResourceId")
    public void onLocationClick() {
        // The listener is set before the chooser starts. The last flag arrives as useAutoLocation.
        AreaChoiceActivity.setAreaSelectListener((province, city, area, clear) ->
                applyAreaChoice(province, city, area, clear));
        AreaChoiceActivity.start(context, 2);
    }

    @OnClick(R.id.tvMailList)
    @SuppressLint("NonConstantResourceId")
    public void onTellListClick() {
        navigateTo(MyFriendsListActivity.class);
    }

    @OnClick(R.id.tvAddFriend)
    @SuppressLint("NonConstantResourceId")
    public void onAddFriendClick() {
        navigateTo(AddFriendActivity.class);
    }

    public final void setupTabs() {
        // The titles, both icon arrays and the fragment list must keep the same order and length.
        // The loop assumes exactly three entries, and locationTabIndex 2 refers to the third
        // entry.
        String[] titles = {getString(R.string.home_message), getString(R.string.train), getString(R.string.grad_order)};
        int[] defaultIcons = {R.mipmap.hsz_message_default, R.mipmap.hsz_cultvate_default, R.mipmap.hsz_work_default};
        int[] selectedIcons = {R.mipmap.hsz_message_selected, R.mipmap.hsz_cultvate_selected, R.mipmap.hsz_work_selected};

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FriendMessageFragment());
        fragments.add(new TrainNewFragment());
        fragments.add(new GrabOrderFragment());

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            tabEntities.add(new TabEntity(titles[i], selectedIcons[i], defaultIcons[i]));
        }
        commonTabLayout.setTabData(tabEntities);

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {
            }

            @Override
            public void onTabSelect(int i) {
                // Routing through selectTab keeps the pager, the location label and the ticker in
                // step with the tab bar.
                selectTab(i);
            }
        });

        // This sets the tab bar directly, so no location label change and no ticker happen at
        // start-up.
        commonTabLayout.setCurrentTab(0);
    }

    public final void selectTab(int index) {
        // Does nothing once commonTabLayout is null, which unbind causes.
        if (commonTabLayout != null) {
            commonTabLayout.setCurrentTab(index);
            mViewPager.setCurrentItem(index);
            // INVISIBLE rather than GONE keeps the label's space, so the header layout does not
            // shift between tabs.
            tvLocation.setVisibility(index == locationTabIndex ? View.VISIBLE : View.INVISIBLE);

            if (index == locationTabIndex) {
                startLocationTicker();
            }
        }
    }

    /**
     * 申请定位权限，并在授予后启动监控
     */
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(this::onLocationPermissionResult);
    }

    /**
     * 权限申请结果回调
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            LocationPresenter location = LocationPresenter.getInstance();
            // Set up by the splash screen; a host that starts this screen directly sets it up here.
            if (location.provider == null) location.init(getApplicationContext());
            location.startLocation();
        } else {
            ToastUtils.show("需要定位权限");
        }
    }

    /**
     * 启动定时器，每 200ms 检查一次城市是否已就绪
     */
    public final void startLocationTicker() {
        // 100 ticks, the first after 200 ms and then every 200 ms. If no city appears, polling
        // ends after about 20 s (100 × 200 ms) and the label keeps its old text. A running ticker
        // is ended first, so a tick never ends a newer ticker instead of its own.
        if (locationDisposable != null) locationDisposable.dispose();
        locationDisposable = Observable.intervalRange(1L, 100L, 200L, 200L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLocationTick);
    }

    @Override
    public void onDestroy() {
        // The ticker would otherwise outlive the screen and write to its unbound views.
        if (locationDisposable != null) locationDisposable.dispose();
        super.onDestroy();
    }

    /**
     * 每次定时器触发时检查地址
     */
    private void onLocationTick(Long tick) throws Exception {
        String city = LocationPresenter.getInstance().getCityName();
        // A null or empty city keeps the ticker polling. The first non-empty city is shown and
        // ends it.
        if (!TextUtils.isEmpty(city)) {
            tvLocation.setText(city);
            if (locationDisposable != null && !locationDisposable.isDisposed()) {
                locationDisposable.dispose();
                locationDisposable = null;
            }
        }
    }

    /**
     * 应用区域选择结果
     */
    private void applyAreaChoice(ProvinceBean province, ProvinceBean.CityBean city, ProvinceBean.AreaBean area, boolean useAutoLocation) {
        LocationPresenter service = LocationPresenter.getInstance();
        // Auto location clears the override and restarts polling. A manual choice stores the
        // region code and shows the city name at once, so city must be non-null on that path.
        if (useAutoLocation) {
            service.region = null;  // 清除覆盖，重新启动自动定位 ticker
            startLocationTicker();
        } else {
            RegionBean region = new RegionBean();
            region.setLabel(city.getCityName());
            region.setValue(city.getRegionCode());
            service.region = region;
            tvLocation.setText(city.getCityName());
        }
    }

    /**
     * 延迟 1 秒后检查通知开关
     */
    public final void scheduleNotificationCheck() {
        // Posting on tvLocation runs the check on the UI thread 1000 ms later.
        tvLocation.postDelayed(this::showNotificationSettingDialog, 1000);
    }

    /**
     * 未开启通知时弹窗引导去设置
     */
    private void showNotificationSettingDialog() {
        // The dialog is shown only when the result is exactly 0.
        if (JPushInterface.isNotificationEnabled(context) == 0) {
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                            getString(R.string.tip_text),
                            getString(R.string.notification_setting),
                            getString(R.string.cancel),
                            getString(R.string.go_setting),
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    JPushInterface.goToAppNotificationSettings(HszMainActivity.this.context);
                                }
                            },
                            null,
                            false
                    )
                    .show();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A missing "showTab" extra selects tab 0.
            selectTab(intent.getIntExtra("showTab", 0));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The unread listener is registered only between onResume and onPause.
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        PushManager.getInstance().resetBadgeNumber();
        // Re-registering fetches the current total, because changes made while paused reached no
        // listener.
        registerUnreadListener();
        refreshTabBadge();
        refreshSysMessageBadge();
    }

    @Override
    public void onBackPressed() {
        if (lastBackPressTime + backPressInterval > System.currentTimeMillis()) {
            super.onBackPressed();
            // Customer service logout and location monitor shutdown happen only on the confirmed
            // exit.
            CustomerServiceManager.getInstance().logout();
            LocationPresenter.getInstance().release();
        } else {
            Toast.makeText(this, "再点击一次返回退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    public final void registerUnreadListener() {
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                // Run on the UI thread because the listener ends in refreshTabBadge, which touches
                // views. On error the badge keeps the stored value.
                runOnUiThread(() -> unreadListener.onTotalUnreadMessageCountChanged(aLong));
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * 刷新 Tab 角标，汇总全部未读消息
     */
    public void refreshTabBadge() {
        if (commonTabLayout == null) return;

        int noReadCount = (int) SpUtils.get(context, "zc_no_read_message_number", 0);
        int dealtNotifyCount = (int) SpUtils.get(context, "dealt_notify_number", 0);
        int taskNoReadCount = (int) SpUtils.get(context, "invite_task_no_read_message_number", 0);
        int friendNoReadCount = (int) SpUtils.get(context, "friend_no_read_message_number", 0);

        // Example: 2 customer-service + 1 dealt + 0 task + 3 friend = 6 on tab 0.
        // sys_message_number is left out and shown on the head badge instead.
        int totalUnreadCount = noReadCount + dealtNotifyCount + taskNoReadCount + friendNoReadCount;

        if (totalUnreadCount > 0) {
            commonTabLayout.showMsg(0, totalUnreadCount);
            commonTabLayout.setMsgMargin(0, -6, 5);
            commonTabLayout.getMsgView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            commonTabLayout.getMsgView(0).setBackgroundColor(getColor(R.color.color_FF4D4F));
        } else {
            // A total of zero or less takes this branch.
            commonTabLayout.hideMsg(0);
        }
    }

    /**
     * 加载当前用户头像
     */
    public void loadHeadImg(String imgPath) {
        // imgPath is an object-storage key. The placeholder stays until the
        // load finishes.
        Glide.with(ivHeadImg)
                .load(oss.upload.OssUploader.fileUrl(imgPath))
                .placeholder(R.mipmap.default_head)
                .into(ivHeadImg);
    }

    /**
     * 刷新系统消息角标
     */
    public void refreshSysMessageBadge() {
        if (headBadge == null) return;

        int sysMsgCount = (int) SpUtils.get(context, "sys_message_number", 0);
        // The head badge reflects only whether the count is above zero, never the number itself.
        if (sysMsgCount > 0) {
            headBadge.showCirclePointBadge();
        } else {
            headBadge.hiddenBadge();
        }
    }
}
