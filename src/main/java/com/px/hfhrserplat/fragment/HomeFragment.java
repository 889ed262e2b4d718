/*
 * Drives the home screen, which has a two-tab pager of task lists under a pull-to-refresh layout,
 * a header with user, wallet and credit data, a city picker, and a floating clock-in button for
 * the user's leader tasks. Requests go through HomePresenter, and results come back through the
 * HomeView callbacks, which stop the refresh indicators and feed the header or the child
 * HomeTaskFragments. queryReq is shared query state: it is created in initData and then read and
 * changed by refresh, load-more, region choice and the event handlers, so initData must run before
 * any of them. initData does not request the home lists itself; that request comes from a location
 * event, a region choice, a refresh or an UpdateEvent.
 */
package com.px.hfhrserplat.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TaskTypeEnum;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.event.ZcSobotMsgEvent;
import com.px.hfhrserplat.bean.param.QueryReqBean;
import com.px.hfhrserplat.bean.response.HomeFragmentBean;
import com.px.hfhrserplat.bean.response.ListBean;
import com.px.hfhrserplat.bean.response.NoticeBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.bean.response.UserWalletBean;
import com.px.hfhrserplat.module.home.ScanActivity;
import com.px.hfhrserplat.module.home.search.HomeSearchActivity;
import com.px.hfhrserplat.widget.LzHomeHeadView;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;
import com.px.hfhrserplat.widget.dialog.ClockInTaskDialog;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base2.AppBaseFragment;
import app.organ.presenter.HomePresenter;
import app.organ.presenter.HomeView;
import app.common.ui.ViewUtils;
import com.px.hfhrserplat.location.LocationPresenter;
import app.region.AnalyticsManager;
import app.region.CustomerServiceManager;
import app.region.PushManager;

