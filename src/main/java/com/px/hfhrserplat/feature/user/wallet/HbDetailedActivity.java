package com.px.hfhrserplat.feature.user.wallet;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.user.fragment.ExchangeHfbRecordFragment;
import com.px.hfhrserplat.feature.user.fragment.GainHfbRecordFragment;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs of hfb records for the source given in the extras. source, teamId and dalmevanId are
 * passed unchanged to both fragments.
 */
public class HbDetailedActivity extends BaseActivity {


    @BindView(R.id.tablaLayouts)
    public TabLayout tablaLayouts;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hb_detaile;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // source has no default, so it is null when the sender leaves it out. teamId and
        // dalmevan_id fall back to an empty string.
        String source = getIntent().getExtras().getString("source");
        String teamId = getIntent().getExtras().getString("teamId", "");
        String dalmevanId = getIntent().getExtras().getString("dalmevan_id", "");


        // Titles are looked up by the same position as fragments, so both must keep the same
        // length and order.
        final String[] titles = {getString(R.string.hqjl), getString(R.string.dhjl)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new GainHfbRecordFragment(source, teamId, dalmevanId));
        fragments.add(new ExchangeHfbRecordFragment(source, teamId, dalmevanId));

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
        tablaLayouts.setupWithViewPager(viewPager);
    }
}
