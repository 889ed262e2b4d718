/*
 * Builds a tab screen for the user's team roles: it reads the stored teamId and joinTeamId and
 * adds a page for each one that is non-empty. A teamId gets a TeamLeaderFragment page and a
 * joinTeamId gets a TeamMemberFragment page. Both pages go to a ViewPager whose tabs come from a
 * SlidingTabLayout. The back and switch-role buttons are wired by the matching binding class, and
 * switch-role opens AllTeamActivity.
 */
package com.px.hfhrserplat.module.team.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.team.AllTeamActivity;

import app.base2.AppBaseFragment;
import app.common.ClickUtils;
import app.common.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamDetailsFragment extends AppBaseFragment {

    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    public List<String> titles;
    public List<Fragment> fragments;
    public FragmentPagerAdapter pagerAdapter;

    @Override
    public void onViewReady() {
        // titles and fragments are parallel lists: entry i in one must describe entry i in the
        // other, because the adapter reads both by the same position.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        String teamId = SpUtils.getString(activity, "teamId");
        String joinTeamId = SpUtils.getString(activity, "joinTeamId");
        // The leader page is added first, so with both ids set position 0 is the leader tab and
        // position 1 the member tab; with neither id set the pager has zero pages.
        if (!TextUtils.isEmpty(teamId)){
            titles.add(getString(R.string.my_dz));
            fragments.add(new TeamLeaderFragment(teamId));
        }
        if (!TextUtils.isEmpty(joinTeamId)){
            titles.add(getString(R.string.my_dy));
            fragments.add(new TeamMemberFragment(joinTeamId));
        }

        // The child fragment manager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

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
                return titles.get(position);
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(mViewPager);
        // Marks tab 0 as selected so the tab styling matches the page the pager shows at start.
        tabLayout.onPageSelected(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_details_layout;
    }

    @OnClick(R.id.ivBack)
    public void onBackClick() {
        getActivity().onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivSwitchRole)
    public void onSwitchRoleClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        navigateTo(AllTeamActivity.class);
    }
}
