/*
 * Shows two CombatTaskFragment pages in a tabbed ViewPager, both given the "WorkType" string from
 * the launching Intent's extras. initView reads that extra, builds the fragment list and title
 * array in matching order, and installs a FragmentPagerAdapter over them. It then links the
 * TabLayout so each tab's label comes from getPageTitle. The back icon closes the activity.
 */
package com.px.hfhrserplat.feature.hero;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 战斗出击
 */
public class CombatActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public String workType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_combat;
    }

    @Override
    public void initView() {
        // getExtras() returns null when the Intent carries no extras, so this line throws unless
        // the caller supplied a "WorkType" bundle.
        workType = getIntent().getExtras().getString("WorkType");
        final String[] title = {getString(R.string.text_recruit), getString(R.string.lhyg)};
        List<Fragment> fragments = new ArrayList<>();
        // Types 1 and 3 make the fragment query recruit jobs and flexible tasks; title[0] and
        // title[1] must stay in the same order as these adds.
        fragments.add(new CombatTaskFragment(1, workType));
        fragments.add(new CombatTaskFragment(3, workType));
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
                return title[position];
            }
        });
        // Runs after setAdapter so the tabs are built from the adapter's page count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.ivBack)
    @SuppressLint("NonConstantResourceId")
    public void onBack() {
        finish();
    }
}
