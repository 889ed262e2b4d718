/*
 * Hosts two pages, FlexibleFragment and RecruitFragment, in a tabbed ViewPager, and offers a role
 * switch that opens TeamActivity or DalmevanActivity. On start it requests fine location
 * permission and starts LocationPresenter only if the permission is granted. An optional
 * "SelectTabIndex" extra picks the opening tab.
 */
package com.px.hfhrserplat.module.recruit.view;

import com.tbruyelle.rxpermissions2.RxPermissions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.flexible.view.FlexibleFragment;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;

import app.base2.AppBaseActivity;
import com.px.hfhrserplat.location.LocationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 在招岗位
 */
public class RecruitFlexibleActivity extends AppBaseActivity {

    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zp_lh;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Titles must stay in the same order as the fragments list, since getPageTitle indexes
        // this array by pager position.
        String[] titles = new String[]{getString(R.string.tjrw), getString(R.string.tjzw)};
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new FlexibleFragment());
        fragments.add(new RecruitFragment());
        // The adapter hands out the two prebuilt fragment instances from the list rather than
        // creating one per call.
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
        // Marks the first tab selected so the tab indicator matches the pager's starting page.
        tabLayout.onPageSelected(0);

        //====第一次进来获取位置信息，没有权限，开启权限并获取位置信息====
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // If the permission is denied, location is not started.
                        LocationPresenter.getInstance().startLocation();
                    }
                });

        Bundle bundle = getIntent().getExtras();
        if (bundle!= null) {
            // Defaults to the first tab when the key is absent. ViewPager clamps out-of-range
            // values, so 5 lands on the last page.
            int tab = bundle.getInt("SelectTabIndex", 0);
            viewPager.setCurrentItem(tab);
        }

    }

    @OnClick(R.id.ivSwitchRole)
    @SuppressLint("NonConstantResourceId")
    public void onSwitchRoleClick() {
        List<String> mItems = new ArrayList<>();
        mItems.add(getString(R.string.personal));
        mItems.add(getString(R.string.text_team));
        mItems.add(getString(R.string.text_edg));
        // The first entry is preselected, and choosing it keeps the user on this screen.
        new TypeChoiceBottomDialog(context)
                .setSelectedIndex(0)
                .setItems(mItems)
                .setListener((index, payload) -> onTabChosen(index, payload))
                .show();
    }

    private void onTabChosen(int index, String payload) {
        Class<?> cls = null;
        switch (index) {
            // Unknown indexes fall through to case 0 and return, so navigateTo is never reached
            // with a null class.
            default:
            case 0: {
                return;
            }

            case 1: {
                cls = TeamActivity.class;
                break;
            }

            case 2: {
                cls = DalmevanActivity.class;
                break;
            }
        }
        navigateTo(cls);
    }

}
