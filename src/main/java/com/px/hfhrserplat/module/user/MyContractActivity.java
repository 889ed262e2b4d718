/*
 * Shows the user's contracts and opens a contract's page in a web view when it is tapped. initView
 * reads team_member_type from the intent extras and asks ContractPresenter to load contracts for
 * it. showContractList, the ContractView callback, then builds the adapter with the delivered
 * list.
 */
package com.px.hfhrserplat.module.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ContractBean;

import app.base2.AppBaseActivity;
import app.account.presenter.ContractPresenter;
import app.account.presenter.ContractView;
import app.common.ui.AppConfig;
import app.common.ui.DrawableFactory;

import java.util.List;

public class MyContractActivity extends AppBaseActivity<ContractPresenter> implements ContractView {
    /**
     * 合同列表
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_contract;
    }

    /**
     * @return 是否黑色字体
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // getExtras() must be non-null, so the launching intent has to carry extras. A missing
        // team_member_type key reads as 0.
        Bundle bundle = getIntent().getExtras();
        int team_member_type = bundle.getInt("team_member_type");
        presenter.loadContracts(team_member_type);
    }

    @Override
    public ContractPresenter createPresenter() {
        return new ContractPresenter(this);
    }

    @Override
    public void showContractList(List<ContractBean> list) {
        // A new adapter is built and set on each call, replacing any earlier one.
        BaseQuickAdapter<ContractBean, BaseViewHolder> adapter = new BaseQuickAdapter<ContractBean, BaseViewHolder>(R.layout.item_contract_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ContractBean item) {
                helper.setText(R.id.text, item.getServiceName());

                // When the feature flag is on, every row except the last shows a divider. The
                // first row gets the bottom-rounded drawable, the last row the top-rounded one,
                // and the rows in between the ripple.
                if (AppConfig.isFeatureEnabled()) {
                    helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
                    if (helper.getBindingAdapterPosition() == 0) {
                        helper.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
                    } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
                        helper.itemView.setBackground(DrawableFactory.createTopRoundedDrawable(getContext()));
                    } else {
                        helper.itemView.setBackground(DrawableFactory.createRippleDrawable(getContext()));
                    }
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> openContract(adapter, adapter1, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The empty view is set after setAdapter and is shown when the list has no items.
        adapter.setEmptyView(R.layout.layout_list_rec_empty_view);
    }

    /**
     * Reads the bean at position from the outer adapter. A row with an empty or null viewUrl does
     * nothing on tap; any other row launches WebViewActivity titled with its service name.
     */
    private void openContract(BaseQuickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        ContractBean bean = (ContractBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(bean.getViewUrl())) {
            WebViewActivity.launch(context, bean.getServiceName(), bean.getViewUrl());
        }
    }
}
