/*
 * Shows two TakeOrdersFragment pages, created with 0 and 1, in a view pager whose tab strip takes
 * its titles from the pager adapter.
 */
package com.px.hszserplat.module.user.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

import app.base2.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TakeOrdersActivity extends AppBaseActivity {

    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_orders;
    }

    @Override
    public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        // Titles and fragments are built in the same order, so index i names fragment i and
        // getCount covers both.
        String[] titles = {getString(R.string.dcl), getString(R.string.ycl)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TakeOrdersFragment(0));
        fragments.add(new TakeOrdersFragment(1));
        // The fragments are created once here, and the adapter hands back those same instances.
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
                return titles[position];
            }
        });
        // The tab strip reads the page count and titles from the adapter, so setAdapter must run
        // first.
        commonTabLayout.setViewPager(mViewPager);
        // Marks the first tab as selected to match the pager's starting page.
        commonTabLayout.onPageSelected(0);
    }
}
