package com.px.hfhrserplat;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.bean.enumerate.PushType;
import com.px.hfhrserplat.bean.event.NewDealtEvent;
import com.px.hfhrserplat.bean.event.NewSysMsgEvent;
import com.px.hfhrserplat.bean.event.OpenAppointTabEvent;
import com.px.hfhrserplat.bean.event.UpdateDealtCountEvent;
import com.px.hfhrserplat.bean.event.UpdateEvent;
import com.px.hfhrserplat.bean.event.UpdateMeInfoEvent;
import com.px.hfhrserplat.bean.event.UpdatePersonalInfoEvent;
import com.px.hfhrserplat.bean.response.JPushBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.fragment.FriendListFragment;
import com.px.hfhrserplat.fragment.HomeFragment;
import com.px.hfhrserplat.fragment.MineFragment;
import com.px.hfhrserplat.fragment.MyConversationListFragment;
import com.px.hfhrserplat.fragment.NeedDealtFragment;
import com.px.hfhrserplat.module.home.combat.InaugurationActivity;
import com.px.hfhrserplat.widget.NavigationBarView;
import com.px.hfhrserplat.widget.NoScrollViewPager;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import app.base2.AppBaseActivity;
import app.common.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the bottom navigation bar's tabs (home, messages, to-do, friends, mine) over a
 * pager of the tab fragments. It answers the action com.px.hfhrserplat.action.MAIN_VIEW.
 */
public class LzMainActivity extends AppBaseActivity {

    public NoScrollViewPager viewPager;
    public NavigationBarView navigationBar;
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lz_main;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.viewPager);
        navigationBar = findViewById(R.id.navigationBar);
        // Same order as the bar's tabs: home, messages, to-do, friends, mine.
        fragments.add(new HomeFragment());
        fragments.add(new MyConversationListFragment());
        fragments.add(new NeedDealtFragment());
        fragments.add(new FriendListFragment());
        fragments.add(new MineFragment());
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        navigationBar.setViewPager(viewPager);
        navigationBar.refreshUnreadBadges();
        EventBus.getDefault().register(this);
        registerUnreadListener();
        openAppoint(getIntent().getStringExtra("open_appoint_activity"));
    }

    /** The IM's unread total, kept where the bar's messages badge reads it (as HszMainActivity does). */
    public final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long l) {
            SpUtils.put(LzMainActivity.this, "friend_no_read_message_number", (int) l);
            navigationBar.refreshUnreadBadges();
        }
    };

    public final void registerUnreadListener() {
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long total) {
                runOnUiThread(() -> unreadListener.onTotalUnreadMessageCountChanged(total));
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * "inauguration" (after registering) opens the induction screen; a push's extras JSON whose
     * targetType is "1" (a new to-do) opens the to-do tab.
     */
    public final void openAppoint(String appoint) {
        if ("inauguration".equals(appoint)) {
            navigateTo(InaugurationActivity.class);
        } else if (appoint != null && appoint.startsWith("{")
                && PushType.DEALT_PUSH.equals(JSON.parseObject(appoint, JPushBean.class).getTargetType())) {
            navigationBar.setCurrentTab(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenAppointTab(OpenAppointTabEvent event) {
        switch (String.valueOf(event.getType())) {
            case "com.px.hfhrserplat.action.FRIENDS_OF_MESSAGE":
                navigationBar.setCurrentTab(1);
                break;
            case "com.px.hfhrserplat.action.MY_DEALT":
                navigationBar.setCurrentTab(2);
                break;
            case "com.px.hfhrserplat.action.MY_FRIENDS":
                navigationBar.setCurrentTab(3);
                break;
            case "com.px.hfhrserplat.action.MY_PERSONAL_INFORMATION":
                navigationBar.setCurrentTab(4);
                break;
        }
        navigationBar.updateBadgeIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewDealt(NewDealtEvent event) {
        navigationBar.refreshUnreadBadges();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewSysMsg(NewSysMsgEvent event) {
        navigationBar.refreshUnreadBadges();
    }

    /** One to-do was handled or read: the stored count drops by one, never below 0. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDealtCount(UpdateDealtCountEvent event) {
        int count = SpUtils.getInt(this, "dealt_notify_number", 0);
        SpUtils.put(this, "dealt_notify_number", Math.max(0, count - 1));
        navigationBar.refreshUnreadBadges();
    }

    /** The user's own info changed (real name, account state): home and mine reload it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMeInfo(UpdateMeInfoEvent event) {
        EventBus.getDefault().post(new UpdateEvent());
        EventBus.getDefault().post(new UpdatePersonalInfoEvent());
    }

    @Override
    public void onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Keeps the user info that the home tab loaded. */
    public void updateUserInfo(UserInfoBean bean) {
        saveUserInfo(bean);
    }
}
