/*
 * Hosts two tabbed pages of tasks received by a team, both built from one ReceivedTaskParam that
 * arrives as JSON text in the intent extras. The pages differ only in the type value, 1 or 2,
 * given to TeamReceivedTaskListFragment, and their titles come from string resources in the same
 * order.
 */
package com.px.hszserplat.module.user.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.event.ReceivedTaskParam;

import app.base2.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 战队接收的任务列表
 */
public class TeamReceivedTaskListActivity extends AppBaseActivity {

    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_received_task_list;
    }

    @Override
    public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        Bundle bundle = getIntent().getExtras();
        // Needs the ReceivedTaskParam extra; if the intent carries no extras at all, bundle is
        // null and this line throws.
        ReceivedTaskParam taskParam = JSON.parseObject(bundle.getString("ReceivedTaskParam"), ReceivedTaskParam.class);

        String[] mTitles = {getString(R.string.normal_task), getString(R.string.now_task)};
        List<Fragment> fragments = new ArrayList<>();
        // Type 1 pairs with the first title and type 2 with the second, because getItem and
        // getPageTitle index both arrays by the same position.
        fragments.add(new TeamReceivedTaskListFragment(1,taskParam));
        fragments.add(new TeamReceivedTaskListFragment(2,taskParam));
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return mTitles[position];
            }

        });
        commonTabLayout.setViewPager(mViewPager);
        // Marks the first tab as selected right after linking, matching the pager's starting page
        // 0.
        commonTabLayout.onPageSelected(0);
    }
}