import com.lxj.xpopup.util.XPopupUtils;
import app.common.ClickUtils;
import app.common.SpUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends AppBaseFragment<HomePresenter> implements HomeView, OnRefreshLoadMoreListener {

    @BindView(R.id.headView)
    public LzHomeHeadView headView;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public QueryReqBean queryReq;

    /**
     * Index 0 is the task tab and index 1 is the recruit tab; showHome fills the tabs in that
     * order, and onLoadMore picks the request type by the same index.
     */
    public ArrayList<HomeTaskFragment> homeTaskFragments;

    /**
     * This view is found by id in onViewReady instead of being bound, and it carries the
     * unread-message badge.
     */
    public BGABadgeImageView customerBadge;

    /**
     * This stays null unless GPS was off when the view became ready, and onDestroy checks that
     * before unregistering.
     */
    public BroadcastReceiver locationReceiver;

    /**
     * Holds the tab that the last load-more started from. showNotices and showError use it instead
     * of the current tab, because the user may switch tabs while a page is loading.
     */
    private int loadMoreTab;

    public final void initViewPager() {
        homeTaskFragments = new ArrayList<>();
        homeTaskFragments.add(new HomeTaskFragment());
        homeTaskFragments.add(new HomeTaskFragment());

        // The titles follow the order of the fragments, so titles[position] labels
        // homeTaskFragments.get(position).
        String[] titles = {getString(R.string.rwdt), getString(R.string.zpgc)};
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return homeTaskFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return homeTaskFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setViewPager(mViewPager);
        // Marks the first tab as selected, to match the pager's starting page.
        tabLayout.onPageSelected(0);
    }

    // Asks for the location permission again once GPS has been switched on.
    public final void registerLocationReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.location.PROVIDERS_CHANGED");
        locationReceiver = new BroadcastReceiver() {
            @SuppressLint("CheckResult")
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!intent.getAction().matches(
                        "android.location.PROVIDERS_CHANGED")) {
                    return;
                }

                // A broadcast is dropped when ClickUtils.isFastClick returns true, instead of each
                // broadcast asking for permission.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // GPS is checked again because PROVIDERS_CHANGED also fires when a provider is
                // switched off.
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                boolean enable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (enable) {
                    requestLocationPermission();
                }
            }
        };

        activity.registerReceiver(locationReceiver, intentFilter);
    }


    @Override
    @SuppressLint("CheckResult")
    public void onViewReady() {
        // The fragment is registered here and unregistered in onDestroy, and the @Subscribe
        // handlers below receive events only in between.
        EventBus.getDefault().register(this);
        initViewPager();

        customerBadge = (BGABadgeImageView) findView(R.id.ivCustomerMessage);

        refreshLayout.setOnRefreshLoadMoreListener(this);

        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // With GPS off, the permission request waits until the receiver sees GPS switched on, and
        // a ConfirmDialog is shown in the meantime.
        if (!isOpen) {
            registerLocationReceiver();
            new ConfirmDialog(activity).setTitle(getString(R.string.qdkwzxx)).show();
        } else {
            requestLocationPermission();
        }
    }

    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        RxPermissions request = new RxPermissions(this);
        // The result arrives asynchronously. Location starts only if ACCESS_FINE_LOCATION is
        // granted; otherwise a dialog without a cancel button is shown.
        request.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(this::onLocationPermissionResult);
    }

    private void onLocationPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            LocationPresenter.getInstance().startLocation();
        } else {
            new ConfirmDialog(activity).setTitle(getString(R.string.dwqxkxts)).setShowCancel(false).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        // queryReq is created here, so every handler that reads it depends on initData having run
        // first.
        queryReq = new QueryReqBean();

        presenter.loadUserInfo();
        presenter.loadWallet();
        presenter.loadLeaderTasks();
        presenter.connectIm();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void showError(int i, String s) {
        super.showError(i, s);
        // A failed load-more puts the tab's page back, so the next load-more asks for the same page again.
        if (!queryReq.isFirstPage()) homeTaskFragments.get(loadMoreTab).pageNumber = queryReq.getPageNumber() - 1;

        // Both indicators are finished because an error can end either a pull-to-refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showNotices(ListBean<NoticeBean> list) {
        // These are finished before the early returns below, so the loading indicator stops even
        // when nothing is appended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Results go to the tab that was selected when the load-more was started.
        if (getActivity().isFinishing() || list == null) return;
        List<NoticeBean> notices = list.getContents();
        // A null or empty page leaves the tab's list unchanged.
        if (notices == null || notices.isEmpty()) return;
        homeTaskFragments.get(loadMoreTab).appendNotices(notices);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        // This assumes the host activity is an LzMainActivity; any other host fails the cast.
        LzMainActivity activity = (LzMainActivity) getActivity();
        activity.updateUserInfo(bean);
        headView.setUserRank(bean.getDan());
        headView.setUserHeadImage(bean.getHeadImg());

        AnalyticsManager.getInstance().signIn(bean.getAccountId());
    }

    @Override
    public void showHome(HomeFragmentBean bean) {
        if (getActivity().isFinishing()) {
            return;
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        saveBalanceAndScore(bean.getIntegral(), bean.getCreditLevel());
        saveTeamIds(bean.getLeaderTeamID(), bean.getMemberTeamID(), bean.getLeaderDalmevanID(), bean.getMemberDalmevanID());

        headView.setCreditInfo(bean.getIntegral(), bean.getCreditLevel(), queryReq.getAdCode());

        // Both tabs get their whole list replaced, and replaceNotices also drops each tab's cached
        // organs.
        HomeTaskFragment fragment = homeTaskFragments.get(0);
        fragment.replaceNotices(bean.getTaskList());

        fragment = homeTaskFragments.get(1);
        fragment.replaceNotices(bean.getRecruitList());

        // Organ info is fetched only for the IDs the user leads: 0 for the team, 1 for the
        // dalmevan.
        if (!TextUtils.isEmpty(bean.getLeaderTeamID())) {
            presenter.bindBelong(0, bean.getLeaderTeamID());
        }

        if (!TextUtils.isEmpty(bean.getLeaderDalmevanID())) {
            presenter.bindBelong(1, bean.getLeaderDalmevanID());
        }

        PushManager.getInstance().setAlias(bean.getAccountID());
    }

    @OnClick(R.id.tv_city)
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    public void onAreaChoice() {
        AreaSelectionDialog dialog = new AreaSelectionDialog(activity, this::onRegionSelected);
        dialog.show();
    }


    /**
     * level is not read; only the region object matters.
     */
    private void onRegionSelected(int level, RegionBean region) {
        if (region == null) {
            return;
        }


        // Walks down at most two levels, taking the first child each time. A pick with two levels
        // below it resolves to the first child of its first child, and a region without children
        // is used as it is.
        RegionBean selectedRegion = region;
        if (selectedRegion.getChildren() != null) {
            selectedRegion = selectedRegion.getChildren().get(0);
        }

        if (selectedRegion.getChildren() != null) {
            selectedRegion = selectedRegion.getChildren().get(0);
        }

        // The displayed label is passed through ViewUtils.ellipsize with a limit of 4, while
        // queryReq keeps the full label.
        tvCity.setText(ViewUtils.ellipsize(selectedRegion.getLabel(), 4));

        queryReq.setCityName(selectedRegion.getLabel());
        queryReq.setAdCode(selectedRegion.getValue());
        // Resets to the first page, and every tab's counter is reset below, so later load-mores
        // continue from page 1 of the new city.
        queryReq.firstPage();
        presenter.loadHome(queryReq);
        for (HomeTaskFragment fragment : homeTaskFragments) {
            fragment.resetPageNumber();
        }
    }

    @OnClick(R.id.ivCustomerMessage)
    @SuppressLint("NonConstantResourceId")
    public void onCustomerChat() {
        UserInfoBean userInfo = getUserInfo();
        CustomerServiceManager.getInstance().openChat(userInfo.getUserName(), userInfo.getMobilePhone());
        // Removing the stored count and hiding the badge together keeps them in step with
        // onCustomerUnreadMessage, which reads the same key.
        SpUtils.remove(activity, "zc_no_read_message_number");
        customerBadge.hiddenBadge();
    }

    @OnClick(R.id.tvSearchView)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClick() {
        navigateTo(HomeSearchActivity.class);
    }


    @OnClick(R.id.ivScanCode)
    @SuppressLint("NonConstantResourceId")
    public void onScanCodeClick() {
        navigateTo(ScanActivity.class);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A worked example: a tab at pageNumber 1 gets 2 from nextPageNumber, so queryReq asks for
        // page 2. If that request fails, showError sets the tab back to 1, and the next load-more
        // asks for page 2 again.
        loadMoreTab = tabLayout.getCurrentTab();
        queryReq.setPageNumber(homeTaskFragments.get(tabLayout.getCurrentTab()).nextPageNumber());
        // Tab 0 queries with type -1 and tab 1 with the recruit type; any other index sends no
        // request.
        if (tabLayout.getCurrentTab() == 0) {
            queryReq.setType(-1);
        } else if (tabLayout.getCurrentTab() == 1) {
            queryReq.setType(TaskTypeEnum.RECRUIT.getType());
        } else {
            return;
        }
        presenter.loadNotices(queryReq);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The counters are reset before the first page is loaded, so a later load-more asks for
        // page 2.
        for (HomeTaskFragment fragment : homeTaskFragments) {
            fragment.resetPageNumber();
        }
        queryReq.firstPage();
        presenter.loadHome(queryReq);
        presenter.loadUserInfo();
        presenter.loadWallet();
        // Unlike initData, a refresh also reloads the home lists, but it does not reload the
        // leader tasks.
        presenter.connectIm();
    }

    @Override
    public void showWallet(UserWalletBean bean) {
        saveIncomeBalance(bean.getIncomeAmount());
        headView.setUserBalance(bean.getIncomeAmount());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLocationText(LocationEvent event) {
        // A location event fills in the city only when none is set yet, so a region the user
        // picked is not overwritten by later location updates.
        if (TextUtils.isEmpty(queryReq.getCityName()) || TextUtils.isEmpty(queryReq.getAdCode())) {
            queryReq.setCityName(event.getDistrict());
            queryReq.setAdCode(event.getAdCode());
            presenter.loadHome(queryReq);
        }

        // tvCity is null-checked because it holds a view only while the bindings are in place.
        if (tvCity != null) {
            tvCity.setText(ViewUtils.ellipsize(queryReq.getCityName(), 4));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateIndexData(UpdateEvent event) {
        presenter.loadHome(queryReq);
        presenter.loadUserInfo();
        presenter.loadWallet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(HeadChangeEvent event) {
        if (TextUtils.isEmpty(event.getHeadUrl())) {
            return;
        }
        if (headView != null) {
            headView.setUserHeadImage(event.getHeadUrl());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomerUnreadMessage(ZcSobotMsgEvent event) {
        // The event carries nothing that is used here. The count comes from SpUtils under the key
        // that onCustomerChat removes; for example, 150 shows "99", 7 shows "7", and 0 hides the
        // badge.
        int num = SpUtils.getInt(activity, "zc_no_read_message_number", 0);
        // The badge shows at most "99".
        if (num <= 0) {
            customerBadge.hiddenBadge();
        } else if (num > 99) {
            customerBadge.showTextBadge("99");
        } else {
            customerBadge.showTextBadge(String.valueOf(num));
        }

    }

    @Override
    public void showLeaderTasks(List<TaskBean> taskList) {
        // The view is inflated without a parent and handed to EasyFloat as a draggable floating
        // view. A tap opens ClockInTaskDialog with the task list from this call.
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_clockin_float_view, null, false);
        view.setOnClickListener(v -> showClockInDialog(taskList, v));

        // The float starts at the bottom end, raised by 200dp. Its drag border runs from above the
        // status bar down to the screen height minus the navigation bar.
        int itemHeight = XPopupUtils.dp2px(activity, 200f);

        EasyFloat.with(activity)
                .setLayout(view)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setSidePattern(SidePattern.RESULT_RIGHT)
                .setGravity(Gravity.END | Gravity.BOTTOM, 0, -itemHeight)
                .setBorder(0,
                        -XPopupUtils.getStatusBarHeight(),
                        XPopupUtils.getScreenWidth(activity),
                        XPopupUtils.getScreenHeight(activity) - XPopupUtils.getNavBarHeight())
                .setDragEnable(true)
                .setTag("home_clock_in_float_tag")
                .show();

        // The tag lets a float that was created while the fragment is not visible be hidden right
        // away by name.
        if (!isVisible()) {
            EasyFloat.hide("home_clock_in_float_tag");
        }
    }

    private void showClockInDialog(List<TaskBean> taskList, View anchorView) {
        ClockInTaskDialog dialog = new ClockInTaskDialog(activity, taskList);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The receiver is unregistered only if registerLocationReceiver ran, since unregistering a
        // receiver that was never registered throws.
        if (locationReceiver != null) {
            activity.unregisterReceiver(locationReceiver);
        }
    }
}
