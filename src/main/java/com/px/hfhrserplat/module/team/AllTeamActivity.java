/*
 * Hosts a team list in a titled screen. The layout is inflated and the title bar bound with its
 * center text set. A TeamListFragment then replaces whatever is in the content container.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.team.view.TeamListFragment;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;

public class AllTeamActivity extends AppBaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_team;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Status bar icons are dark only when the app reports a test environment.
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // INVISIBLE hides the right text but keeps its space in the bar.
        titleBar.getRightTextView().setVisibility(View.INVISIBLE);
        titleBar.getCenterTextView().setText(R.string.all_team);
        // Show the team list in the content area
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        TeamListFragment fragment = new TeamListFragment();
        transaction.replace(R.id.contentLayout, fragment);
        transaction.commit();
    }

}
