/*
 * Binds work-history entries with the company, a month-level date range, the duties and a leave
 * reason looked up from a dictionary. Each entry also shows the post with an optional team size,
 * an optional arrow, and a divider on every row but the last.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;

import app.common.ui.DateUtils;
import app.presenter.region.DictCache;

import java.util.List;

/**
 * 工作经历
 */
public class WorkRecordAdapter extends BaseQuickAdapter<WorkRecordReqBean, BaseViewHolder> {
    public final boolean showArrow;

    public WorkRecordAdapter(List<WorkRecordReqBean> data, boolean showArrow) {
        super(R.layout.item_resume_work_view, data);
        this.showArrow = showArrow;
    }

    @Override
    public void convert(BaseViewHolder helper, WorkRecordReqBean item) {
        helper.setText(R.id.tvCompanyName, item.getCompanyName());
        // Dates are cut from yyyy-MM-dd to yyyy-MM, so 2019-03-15 becomes 2019-03; an empty end
        // date shows the zjyy string instead.
        String min2 = DateUtils.reformatDate(item.getStartDate(), "yyyy-MM-dd", "yyyy-MM");
        String end2 = TextUtils.isEmpty(item.getEndDate()) ? this.getContext().getString(R.string.zjyy) : DateUtils.reformatDate(item.getEndDate(), "yyyy-MM-dd", "yyyy-MM");
        helper.setText(R.id.tvTime, min2 + " 至 " + end2);
        helper.setText(R.id.tvWorkInfo, getContext().getString(R.string.content) + (TextUtils.isEmpty(item.getDuty()) ? "" : item.getDuty()));
        // The leave type code is resolved to a label in the emp_resign_reason dictionary; an empty
        // result leaves only the prefix.
        String type = DictCache.getInstance().getLabelText("emp_resign_reason", item.getLeaveType());
        helper.setText(R.id.tvLeaveInfo, getContext().getString(R.string.lzyy) + (TextUtils.isEmpty(type) ? "" : type));
        String postInfo = item.getPost();
        // With a subordinate count, the post is followed by a dot and the count formatted into
        // xsrss; without one, only the post shows.
        helper.setText(R.id.tvWorkType, TextUtils.isEmpty(item.getSubordinateCount()) ? postInfo : (postInfo + " · " + String.format(this.getContext().getString(R.string.xsrss), item.getSubordinateCount())));
        helper.setGone(R.id.ivArrow, !showArrow);

        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
    }
}
