/*
 * A thin screen that only hosts a fragment. The friend list behaviour lives in FriendListFragment.
 */
package com.px.hfhrserplat.feature.im;

import androidx.fragment.app.FragmentTransaction;

import app.base.ui.BaseActivity;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.fragment.FriendListFragment;

public class FriendListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {
        // FriendListFragment is created and placed in R.id.container of
        // activity_friend_list.
        FriendListFragment fragment = new FriendListFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so only this one remains.
        ft.replace(R.id.container, fragment);
        ft.commit();
    }
}
