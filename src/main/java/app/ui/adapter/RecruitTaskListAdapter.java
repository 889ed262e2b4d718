/*
 * Binds recruitment tasks into a plain row with name, company and address. The price is the
 * remuneration followed by the rmb string, e.g. remuneration 300 gives '300' plus that text.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 招工列表
 *
 */
public class RecruitTaskListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public RecruitTaskListAdapter() {
        super(R.layout.item_recruit);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvPrice, String.format("%s%s", item.getRemuneration(), getContext().getString(R.string.rmb)));
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvAddress, item.getAddress());
    }
}
