/*
 * Shows a team's tasks in two tabs backed by a ViewPager and reloads the visible tab whenever a
 * TeamEvent carrying the UpdateMyTask message is posted. initData reads teamId and the leader flag
 * from the intent, builds both fragments and hands them to a pager adapter that serves them by
 * position. The tab strip takes its titles from that adapter through setupWithViewPager.
 */
package com.px.hfhrserplat.module.team;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.module.team.fragment.MyTaskFragment;
import com.szzs.common.http.BasePresenter;

import app.base2.AppBaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds two task tabs, each a MyTaskFragment for the same team. The EventBus.getDefault() call with this in
 * initView is paired with the one in onDestroy.
 */
public class MyTaskActivity extends AppBaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public final List<MyTaskFragment> fragments = new ArrayList<>();

    /**
     * No presenter is used; the screen only hosts the fragments.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        bindTitleBar(R.id.titleBar);
    }

    @Override
    public void initData() {
        String teamId = getIntent().getExtras().getString("teamId");
        boolean isLeader = getIntent().getExtras().getBoolean("IsLeader");

        // Title order must match the fragment order below: normal_task labels type 1 and now_task
        // labels type 2.
        String[] titles = new String[]{getString(R.string.normal_task), getString(R.string.now_task)};

        fragments.add(new MyTaskFragment(1, teamId, isLeader));
        fragments.add(new MyTaskFragment(2, teamId, isLeader));

        // getItem hands out the fragments built above, the same objects that onUpdateList
        // refreshes.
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 更新任务列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateList(TeamEvent event) {
        if ("UpdateMyTask".equals(event.msg)) {
            // Only the fragment at the pager's current position is refreshed; the other tab is
            // left as it is.
            fragments.get(viewPager.getCurrentItem()).refreshData();
        }
    }
}
