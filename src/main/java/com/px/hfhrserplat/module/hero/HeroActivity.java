/*
 * Hosts a HeroFragment, the work type list, by adding it to the container when the view is set up;
 * the activity itself holds no other logic.
 */
package com.px.hfhrserplat.module.hero;

import androidx.fragment.app.FragmentTransaction;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.fragment.HeroFragment;

import app.base2.AppBaseActivity;

/**
 * 工种列表
 */
public class HeroActivity extends AppBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {
        HeroFragment heroFragment = new HeroFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container, heroFragment);
        ft.commit();
    }
}
