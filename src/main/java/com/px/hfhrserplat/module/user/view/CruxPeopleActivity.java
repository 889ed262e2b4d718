package com.px.hfhrserplat.module.user.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateCruxPeopleEvent;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.px.hfhrserplat.bean.response.SubsidyPolicyBean;
import com.px.hfhrserplat.module.user.stress.SubsidyTypeActivity;

import app.account.presenter.SubsidyView;
import app.account.presenter.SubsidyPresenter;
import app.base2.AppBaseActivity;
import app.ui.adapter.CruxPeopleAdapter;
import e.d.a.a.a.d_2;
import e.d.a.a.a.g.b_2;

import j.a.a.c_2;
import j.a.a.m;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CruxPeopleActivity extends AppBaseActivity<SubsidyPresenter> implements SubsidyView, b_2 {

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

    @Override
    public void onSubsidyPolicyLoaded(SubsidyPolicyBean policyBean) {
        // do nothing
    }

    @Override
    public void onCruxPeopleLoaded(List<CruxPeopleBean> list) {
        // A fresh adapter replaces the old one on every load, including reloads triggered by
        // UpdateCruxPeopleEvent.
        adapter = new CruxPeopleAdapter(list);
        adapter.l(R.id.tvSeeZc, R.id.tvZldj);
        adapter.n0(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        c_2.c().o(this);
        bindTitleBar(R.id.titleBar);
        presenter.getCruxPeopleList();
    }

    @Override
    public void k3(d_2 baseAdapter, View view, int position) {
        Class<?> clazz;
        Bundle bundle;
        // position indexes the current adapter data.
        CruxPeopleBean cruxPeopleBean = adapter.getData().get(position);
        if (view.getId() == R.id.tvZldj) {
            bundle = new Bundle();
            // Status -1 opens a new registration, which has no CruxId. Any other status opens the
            // result screen, which receives the whole bean.
            if (cruxPeopleBean.getStatus() == -1) {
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
            return;
        }
        navigateWithBundle(clazz, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c_2.c().q(this);
    }

    /**
     * This handler runs on the main thread, per ThreadMode.MAIN. The list is reloaded whenever an
     * UpdateCruxPeopleEvent arrives, for example after CruxPeopleRegisterActivity submits
     * successfully.
     */
    @m(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateCruxPeopleEvent event) {
        presenter.getCruxPeopleList();
    }

    @Override
    public SubsidyPresenter createPresenter() {
        return new SubsidyPresenter(this);
    }
}
