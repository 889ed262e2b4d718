/*
 * Shows all teams by adding a TeamFragment, built with true, into the container of
 * activity_friend_list, the layout the friend list screen also uses.
 */
package com.px.hfhrserplat.feature.team;

import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.fragment.TeamFragment;

public class AllTeamActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {
        TeamFragment fragment = new TeamFragment(true);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container, fragment);
        // Unlike commit, this does not throw after state is saved, but the add may then be lost on
        // restore.
        ft.commitAllowingStateLoss();

    }
}
