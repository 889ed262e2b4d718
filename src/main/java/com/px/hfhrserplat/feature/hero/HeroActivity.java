/*
 * Adds a HeroFragment into the container view of R.layout.activity_friend_list with one fragment
 * transaction committed during initView; the activity has no other content.
 */
package com.px.hfhrserplat.feature.hero;

import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.fragment.HeroFragment;

public class HeroActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initView() {
            HeroFragment fragment = new HeroFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container,fragment);
            transaction.commit();
        }

}
