/*
 * Shows a task's clock-in records as a vertical list and opens a details screen when a record is
 * tapped. The layout is inflated once at construction. bindData hides the view for a null list;
 * otherwise it builds a fresh adapter, attaches it to the rvClockIn RecyclerView and fills it,
 * sending each row click to onItemClick together with the task id.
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

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.OutsourcingTaskReceivedBean;
import com.px.hfhrserplat.module.dalmevan.view.TaskClockInDetailsActivity;

import app.common.ui.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ClockInListTitleView extends FrameLayout {
	public ClockInListTitleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ClockInListTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public final void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_clock_in_list_view, this, true);
	}

	public void bindData(String taskId, List<OutsourcingTaskReceivedBean.ClockInListBean> clockInList) {
		// A null list hides the whole view, while an empty list keeps it visible with no rows.
		if (clockInList == null) {
			setVisibility(GONE);
			return;
		}
		setVisibility(VISIBLE);

		BaseQuickAdapter<OutsourcingTaskReceivedBean.ClockInListBean, BaseViewHolder> adapter;
		adapter = new BaseQuickAdapter<OutsourcingTaskReceivedBean.ClockInListBean, BaseViewHolder>(R.layout.item_clock_in_list_view) {
			@Override
			public void convert(BaseViewHolder helper, OutsourcingTaskReceivedBean.ClockInListBean item) {
				helper.setText(R.id.tvTime, DateUtils.formatDateMinute(item.getClockInDate()));
				helper.setText(R.id.tvNumber, item.getClockInNum());
				// Status 1 selects the ydk text and color_b9ffcc; any other value selects wdk and
				// white48.
				helper.setText(R.id.tvStatus, item.getStatus() == 1 ? R.string.ydk : R.string.wdk);
				helper.setTextColorRes(R.id.tvStatus, item.getStatus() == 1 ? R.color.color_b9ffcc : R.color.white48);
			}
		};

		adapter.setOnItemClickListener((adapter1, view, position)
				-> onItemClick(adapter, taskId, adapter1, view, position));

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvClockIn);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		adapter.setList(clockInList);
	}

	private void onItemClick(BaseQuickAdapter<OutsourcingTaskReceivedBean.ClockInListBean, BaseViewHolder> adapter, String taskId, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
		// The record is read back from the adapter by the clicked position, and its id travels
		// with the task id as the task_id and ClockInId extras.
		OutsourcingTaskReceivedBean.ClockInListBean bean = adapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("task_id", taskId);
		bundle.putString("ClockInId", bean.getId());
		Intent i = new Intent(getContext(), TaskClockInDetailsActivity.class)
				.putExtras(bundle);
		getContext().startActivity(i);
	}
}
