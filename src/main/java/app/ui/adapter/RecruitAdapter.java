/*
 * Binds recruitment notice rows with a title, the amount plus a currency suffix, the company, the
 * address and a type badge. The badge text comes from the notice type, and unknown types hide the
 * badge.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TaskType;
import com.px.hfhrserplat.bean.response.NoticeBean;

/**
 * 类描述：招募列表
 */
public class RecruitAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public RecruitAdapter() {
        super(R.layout.item_recruit);
    }

    @Override
    public void convert(BaseViewHolder holder, NoticeBean bean) {

        holder.setText(R.id.tvTaskName, bean.getTitle());
        holder.setText(R.id.tvPrice, bean.getAmount() + getContext().getString(R.string.rmb));
        holder.setText(R.id.tvName, bean.getCompanyName());
        holder.setText(R.id.tvAddress, bean.getAddress());
        // The badge is made visible on every bind, because a recycled row may have had it removed
        // by the last branch.
        holder.setVisible(R.id.tvType, true);
        // Recruit, dispatch, flexible and outsource each map to their own string. Setting the text
        // from a resource id and from getString gives the same result.
        if (bean.getType() == TaskType.RECRUIT) {
            holder.setText(R.id.tvType,R.string.recruit);
        }else if (bean.getType() == TaskType.DISPATCH) {
            holder.setText(R.id.tvType,R.string.dispatch_text);
        }else if (bean.getType() == TaskType.FLEXIBLE) {
            holder.setText(R.id.tvType,getContext().getString(R.string.lhyg));

        }else if (bean.getType() == TaskType.OUTSOURCE) {
            holder.setText(R.id.tvType,getContext().getString(R.string.fwwb));
        }else{
            holder.setGone(R.id.tvType,true);
        }
    }
}
