/*
 * Shows a list of settlement records for one task and opens a details screen from a row.
 * setSettlementData hides the view for a null list. Otherwise it stamps the member type onto every
 * record, builds a fresh SettlementAdapter on the inflated rvSettlement list, and routes row child
 * clicks to openSettlementDetails. That method sends the member type, the task id and the clicked
 * record's id to SettlementDetailsActivity.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.OutsourcingTaskReceivedBean;
import com.px.hfhrserplat.module.dalmevan.view.SettlementDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.adapter.SettlementAdapter;

import java.util.List;

public class SettlementListTitleView extends FrameLayout {

    public SettlementListTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettlementListTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Attaches the settlement layout as children of this view, so later findViewById calls can
     * find rvSettlement.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_settlement_list_view, this, true);
    }

    /**
     * An empty but non-null list still makes the view visible, with no rows. Each call replaces
     * the adapter, so earlier rows and listeners are dropped.
     */
    public void setSettlementData(int memberType, String taskId, List<OutsourcingTaskReceivedBean.SettlementBean> settlementBeans){
        if(settlementBeans == null){
            setVisibility(View.GONE);
        }else{
            setVisibility(View.VISIBLE);
            for(OutsourcingTaskReceivedBean.SettlementBean settlementBean : settlementBeans){
                // Changes the caller's beans in place, so the member type stays on those objects
                // after this call.
                settlementBean.setMemberType(memberType);
            }
            RecyclerView rvSettlement = findViewById(R.id.rvSettlement);
            SettlementAdapter adapter = new SettlementAdapter();
            // Only these two child ids reach the listener below; other taps on a row are not
            // delivered to it.
            adapter.addChildClickViewIds(R.id.tvSee, R.id.tvSeeFp);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> openSettlementDetails(adapter, memberType, taskId, adapter1, view, position));
            rvSettlement.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSettlement.setAdapter(adapter);
            adapter.setList(settlementBeans);
        }
    }

    private void openSettlementDetails(SettlementAdapter adapter,
                                       int memberType,
                                       String taskId,
                                       BaseQuickAdapter adapter1,
                                       View view, int position){
        // position indexes the adapter's current data, which is the list passed to setList below.
        OutsourcingTaskReceivedBean.SettlementBean item = adapter.getItem(position);
        switch (view.getId()){
            case R.id.tvSee:
                // These extras carry the member type and task id captured when the list was bound,
                // plus the id of the clicked record.
                Bundle bundle = new Bundle();
                bundle.putInt("team_member_type", memberType);
                bundle.putString("task_id", taskId);
                bundle.putString("SettlementId", item.getId());
                Intent intent = new Intent(getContext(), SettlementDetailsActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                break;
            case R.id.tvSeeFp:

                break;
        }

    }

}
