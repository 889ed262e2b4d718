/*
 * Hosts the pending and handled lists as two NeedDealtListFragment pages inside a ViewPager, built
 * with status 0 and 1, and links a sliding tab strip to it. Page titles come from titleArr, whose
 * order matches the fragment list, so each tab's title and page stay paired by index. Pages are
 * supplied through the child fragment manager, so the list fragments are owned by this fragment.
 */
package com.px.hfhrserplat.fragment;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;

import app.base2.AppBaseFragment;

import java.util.ArrayList;

public class NeedDealtFragment extends AppBaseFragment {

    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_need_dealt;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewReady() {
        String[] titleArr = new String[]{getString(R.string.daiban),
                getString(R.string.yiban)};
        ArrayList<Fragment> fragmentArrayList = new ArrayList<Fragment>();
        // Constructor arguments 0 and 1 line up with titleArr, the pending title first and the
        // handled title second.
        fragmentArrayList.add(new NeedDealtListFragment(0));
        fragmentArrayList.add(new NeedDealtListFragment(1));
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleArr[position];
            }
        });

        commonTabLayout.setViewPager(viewPager);
        // Marks the first tab as selected so the tab strip starts in step with page 0.
        commonTabLayout.onPageSelected(0);
    }

}
