/*
 * Shows a title bar with light status-bar text and places a MyAuthHeroFragment into R.id.container
 * when the view is initialised.
 */
package com.px.hfhrserplat.module.user.view;

import androidx.fragment.app.FragmentTransaction;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.train.view.MyAuthHeroFragment;

import app.base2.AppBaseActivity;

public class MyHeroActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_hero;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Uses add, not replace, and does not put the transaction on the back stack.
        transaction.add(R.id.container, new MyAuthHeroFragment());
        transaction.commit();
    }
}
