/*
 * Hosts FlexibleFragment and RecruitFragment as two tabs over a ViewPager and can open on a chosen
 * tab. initView builds the tabs before reading SelectTabIndex, since setCurrentItem needs the
 * adapter already set. The fragments list is kept as a field so onActivityResult can forward
 * successful results to whichever page is showing.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.fragment.FlexibleFragment;
import com.px.hfhrserplat.feature.home.fragment.RecruitFragment;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RecruitFlexibleActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zp_lh;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        initTabs();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key gives tab 0, and ViewPager clamps an out-of-range index to a valid
            // page.
            int index = bundle.getInt("SelectTabIndex", 0);
            viewPager.setCurrentItem(index);
        }
    }

    public final void initTabs() {
        // Titles and fragments are matched by index: position 0 is FlexibleFragment and position 1
        // is RecruitFragment.
        final String[] titles = new String[]{getString(R.string.lhyg), getString(R.string.ryzp)};
        fragments = new ArrayList<>();
        fragments.add(new FlexibleFragment());
        fragments.add(new RecruitFragment());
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are passed on; all others stop here after the base handling.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Forwarded by pager position, so the result reaches the visible fragment whether or not
        // that fragment started the request.
        fragments.get(viewPager.getCurrentItem())
                .onActivityResult(requestCode, resultCode, data);
    }

}
