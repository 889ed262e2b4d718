/*
 * Hosts two MyTaskFragment pages, built with 0 and 1, in a ViewPager with one tab per page.
 * initView only binds the title bar. initData builds the pages, then links the TabLayout to the
 * pager, so the tab labels come from getPageTitle.
 */
package com.px.hfhrserplat.module.home.combat;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.home.fragment.MyTaskFragment;

import app.base2.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyTaskActivity extends AppBaseActivity {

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
        bindTitleBar(R.id.titleBar);
    }

    @Override
    public void initData() {
        // Titles and fragments are matched by index, so adding a page means adding to both.
        // getCount follows the fragment list, while getPageTitle indexes the titles array.
        String[] titles = {getString(R.string.task), getString(R.string.now_task)};
        List<Fragment> fragments = new ArrayList<>();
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
        // Called after setAdapter so the tabs are created from the adapter's page count and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
