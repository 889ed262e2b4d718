/*
 * Hosts two task lists as tabs over a ViewPager. Both lists are built from the same dalmevan_id
 * and IsLeader extras and differ only in the first constructor argument, 1 or 2. The activity
 * listens on EventBus from initView until onDestroy. A TeamEvent whose msg is UpdateMyTask makes
 * the tab currently on screen reload its first page.
 */
package com.px.hfhrserplat.module.edg;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.module.edg.fragment.EdgTaskFragment;

import app.base2.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 班组任务
 */
public class EdgTaskActivity extends AppBaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * A fragment's index in this list equals its pager position and tab index, which onUpdateList
     * relies on.
     */
    public final List<EdgTaskFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String dalmevanId = intent.getExtras().getString("dalmevan_id");
        boolean isLeader = intent.getExtras().getBoolean("IsLeader");

        // Titles follow the order of the fragments list, so position 0 is normal_task and position
        // 1 is now_task.
        String[] titles = new String[] {
            this.getString(R.string.normal_task),
            this.getString(R.string.now_task)
        };

        fragments.add(new EdgTaskFragment(1 ,dalmevanId, isLeader));
        fragments.add(new EdgTaskFragment(2 ,dalmevanId, isLeader));

        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the bus stops holding this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateList(TeamEvent event) {
        String msg = event.msg;
        if ("UpdateMyTask".equals(msg)) {
            // Only the visible tab reloads; the other tab is not notified.
            EdgTaskFragment fragment = fragments.get(viewPager.getCurrentItem());
            fragment.reloadFirstPage();
        }
    }

}
