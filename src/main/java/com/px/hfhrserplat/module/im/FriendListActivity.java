/*
 * Deprecated activity that inflates activity_friend_list and does no setup in initView.
 */
package com.px.hfhrserplat.module.im;

import com.px.hfhrserplat.R;

import app.base2.AppBaseActivity;

@Deprecated
public class FriendListActivity extends AppBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {

    }
}
