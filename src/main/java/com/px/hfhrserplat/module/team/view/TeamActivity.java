/*
 * Chooses between the team list and the team detail view from two stored ids, "teamId" and
 * "joinTeamId". On start it registers for EventBus and asks the presenter for the user's
 * organisation data. showOrgans writes both ids and adds the first content fragment. A
 * QuitTeamEvent or ShowMyTeamEvent rebuilds the content by calling createContentFragment again.
 * That method also restyles the title bar, so the bar always matches the fragment shown.
 */
package com.px.hfhrserplat.module.team.view;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.QuitTeamEvent;
import com.px.hfhrserplat.bean.event.ShowMyTeamEvent;
import com.szld.titlebar.widget.TitleBar;

import app.common.SpUtils;
import app.base2.AppBaseActivity;
import team.manage.OrganView;
import team.manage.OrganPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作战模式切换
 */
public class TeamActivity extends AppBaseActivity<OrganPresenter> implements OrganView {

  @BindView(R.id.titleBar) public TitleBar titleBar;

  @Override public int getLayoutId() {
    return R.layout.activity_team_switch_view;
  }

  @Override public boolean isStatusBarDarkFont() {
    return false;
  }

  /**
   * Both keys are removed before the new values go in, so createContentFragment reads the values
   * from this response.
   */
  @Override public void showOrgans(String teamId, String joinTeamId, String city,
      String addrCode) {
    SpUtils.remove(context, "teamId");
    SpUtils.remove(context, "joinTeamId");

    SpUtils.put(context, "teamId", teamId);
    SpUtils.put(context, "joinTeamId", joinTeamId);

    Fragment fragment = createContentFragment();
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    // The first fragment is added; the event handlers later replace it in the same container.
    ft.add(R.id.contentLayout, fragment);
    // commitAllowingStateLoss lets the swap go through even after the activity's state has been
    // saved.
    ft.commitAllowingStateLoss();
  }

  @Override public void initView() {
    // Registered before loading so events posted during the session reach the handlers; onDestroy
    // unregisters.
    EventBus.getDefault().register(this);
    bindTitleBar(R.id.titleBar);
    presenter.loadOrgans();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onQuitTeamEvent(QuitTeamEvent event) {
    Fragment fragment = createContentFragment();
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.contentLayout, fragment);
    ft.commitAllowingStateLoss();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowMyDalmevanEvent(ShowMyTeamEvent event) {
    Fragment fragment = createContentFragment();
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    ft.replace(R.id.contentLayout, fragment);
    ft.commitAllowingStateLoss();
  }

  @Override public OrganPresenter createPresenter() {
    return new OrganPresenter(this);
  }

  /**
   * If both stored ids are empty the user has no team and gets the list with a 44-high title bar
   * and back button; otherwise the detail view with the bar shrunk to 1 and the back button hidden
   * but still taking space.
   */
  public final Fragment createContentFragment() {
    Fragment fragment;
    String teamId = SpUtils.getString(context, "teamId");
    String joinTeamId = SpUtils.getString(context, "joinTeamId");
    if (TextUtils.isEmpty(teamId) && TextUtils.isEmpty(joinTeamId)) {
      fragment = new TeamListFragment();
      titleBar.setTitleBarHeight(44);
      titleBar.getCenterTextView().setText(R.string.all_team);
      titleBar.getLeftImageButton().setVisibility(View.VISIBLE);
    } else {
      fragment = new TeamDetailsFragment();
      titleBar.setTitleBarHeight(1);
      titleBar.getCenterTextView().setText(null);
      titleBar.getLeftImageButton().setVisibility(View.INVISIBLE);
    }
    return fragment;
  }
}
