/*
 * Binds a notice as a task card with its title, the amount followed by the currency string, the
 * company, the address, an optional countdown and a label naming the task type. The countdown
 * shows only for immediate tasks that have an end time. The type label shows only for the four
 * task types the code recognises.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TaskType;
import com.px.hfhrserplat.bean.response.NoticeBean;

import app.common.ui.DateUtils;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_task);
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tvTaskName, item.getTitle());
        helper.setText(R.id.tvPrice, item.getAmount() + getContext().getString(R.string.rmb));
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvAddress, item.getAddress());
        if (item.getImmediateTask() == 1 && !TextUtils.isEmpty(item.getImmediateEnd())) {
            helper.setGone(R.id.tvTime, false);
            helper.setText(R.id.tvTime, DateUtils.getCountdownText(item.getImmediateEnd()));
        } else {
            helper.setGone(R.id.tvTime, true);
        }

        // The label is made visible first because rows are recycled; a row that hid it for an
        // unrecognised type would otherwise stay hidden when rebound to a known one.
        helper.setGone(R.id.tvXd, false);
        if (item.getType() == TaskType.RECRUIT) {
            helper.setText(R.id.tvXd, R.string.recruit);
        } else if (item.getType() == TaskType.DISPATCH) {
            helper.setText(R.id.tvXd, R.string.dispatch_text);
        } else if (item.getType() == TaskType.FLEXIBLE) {
            helper.setText(R.id.tvXd, getContext().getString(R.string.lhyg));
        } else if (item.getType() == TaskType.OUTSOURCE) {
            helper.setText(R.id.tvXd, getContext().getString(R.string.fwwb));
        } else {
            helper.setGone(R.id.tvXd, true);
        }
    }
}
