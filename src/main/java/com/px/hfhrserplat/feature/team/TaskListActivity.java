/*
 * Shows three TaskListFragment pages under tabs and lets the user narrow the visible page by
 * region or keyword. initData pre-fills province, city and district from LocationService's last
 * location when one exists. Tapping any of those labels opens a CityPicker seeded with them, and
 * its choice goes to applyRegion. Search, region changes and "UpdateTask" events all act only on
 * the fragment at the pager's current position. The activity stays registered on EventBus from
 * initView until onDestroy.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.common.CityPicker;
import app.services.LocationService;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.ProvinceBean;
import com.px.hfhrserplat.feature.team.fragment.TaskListFragment;
import com.szzs.common.http.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务列表
 */
public class TaskListActivity extends BaseActivity {

    @BindView(R.id.tablaLayouts)
    public TabLayout tablaLayouts;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tvProvince)
    public TextView tvProvince;
    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.tvArea)
    public TextView tvArea;
    @BindView(R.id.edtKey)
    public EditText edtKey;
    /**
     * Built once in initView in the same order as titles, so positions 0 to 2 serve both as tab
     * positions and as lookup indexes for the current page.
     */
    public final List<TaskListFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    public void initData() {
        BDLocation location = LocationService.getInstance(context).getLocation();
        if (location != null) {
            tvProvince.setText(location.getProvince());
            tvCity.setText(location.getCity());
            tvArea.setText(location.getDistrict());
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        String source = getIntent().getExtras().getString("source");
        String teamId = getIntent().getExtras().getString("teamId");
        final String[] titles = new String[]{getString(R.string.text_zx), getString(R.string.text_fj), getString(R.string.now_task)};
        // Each page gets type 1, 2 or 3, with the same source and teamId from the intent.
        fragments.add(new TaskListFragment(1, source, teamId));
        fragments.add(new TaskListFragment(2, source, teamId));
        fragments.add(new TaskListFragment(3, source, teamId));
        // The pager adapter serves these prebuilt instances, so fragments.get(getCurrentItem())
        // elsewhere reaches the page being shown.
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
        // Tab labels come from getPageTitle, which uses titles in the same order.
        tablaLayouts.setupWithViewPager(viewPager);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivBack, R.id.tvProvince, R.id.tvCity, R.id.tvArea})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvProvince:
            case R.id.tvCity:
            case R.id.tvArea:
                CityPicker picker = new CityPicker(this);
                String prov = tvProvince.getText().toString();
                String city = tvCity.getText().toString();
                String dist = tvArea.getText().toString();
                // The picker opens on whatever the three labels show now, whether location text or
                // an earlier pick.
                picker.showSelected(prov, city, dist);
                picker.setCallback(this::applyRegion);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvSearch})
    public void onClick() {
        String key = edtKey.getText().toString();
        TaskListFragment fragment = fragments.get(viewPager.getCurrentItem());
        fragment.filterByKeyword(key);
    }

    /**
     * Updates all three labels, then filters only the current page by the district's region code;
     * the other pages are not told.
     */
    private void applyRegion(ProvinceBean prov, ProvinceBean.CityBean city, ProvinceBean.AreaBean dist) {
        tvProvince.setText(prov.getCityName());
        tvCity.setText(city.getCityName());
        tvArea.setText(dist.getCityName());
        TaskListFragment fragment = fragments.get(viewPager.getCurrentItem());
        fragment.filterByAdCode(dist.getRegionCode());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateData(TeamEvent event) {
        // Only the "UpdateTask" message, which TaskApplicationActivity posts after a successful
        // submit, triggers a refresh, and only of the visible page.
        if ("UpdateTask".equals(event.msg)) {
            TaskListFragment fragment = fragments.get(viewPager.getCurrentItem());
            fragment.refreshList();
        }
    }
}
