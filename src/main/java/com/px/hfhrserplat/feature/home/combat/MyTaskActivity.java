/*
 * Shows two MyTaskFragment pages, built with 0 and 1, under a TabLayout linked to a ViewPager.
 * initView only sets up the title bar, and initData builds the pager and the tabs.
 */
package com.px.hfhrserplat.feature.home.combat;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.fragment.MyTaskFragment;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @Override
    public void initData() {
        // Titles and fragments are matched by index, so both must keep the same length and order.
        final String[] titles = new String[]{getString(R.string.task), getString(R.string.now_task)};
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyTaskFragment(0));
        fragments.add(new MyTaskFragment(1));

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
        // Called after setAdapter so the tabs are created from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

}
