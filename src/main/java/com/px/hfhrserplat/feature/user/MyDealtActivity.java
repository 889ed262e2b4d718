/*
 * Hosts a MyDealtFragment, built with true, in the container of the friend-list layout. Each run
 * of initView replaces whatever the container holds with a new instance.
 */
package com.px.hfhrserplat.feature.user;

import androidx.fragment.app.FragmentTransaction;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.fragment.MyDealtFragment;

import app.base.BaseActivity;

public class MyDealtActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {
        MyDealtFragment myDealtFragment = new MyDealtFragment(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, myDealtFragment);
        transaction.commit();
    }
}
