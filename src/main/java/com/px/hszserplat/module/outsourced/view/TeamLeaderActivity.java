/*
 * Reads grab_order_data from the intent, builds the tab titles and a pager of two
 * TeamLeaderFragment pages, and opens on the page given by showTabIndex. currentTab records the
 * page the pager last moved to. On each tab pick, the listener either moves the pager and updates
 * currentTab, or opens the create screen and puts the tab bar back on currentTab 300 ms later.
 */
package com.px.hszserplat.module.outsourced.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TabEntity;
import com.px.hszserplat.bean.response.GrabOrderBean;
import com.px.hszserplat.module.user.view.CreateTeamDalmevanActivity;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-page screen, Team and Dalmevan, opened with GrabOrderBean JSON. Picking a tab the user has
 * no team or dalmevan for opens the create screen instead of switching pages.
 */
public class TeamLeaderActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.commonTabLayout)
    public CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    public GrabOrderBean grabOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leader_team_task;
    }

    @Override
    public void initView() {
        // getExtras() is not null-checked, and grabOrder must parse, because tab setup and the tab
        // listener both read it.
        final String grabOrderJSON = getIntent().getExtras().getString("grab_order_data");
        grabOrder = JSON.parseObject(grabOrderJSON, GrabOrderBean.class);

        bindTitleBar(R.id.titleBar);
        titleBar.getCenterTextView().setText(R.string.my_dz);

        setupTabs();

        // The tab bar and the pager are set to the same index, so they start in step.
        commonTabLayout.setCurrentTab(grabOrder.getShowTabIndex());
        mViewPager.setCurrentItem(grabOrder.getShowTabIndex());

        // Starting currentTab at the same index means a cancelled tab pick returns to the opening
        // page.
        currentTab = grabOrder.getShowTabIndex();
    }

    public final void setupTabs() {
        final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity(getString(R.string.text_team)));
        // The second title is added only when dalmevanId is empty or a leader dalmevan exists. Two
        // fragments are always created.
        if (TextUtils.isEmpty(grabOrder.getDalmevanId()) || grabOrder.hasLeaderDalmevan()) {
            mTabEntities.add(new TabEntity(getString(R.string.text_edg)));
        }

        commonTabLayout.setTabData(mTabEntities);

        List<Fragment> mFragments = new ArrayList<>();
        // Both pages receive the same grabOrder and differ only in their first argument.
        mFragments.add(new TeamLeaderFragment("Team", grabOrder));
        mFragments.add(new TeamLeaderFragment("Dalmevan", grabOrder));

        // The pager holds a fixed pair of fragments: position 0 is Team, position 1 is Dalmevan.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mViewPager.setAdapter(pagerAdapter);

        // 设置TabLayout点击事件
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A Team pick with no leaderTeamId opens the create screen at tab 0; a Dalmevan
                // pick without a leader dalmevan opens it at tab 1. For example, with leaderTeamId
                // empty and currentTab 1, tapping Team opens the create screen, and 300 ms later
                // the tab bar shows tab 1 again while the pager never moved.
                if (position == 0 && TextUtils.isEmpty(grabOrder.getLeaderTeamId())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ShowCreateTeamTabIndex", 0);
                    navigateWithBundle(CreateTeamDalmevanActivity.class, bundle);

                    commonTabLayout.postDelayed(() -> refreshTabSelection(), 300);
                } else if (position == 1 && !grabOrder.hasLeaderDalmevan()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ShowCreateTeamTabIndex", 1);
                    navigateWithBundle(CreateTeamDalmevanActivity.class, bundle);

                    commonTabLayout.postDelayed(() -> restoreTabSelection(), 300);
                } else {
                    // Only this branch moves the pager and changes currentTab, so currentTab is
                    // either the starting index or a page that was actually shown.
                    mViewPager.setCurrentItem(position, true);

                    currentTab = position;
                }
            }

            @Override
            public void onTabReselect(int tabIndex) {

            }

            // Both helpers reset the tab bar to currentTab, undoing the highlight that the tap
            // left on a tab whose page was not opened.
            private void refreshTabSelection() {
                commonTabLayout.setCurrentTab(currentTab);
            }

            private void restoreTabSelection() {
                commonTabLayout.setCurrentTab(currentTab);
            }
        });
    }

    /**
     * Written in initView and on successful tab picks, and read by the delayed resets.
     */
    public int currentTab;

    @Override
    public void onBackPressed() {
        hideKeyboard(commonTabLayout);
        super.onBackPressed();
    }
}
