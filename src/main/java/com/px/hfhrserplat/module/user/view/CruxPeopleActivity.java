/*
 * Lists the user's crux-people entries and routes each row's two actions to other screens.
 * initView registers on the EventBus and asks the presenter for the list, and onCruxPeopleLoaded
 * builds a fresh adapter from the result. CruxPeopleRegisterActivity posts an
 * UpdateCruxPeopleEvent after a successful submit, and that event triggers a reload. The
 * registration lasts until onDestroy.
 */
package com.px.hfhrserplat.module.user.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.CruxAuditStatus;
import com.px.hfhrserplat.bean.event.UpdateCruxPeopleEvent;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;
import com.px.hfhrserplat.module.user.stress.SubsidyTypeActivity;

import app.account.presenter.SubsidyView;
import app.account.presenter.SubsidyPresenter;
import app.base2.AppBaseActivity;
import app.ui.adapter.CruxPeopleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CruxPeopleActivity extends AppBaseActivity<SubsidyPresenter> implements SubsidyView, OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public CruxPeopleAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crux_people;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    /**
     * Required by SubsidyView; this screen only calls loadCruxPeople, so it makes no policy
     * request.
     */
    @Override
    public void onSubsidyPolicyLoaded(SubsidyPolicyBean policyBean) {
        // do nothing
    }

    @Override
    public void onCruxPeopleLoaded(List<CruxPeopleBean> list) {
        // Each load, including a reload after an event, creates a new adapter and layout manager,
        // so the list is replaced rather than updated.
        adapter = new CruxPeopleAdapter(list);
        // Only these two child ids reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.tvSeeZc, R.id.tvZldj);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        presenter.loadCruxPeople();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Class<?> clazz;
        Bundle bundle;
        // Reads the row from the adapter field, which the latest load replaced; this activity
        // listens to no other adapter.
        CruxPeopleBean cruxPeopleBean = adapter.getData().get(position);
        if (view.getId() == R.id.tvZldj) {
            bundle = new Bundle();
            // An unregistered entry starts a new registration with type and name but no id; any
            // other status opens the detail screen with the full record.
            if (cruxPeopleBean.getStatus() == CruxAuditStatus.NO_REGISTER) {
                bundle.putInt("CruxType", cruxPeopleBean.getType());
                bundle.putString("CruxName", cruxPeopleBean.getTypeName());
                clazz = CruxPeopleRegisterActivity.class;
            } else {
                bundle.putParcelable("CruxPeopleBean", cruxPeopleBean);
                clazz = CheckCruxPeopleActivity.class;
            }
        } else if (view.getId() == R.id.tvSeeZc) {
            bundle = new Bundle();
            bundle.putParcelable("CruxPeopleBean", cruxPeopleBean);
            clazz = SubsidyTypeActivity.class;
        } else {
            // Any other id returns without navigating, so clazz and bundle are never used
            // unassigned.
            return;
        }
        navigateWithBundle(clazz, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; each event reloads the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateCruxPeopleEvent event) {
        presenter.loadCruxPeople();
    }

    @Override
    public SubsidyPresenter createPresenter() {
        return new SubsidyPresenter(this);
    }
}
