/*
 * Shows a title bar and a ViewPager with a sliding tab strip over two fragments, then opens the
 * page the caller asked for. initView sets the title and builds the pager. Only after that can the
 * intent's tab index select a page, because the pager needs its adapter first.
 */
package com.px.hszserplat.module.user.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base2.AppBaseActivity;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two pages in tab order: team creation first, then CreateDalmevanFragment.
 */
public class CreateTeamDalmevanActivity extends AppBaseActivity {

    @BindView(com.welvarex.card.R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member;
    }

    @Override
    public void initView() {
        bindTitleBar(com.welvarex.card.R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.my_dz);
        initPager();
        // If the extra is absent, the index defaults to 0, the first page; 1 opens the second.
        int showTabIndex = getIntent().getIntExtra("ShowCreateTeamTabIndex", 0);
        mViewPager.setCurrentItem(showTabIndex);
    }

    public final void initPager() {
        // titles[i] labels fragments.get(i), so both lists must keep the same order and length.
        String[] titles = {getString(R.string.text_team), getString(R.string.text_edg)};
        List<Fragment> fragments = new ArrayList<>();
        // The fragments are created once, and the adapter returns these same instances instead of
        // building new ones.
        fragments.add(new CreateTeamFragment());
        fragments.add(new CreateDalmevanFragment());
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
        commonTabLayout.setViewPager(mViewPager);
        commonTabLayout.setCurrentTab(0);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the screen closes.
        hideKeyboard(commonTabLayout);
        super.onBackPressed();
    }
}
