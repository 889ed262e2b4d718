/*
 * Shows a centred list of tasks the user can clock in to, and starts TaskClockInActivity for the
 * task whose clock-in button is tapped. The outer class only keeps the context and task list. On
 * show(), it builds a new ChoiceDialog popup from them. The nested popup fills its adapter in
 * onCreate and closes itself after a clock-in tap or a close-icon tap.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.px.hfhrserplat.module.dalmevan.view.TaskClockInActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ClockInTaskDialog {

    public final Context context;
    public List<TaskBean> tasks;

    public ClockInTaskDialog(Context context, List<TaskBean> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    /**
     * Call to show dialog.
     */
    public void show() {
        // isDestroyOnDismiss(true) tears the popup down on close, so each show() call constructs a
        // fresh ChoiceDialog from the current tasks field.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true).isLightStatusBar(false)
                .asCustom(new ChoiceDialog(context, tasks))
                .show();
    }

    /**
     * Dialog listing tasks to clock in.
     */
    public static class ChoiceDialog extends CenterPopupView {

        /**
         * Same list instance the outer class was given; it is handed to the adapter in onCreate.
         */
        public final List<TaskBean> tasks;

        public ChoiceDialog(Context context, List<TaskBean> tasks) {
            super(context);
            this.tasks = tasks;
        }

        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void onCreate() {
            super.onCreate();
            findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));

            BaseQuickAdapter<TaskBean, BaseViewHolder> adapter = new BaseQuickAdapter<TaskBean, BaseViewHolder>(
                    R.layout.item_clock_in_task_view) {
                @Override
                public void convert(BaseViewHolder holder, TaskBean item) {
                    holder.setText(R.id.tvTaskName, item.getTaskName());
                    holder.setText(R.id.tvTaskAddress, item.getAddress());
                    // Hides the divider under the last row only. With three tasks, positions 0 and
                    // 1 show it, and position 2 (item count 3 minus 1) hides it.
                    holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
                }
            };
            // Child clicks fire only for views registered here, so the clock-in button is the one
            // child view that reaches onClockInClick.
            adapter.addChildClickViewIds(R.id.tvClockIn);
            adapter.setOnItemChildClickListener((a, v, p) -> onClockInClick(adapter, a, v, p));

            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // The task list is supplied after the adapter is attached, through setList, rather
            // than through the adapter constructor.
            adapter.setList(tasks);
        }

        private void onCloseClick(View view) {
            dismiss();
        }

        /**
         * Reads the task at the tapped position from the typed adapter captured in onCreate, not
         * from the untyped one the callback passes. The task type is stored as an int, so
         * getTaskType must hold a decimal number or Integer.parseInt throws NumberFormatException.
         * The belong ID and task ID go in as strings.
         */
        private void onClockInClick(BaseQuickAdapter<TaskBean, BaseViewHolder> adapter, BaseQuickAdapter<?, ?> a, View v, int p) {
            int id = v.getId();
            if (id == R.id.tvClockIn) {
                TaskBean data = adapter.getItem(p);
                Bundle bundle = new Bundle();
                bundle.putInt("team_member_type", Integer.parseInt(data.getTaskType()));
                bundle.putString("teamId", data.getBelongID());
                bundle.putString("task_id", data.getTaskId());
                Intent intent = new Intent(getContext(), TaskClockInActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
                dismiss();
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_clock_in_task_list;
        }

        @Override
        public int getMaxWidth() {
            // Caps the popup width at 82% of the app width; for example, 1080 px gives (int) 885.6
            // = 885 px.
            return (int) (XPopupUtils.getAppWidth(getContext()) * 0.82f);
        }
    }

}
