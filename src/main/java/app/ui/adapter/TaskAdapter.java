/*
 * Binds a task card with its title, the amount plus the currency string, the company, the address
 * and an optional countdown. It shares the notice card layout but always hides the task-type
 * label.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.ui.DateUtils;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public TaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setGone(R.id.tvXd, true);
        helper.setText(R.id.tvTaskName, item.getTitle());
        helper.setText(R.id.tvPrice, item.getAmount() + getContext().getString(R.string.rmb));
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvAddress, item.getAddress());
        // The countdown appears only for immediate tasks with a non-empty end time; otherwise it
        // is hidden, so recycled rows drop an old countdown.
        if (item.getImmediateTask() == 1 && !TextUtils.isEmpty(item.getImmediateEnd())) {
            helper.setGone(R.id.tvTime, false);
            helper.setText(R.id.tvTime, DateUtils.getCountdownText(item.getImmediateEnd()));
        } else {
            helper.setGone(R.id.tvTime, true);
        }
    }
}
