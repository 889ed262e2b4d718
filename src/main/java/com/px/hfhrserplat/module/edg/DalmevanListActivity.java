/*
 * Screen that puts a new DalmevanListFragment into contentLayout below a title bar. The bar's
 * right-hand text is hidden and its title is set from a string resource.
 */
package com.px.hfhrserplat.module.edg;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanListFragment;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;

/**
 * Hosts DalmevanListFragment in contentLayout under a title bar.
 */
public class DalmevanListActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_team;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar icons are used only when AppConfig reports the test environment.
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // INVISIBLE rather than GONE keeps the hidden text's space in the bar.
        titleBar.getRightTextView().setVisibility(View.INVISIBLE);
        titleBar.getCenterTextView().setText(R.string.all_edg);

        DalmevanListFragment fragment = new DalmevanListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace removes any fragment already in contentLayout before adding the new one.
        transaction.replace(R.id.contentLayout, fragment);
        transaction.commit();
    }
}
