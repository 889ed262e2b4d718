package com.px.hfhrserplat.feature.team;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.support.lib.util.SpUtil;

import b.o.d.t;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ShowMyTeamEvent;
import com.px.hfhrserplat.fragment.TeamFragment;
import com.px.hfhrserplat.fragment.TeamTwoFragment;

import j.a.a.c_2;
import j.a.a.m;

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
        c_2.c().o(this);
        // The container is filled once here. onShowMyTeamEvent later replaces it under the same
        // tag.
        Fragment rightFragment = createTeamFragment();
        t transaction = getSupportFragmentManager().m();
        transaction.c(R.id.container, rightFragment, "TeamFragmentTag");
        transaction.h();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to whichever fragment holds "TeamFragmentTag", so both fragment types
        // receive it.
        Fragment fragment = getSupportFragmentManager().j0("TeamFragmentTag");
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c_2.c().q(this);
    }

    @m(threadMode = ThreadMode.MAIN)
    public void onShowMyTeamEvent(ShowMyTeamEvent event) {
        // Re-reads the stored ids, so the swap follows the current teamId and joinTeamId.
        Fragment rightFragment = createTeamFragment();
        t transaction = getSupportFragmentManager().m();
        transaction.s(R.id.container, rightFragment, "TeamFragmentTag");
        transaction.i();
    }

    /**
     * Any non-empty id, own or joined, selects TeamTwoFragment.
     */
    public final Fragment createTeamFragment() {
        String teamId = (String) SpUtil.get(context, "teamId", "");
        String joinTeamId = (String) SpUtil.get(context, "joinTeamId", "");
        if(TextUtils.isEmpty(teamId) && TextUtils.isEmpty(joinTeamId)){
            return new TeamFragment(true);
        }
        return new TeamTwoFragment();
    }
}
