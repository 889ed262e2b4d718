/*
 * Shows the subsidy types of one CruxPeopleBean, passed in the launching intent, as a vertical
 * list titled with that bean's type name, and opens SubsidyPolicyActivity for the tapped entry.
 * initView reads the parcelable, builds an adapter over its detail list and wires the click
 * handler. The click handler reads rows back from the same adapter, so each tap maps to the exact
 * item that was drawn at that position.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;

public class SubsidyTypeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public CruxPeopleBean cruxPeople;
    public BaseQuickAdapter<CruxPeopleBean.SubsidyType, BaseViewHolder> adapter;

    /**
     * Opens cls through the given activity's openPageWithBundle and passes the bundle along
     * unchanged.
     */
    public static void startPage(SubsidyTypeActivity context, Class cls, Bundle bundle) {
        context.openPageWithBundle(cls, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_type;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // Requires the intent to carry extras with a CruxPeopleBean under this key, because the
        // next lines read from it at once.
        cruxPeople = getIntent().getExtras().getParcelable("CruxPeopleBean");
        titleBar.getCenterTextView().setText(cruxPeople.getTypeName());

        adapter = new BaseQuickAdapter<CruxPeopleBean.SubsidyType, BaseViewHolder>(R.layout.item_subsidy, cruxPeople.getDetail()) {

            @Override
            public void convert(BaseViewHolder helper, CruxPeopleBean.SubsidyType item) {
                // Each row shows the policy number and the type name separated by two spaces. For
                // example, number 3 with name "A" shows "3  A".
                helper.setText(R.id.tvText,item.getPolicyNum()+"  "+item.getTypeName());
            }


        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The next page receives this item's policy number under "PolicyNum" and its type
                // name under "CruxName".
                CruxPeopleBean.SubsidyType t = SubsidyTypeActivity.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("PolicyNum", t.getPolicyNum());
                bundle.putString("CruxName", t.getTypeName());
                startPage(SubsidyTypeActivity.this,SubsidyPolicyActivity.class, bundle);
            }
        });


        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

    }
}
