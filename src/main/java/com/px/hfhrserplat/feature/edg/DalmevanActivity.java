/*
 * Shows a title bar and one content fragment in contentLayout, chosen by createContentFragment
 * from the dalmevan_id and join_dalmevan_id values read through SpUtils. initView registers with
 * EventBus, wires the title bar and adds the first fragment. Each ShowMyDalmevanEvent builds the
 * fragment again and replaces the one in the same container. createContentFragment also sets the
 * title bar's right text, so it needs titleBar to be bound before it runs. EventBus registration
 * in initView is paired with unregistration in onDestroy.
 */
package com.px.hfhrserplat.feature.edg;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ShowMyDalmevanEvent;
import com.px.hfhrserplat.feature.edg.fragment.CaptainFragment;
import com.px.hfhrserplat.feature.edg.fragment.MemberFragment;
import com.px.hfhrserplat.fragment.EdgFragment;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.common.SpUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts one content fragment, chosen from the stored dalmevan ids.
 */
public class DalmevanActivity extends BaseActivity {

    /**
     * Filled from the R.id.titleBar view by DalmevanActivity_ViewBinding, and cleared again when
     * that binding unbinds.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_team;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onShowMyDalmevanEvent is delivered
        // only between these two calls.
        EventBus.getDefault().register(this);

        // Every title bar callback goes to onTitleBarClick, which decides by the action number
        // alone.
        titleBar.setListener((view, action, data) -> onTitleBarClick(view, action, data));
        titleBar.getCenterTextView().setText(R.string.text_edg);
        Fragment fragment = createContentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The first fragment is added here. Later swaps go through replace in
        // onShowMyDalmevanEvent, which keeps a single fragment in contentLayout.
        transaction.add(R.id.contentLayout, fragment);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMyDalmevanEvent(ShowMyDalmevanEvent event) {
        // Rebuilt from the stored ids whenever ShowMyDalmevanEvent arrives, so the content follows
        // a change in dalmevan state.
        Fragment fragment = createContentFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentLayout, fragment);
        // commitAllowingStateLoss lets the swap go through even when the event arrives after the
        // activity state was saved, where commit would throw. In that case the change may be lost
        // on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * An own dalmevan_id (captain view) wins over join_dalmevan_id (member view). With neither,
     * EdgFragment is shown and the right title text is hidden.
     */
    private Fragment createContentFragment() {
        BaseFragment fragment;
        // Both ids default to an empty string, and TextUtils.isEmpty treats that the same as null.
        String dalmevanId = (String) SpUtils.get(context, "dalmevan_id", "");
        String dalmevanFromApproveId = (String) SpUtils.get(context, "join_dalmevan_id", "");
        if (!TextUtils.isEmpty(dalmevanId)) {
            fragment = new CaptainFragment(dalmevanId);
            titleBar.getRightTextView().setText(R.string.all_edg);
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(dalmevanFromApproveId)) {
            fragment = new MemberFragment(dalmevanFromApproveId);
            titleBar.getRightTextView().setText(R.string.all_edg);
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            fragment = new EdgFragment();
            // INVISIBLE hides the right text but keeps its space in the title bar layout.
            titleBar.getRightTextView().setVisibility(View.INVISIBLE);
        }
        return fragment;
    }

    private void onTitleBarClick(View v, int action, String extra) {
        // Actions 1 and 2 both go back, and action 3 opens DalmevanListActivity. Other actions do
        // nothing.
        if (action == 2 || action == 1) {
            onBackPressed();
        }else if(action == 3){
            openActivity(DalmevanListActivity.class);
        }
    }
}
