/*
 * Lists a task's work types and shows their summed recruit count above them. bindWorkTypes resets
 * totalNumber and adds up each item's count. It then writes the total through the total_people
 * format and sets a fresh WorkTypeAdapter on the inflated list. selectWorkType first marks which
 * items are chosen and then rebinds, so the choice marker follows. getTotalNumberTask returns the
 * count from the last bind.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroWorkType;
import com.px.hfhrserplat.bean.enumerate.PriceUnit;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.NumberUtils;

import java.util.List;

public class TaskWorkTypeView extends FrameLayout {

    /**
     * Kept as a decimal string and built with NumberUtils.sum; it is "0" until the first bind.
     */
    public String totalNumber = "0";

    public TaskWorkTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskWorkTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_task_worktype_view, this, true);
    }

    public void bindWorkTypes(List<TaskDetailsBean.WorkTypeListBean> workTypeListBeans) {
        // Reset first so that repeated binds don't add onto the previous total.
        totalNumber = "0";
        String totalPayAmount = "0";
        // The list must be non-null. An empty list leaves the total at "0" and shows no rows.
        for (TaskDetailsBean.WorkTypeListBean item : workTypeListBeans) {
            // 总人数
            totalNumber = NumberUtils.sum(totalNumber, item.getRecruitNumber());
            // 总金额
            // 雇佣人数，个数为1
            String quantity = (TextUtils.isEmpty(item.getRecruitNumber()) || item.getUnit() == PriceUnit.SINGLE.getStatus() || item.getUnit() == PriceUnit.PRICES.getStatus()) ? "1" : item.getRecruitNumber();
            String amount = NumberUtils.multiply(quantity, item.getCost(), item.getWorkload());
            totalPayAmount = NumberUtils.sum(totalPayAmount, amount);
        }
        TextView tvTotalPeople = findViewById(R.id.tvTotalPeople);
        // The accumulated count fills the total_people format string.
        tvTotalPeople.setText(String.format(getContext().getString(R.string.total_people), totalNumber));
        RecyclerView workTypeListView = findViewById(R.id.workTypeListView);
        workTypeListView.setLayoutManager(new LinearLayoutManager(getContext()));
        WorkTypeAdapter adapter = new WorkTypeAdapter(workTypeListBeans);
        workTypeListView.setAdapter(adapter);
    }

    public void selectWorkType(List<TaskDetailsBean.WorkTypeListBean> workTypeListBeans, TaskDetailsBean.WorkTypeListBean workType) {
        // With a null work type or an empty code, the choice flags are left as they were and the
        // list is only redrawn.
        if (workType != null && !TextUtils.isEmpty(workType.getWorkType())) {
            for (TaskDetailsBean.WorkTypeListBean item : workTypeListBeans) {
                // Every item whose code equals the selected one is chosen, and all others are
                // cleared. equals is called on the selected code, so an item with a null code is
                // simply not chosen.
                item.setChoice(workType.getWorkType().equals(item.getWorkType()));
            }
        }
        // Rebinding builds a new adapter, so the updated flags are drawn.
        bindWorkTypes(workTypeListBeans);
    }

    public static class WorkTypeAdapter extends BaseQuickAdapter<TaskDetailsBean.WorkTypeListBean, BaseViewHolder> {

        public WorkTypeAdapter(List<TaskDetailsBean.WorkTypeListBean> workTypeListBeans) {
            super(R.layout.item_task_details_work_type, workTypeListBeans);
        }

        @Override
        public void convert(BaseViewHolder holder, TaskDetailsBean.WorkTypeListBean item) {
            holder.setText(R.id.tvWorkType, item.getWorkTypeName());
            holder.setText(R.id.tvNumber, item.getRecruitNumber());
            // The cost is shown with thousands grouping. The unit label comes from PriceUnit,
            // looked up by the item's unit code.
            holder.setText(R.id.tvMoney, NumberUtils.formatThousands(item.getCost()));
            holder.setText(R.id.tvPriceCoin, PriceUnit.getStatus(item.getUnit()).getText());
            // The job classification is converted to an Integer to pick the HeroWorkType label and
            // colour.
            HeroWorkType heroType = HeroWorkType.getType(Integer.valueOf(item.getJobClassifications()));
            holder.setText(R.id.tvType, heroType.getText()).setTextColorRes(R.id.tvType, heroType.getColor());
            // setGone removes the choice marker from the layout for unselected items.
            holder.setGone(R.id.tvChoice, !item.isChoice());
        }
    }

    public String getTotalNumberTask(){
        return totalNumber;
    }

}
