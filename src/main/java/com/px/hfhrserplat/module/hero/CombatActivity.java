/*
 * Shows two tabs of challenge tasks for one work type. The work type code comes from the launching
 * intent's "WorkType" extra, and both tabs get a CombatTaskFragment built with that code and a
 * different first argument. The pager and the tab strip are linked so swiping and tapping tabs
 * stay in step, and the back icon closes the screen.
 */
package com.px.hfhrserplat.module.hero;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.train.view.CombatTaskFragment;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 挑战任务
 */
public class CombatActivity extends AppBaseActivity {
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager      viewPager;

    //工种编码
    public String workType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_combat;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }


    @Override
    public void initView() {
        // The intent must carry extras, since getExtras() is used without a null check; a missing
        // "WorkType" key gives a null code.
        this.workType = getIntent().getExtras().getString("WorkType");
        // Titles line up with the fragments list by index, so both must keep the same length and
        // order.
        String[] titles = {getString(R.string.tjzw), getString(R.string.tjrw)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CombatTaskFragment(1, workType));
        fragments.add(new CombatTaskFragment(3, workType));
        // The adapter returns fragments made ahead of time rather than building them in getItem.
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
        tabLayout.setViewPager(viewPager);
        // Marks the first tab as selected so the strip shows a selection before any swipe.
        tabLayout.onPageSelected(0);
    }


    @OnClick(R.id.ivBack)
    @SuppressLint("NonConstantResourceId")
    public void onBack() {
        finish();
    }
}
