/*
 * Lists the user's contracts and opens one as a web page when tapped. initView reads the
 * ContractType int from the launching intent and asks ContractPresenter for contracts of that
 * type. The result comes back in showContracts, which builds a fresh adapter each time.
 */
package com.px.hfhrserplat.feature.user;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ContractBean;

import app.base.BaseActivity;
import app.login.presenter.ContractPresenter;
import app.login.presenter.ContractView;

import java.util.List;

/**
 * function: 我的合同
 */


public class MyContractActivity extends BaseActivity<ContractPresenter> implements ContractView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contract;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // getExtras() returns null when the intent has no extras, so the launcher must supply a
        // bundle. A missing ContractType key inside a bundle reads as 0.
        int contractType = getIntent().getExtras().getInt("ContractType");
        presenter.loadContracts(contractType);
    }

    /**
     * Looks the row up by position in the first adapter's data. A row whose viewUrl is empty or
     * null does nothing on tap.
     */
    private void onContractItemClick(BaseQuickAdapter baseQuickAdapter, BaseQuickAdapter baseQuickAdapter1, View view, int postition) {
        List<ContractBean> contracts = baseQuickAdapter.getData();
        ContractBean contractBean = contracts.get(postition);
        if (!TextUtils.isEmpty(contractBean.getViewUrl())) {
            WebViewActivity.start(mContext, contractBean.getServiceName(), contractBean.getViewUrl());
        }

    }


    @Override
    public void showContracts(List<ContractBean> contracts) {
        // A new adapter is built on every call, so a later result replaces the whole list instead
        // of adding to it. Each row shows only the service name.
        BaseQuickAdapter<ContractBean, BaseViewHolder> contractAdapter = new BaseQuickAdapter<ContractBean, BaseViewHolder>(R.layout.item_contract_layout, contracts) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, ContractBean o) {
                baseViewHolder.setText(R.id.text, o.getServiceName());
            }
        };
        // The lambda passes both the adapter it closes over and the adapter the listener supplies.
        contractAdapter.setOnItemClickListener((adapter, view, position) -> onContractItemClick(contractAdapter, adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(contractAdapter);
    }

    @Override
    public ContractPresenter createPresenter() {
        return new ContractPresenter(this);
    }
}
