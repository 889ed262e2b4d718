/*
 * Lists the subsidy items of one personnel category. The category arrives as a Parcelable
 * CruxPeopleBean in the intent extras. Its type name becomes the page title, and its detail list
 * is handed straight to a BaseQuickAdapter. Tapping a row passes that item's policy number and
 * type name to SubsidyPolicyActivity, under the same two keys that screen reads back.
 */
package com.px.hfhrserplat.module.user.stress;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 人员分类 - 补贴事项列表
 */
public class SubsidyTypeActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public CruxPeopleBean cruxPeople;
    public BaseQuickAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_type;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The key has to match the one used by the sender. Null extras or a missing bean makes the
        // next line throw.
        cruxPeople = getIntent().getExtras().getParcelable("CruxPeopleBean");
        titleBar.getCenterTextView().setText(cruxPeople.getTypeName());
        (adapter = new BaseQuickAdapter<CruxPeopleBean.SubsidyType, BaseViewHolder>(R.layout.item_subsidy, cruxPeople.getDetail()) {
            @Override
            public void convert(BaseViewHolder helper, CruxPeopleBean.SubsidyType item) {
                // Each row reads as the policy number, two spaces, then the item's type name.
                helper.setText(R.id.tvText, item.getPolicyNum() + "  " + item.getTypeName());
                // The divider is hidden only on the last row. With 3 items, positions 0 and 1 show
                // it and position 2 hides it.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row is read from the outer adapter field, not from the callback parameter.
                // The cast is needed because that field is a raw BaseQuickAdapter.
                CruxPeopleBean.SubsidyType subsidyType = (CruxPeopleBean.SubsidyType) SubsidyTypeActivity.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("PolicyNum", subsidyType.getPolicyNum());
                bundle.putString("CruxName", subsidyType.getTypeName());
                navigateWithBundle(SubsidyPolicyActivity.class, bundle);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }
}
