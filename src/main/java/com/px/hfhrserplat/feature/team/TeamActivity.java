/*
 * Hosts a single team fragment under the tag "TeamFragmentTag". The fragment is added in initView
 * and swapped whenever a ShowMyTeamEvent arrives, so the choice is re-read from the stored team
 * ids after they change. Activity results are handed on to whichever fragment currently holds that
 * tag. The EventBus registration made in initView is dropped in onDestroy.
 */
package com.px.hfhrserplat.feature.team;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.common.SpUtils;
import androidx.fragment.app.FragmentTransaction;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ShowMyTeamEvent;
import com.px.hfhrserplat.fragment.TeamFragment;
import com.px.hfhrserplat.fragment.TeamTwoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 班组界面<br/>
 * 当班组id和加入班组id都为空时，显示 TeamFragment；
 * 否则，显示 TeamTwoFragment。
 */
public class TeamActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        Fragment rightFragment = createTeamFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, rightFragment, "TeamFragmentTag");
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TeamFragmentTag");
        // Forwarding goes through a lookup by tag; add and replace reuse the same tag, so this
        // finds the current fragment.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMyTeamEvent(ShowMyTeamEvent event) {
        Fragment rightFragment = createTeamFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, rightFragment, "TeamFragmentTag");
        // commitAllowingStateLoss lets the swap go through even if the event arrives after the
        // activity's state was saved.
        transaction.commitAllowingStateLoss();
    }

    public final Fragment createTeamFragment() {
        // Both ids are read from SpUtils with "" defaults, so an absent key counts as empty.
        String teamId = (String) SpUtils.get(context, "teamId", "");
        String joinTeamId = (String) SpUtils.get(context, "joinTeamId", "");
        if(TextUtils.isEmpty(teamId) && TextUtils.isEmpty(joinTeamId)){
            return new TeamFragment(true);
        }
        return new TeamTwoFragment();
    }
}
