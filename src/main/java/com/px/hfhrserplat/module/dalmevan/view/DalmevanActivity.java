/*
 * Chooses which content fragment fills the screen from two ids: the id of a dalmevan the user
 * leads and the id of one the user has joined. initView reads both ids from SpUtils. If both are
 * empty, it asks OrganPresenter to load them, and showOrgans later stores the results and adds the
 * fragment. Otherwise it adds the fragment at once. A ShowMyDalmevanEvent rereads the stored ids
 * and replaces the fragment. createContentFragment serves all three paths and sets the title bar
 * to match the fragment it picks. The EventBus registration made in initView is undone in
 * onDestroy.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ShowMyDalmevanEvent;
import com.px.hfhrserplat.module.edg.DalmevanListActivity;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ClickUtils;
import app.common.SpUtils;
import team.manage.OrganPresenter;
import team.manage.OrganView;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Shows the leader screen, the member screen or the full dalmevan list, depending on which dalmevan
 * id is known.
 */
public class DalmevanActivity extends AppBaseActivity<OrganPresenter> implements OrganView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    /**
     * Id of the led dalmevan. When it is non-empty, createContentFragment uses it ahead of
     * joinDalmevanId.
     */
    public String dalmevanId;
    /**
     * Id of the joined dalmevan. It is used only when dalmevanId is empty.
     */
    public String joinDalmevanId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_show;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Callback for presenter.loadOrgans; accountId and accountName are ignored. The ids are saved
     * in SpUtils so the next initView can skip loading. commitAllowingStateLoss lets the
     * transaction go through even if the activity state has already been saved when the answer
     * arrives.
     */
    @Override
    public void showOrgans(String accountId, String accountName, String dalmevanId, String joinDalmevanId) {
        this.dalmevanId = dalmevanId;
        this.joinDalmevanId = joinDalmevanId;

        // Each key is removed and then put again, so the stored values always match the ids just
        // received.
        SpUtils.remove(context, "dalmevan_id");
        SpUtils.put(context, "dalmevan_id", this.dalmevanId);
        SpUtils.remove(context, "join_dalmevan_id");
        SpUtils.put(context, "join_dalmevan_id", this.joinDalmevanId);

        Fragment contentFragment = createContentFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.contentLayout, contentFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        titleBar.setListener((v, action, extra) -> onTitleBarAction(v, action, extra));
        dalmevanId = SpUtils.getString(context, "dalmevan_id");
        joinDalmevanId = SpUtils.getString(context, "join_dalmevan_id");
        // TextUtils.isEmpty treats both null and "" as empty. Loading happens only when neither id
        // is stored. With even one id present, the fragment is built without calling the
        // presenter.
        if (TextUtils.isEmpty(dalmevanId) && TextUtils.isEmpty(joinDalmevanId)) {
            presenter.loadOrgans();
        } else {
            Fragment contentFragment = createContentFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.contentLayout, contentFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the content from the ids stored by the screen that posted the event (a squad just
     * created stores its id before posting).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMyDalmevanEvent(ShowMyDalmevanEvent event) {
        // The ids come from SpUtils, not from the event, so the posting screen must store them
        // before posting.
        dalmevanId = SpUtils.getString(context, "dalmevan_id");
        joinDalmevanId = SpUtils.getString(context, "join_dalmevan_id");
        Fragment contentFragment = createContentFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace, unlike the add used in the other two paths, removes the fragment already shown
        // in contentLayout.
        fragmentTransaction.replace(R.id.contentLayout, contentFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Actions 1 and 2 go back. Actions 3 and 4 open the dalmevan list, dropping taps that
     * ClickUtils reports as fast. Other actions do nothing.
     */
    private void onTitleBarAction(View v, int action, String extra) {
        switch (action) {
            case 1:
            case 2:
                onBackPressed();
                break;

            case 3:
            case 4:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                navigateTo(DalmevanListActivity.class);
                break;
        }
    }

    @Override
    public OrganPresenter createPresenter() {
        return new OrganPresenter(this);
    }

    /**
     * 加载主要内容
     */
    public final Fragment createContentFragment() {
        // Precedence, worked through: with both ids set, the leader fragment wins; with dalmevanId
        // "" and joinDalmevanId "x", the member fragment is chosen; with both empty, the full list
        // is chosen.
        Fragment fragment;
        if (!TextUtils.isEmpty(dalmevanId)) {
            fragment = new DalmevanLeaderFragment(dalmevanId);
        } else if (!TextUtils.isEmpty(joinDalmevanId)) {
            fragment = new DalmevanMemberFragment(joinDalmevanId);
        } else {
            fragment = new DalmevanListFragment();
        }

        // Only the list fragment sets the centre title. INVISIBLE keeps the right text's space in
        // the bar while hiding it. The leader and member branches leave the title text unchanged.
        if (fragment instanceof DalmevanListFragment) {
            getTitleCenterView().setText(R.string.all_edg);
            titleBar.getRightTextView().setVisibility(View.INVISIBLE);
        } else {
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        }
        return fragment;
    }

    public TextView getTitleCenterView() {
        return titleBar.getCenterTextView();
    }
}
