package com.px.hszserplat.module.outsourced.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import app.base2.AppBaseActivity;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.GrabOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts two TeamMemberFragment tabs built from the same GrabOrderBean: type 0 for the team and
 * type 1 for the dalmevan.
 */
public class TeamMemberActivity extends AppBaseActivity {
    @BindView(R.id.commonTabLayout)
    public SlidingTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initTabs();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving because the search box inside a tab may hold
        // focus.
        hideKeyboard(commonTabLayout);
        super.onBackPressed();
    }

    public final void initTabs() {
        // The intent must carry extras with "grab_order_data" as GrabOrderBean JSON; getExtras()
        // is used without a check. Both fragments are built from this one parsed instance.
        GrabOrderBean bean = JSON.parseObject(getIntent().getExtras().getString("grab_order_data"), GrabOrderBean.class);
        // Order must match the fragments list: index 0 is the team, index 1 is edg.
        String[] titles = {getString(R.string.text_team), getString(R.string.text_edg)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TeamMemberFragment(0,bean));
        fragments.add(new TeamMemberFragment(1,bean));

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
        // Opens on the team tab.
        commonTabLayout.setCurrentTab(0);
    }
}
