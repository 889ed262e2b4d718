package com.px.hfhrserplat.feature.im;

import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.fragment.FriendListFragment;

public class FriendListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {
        // FriendListFragment is created with true and placed in R.id.container of
        // activity_friend_list.
        FriendListFragment fragment = new FriendListFragment(true);
        FragmentTransaction ft = getSupportFragmentManager().m();
        ft.r(R.id.container, fragment);
        ft.h();
    }
}
