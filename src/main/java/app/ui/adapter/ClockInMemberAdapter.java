/*
 * Binds each clock-in member row with a head image, account name, a clock status label and color,
 * and an optional remark. Each row is driven only by the PeopleListBean it receives, and no state
 * is shared between rows.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ClockInBean;

/**
 * 类描述：打卡成员列表
 */
public class ClockInMemberAdapter extends BaseQuickAdapter<ClockInBean.PeopleListBean, BaseViewHolder> {

    public ClockInMemberAdapter() {
        super(R.layout.item_task_clock_in_work_member);
    }

    @Override
    public void convert(BaseViewHolder holder, ClockInBean.PeopleListBean bean) {

        ImageView ivHead = holder.getView(R.id.ivHead);
        // The stored head image key is loaded from the object storage. The default head shows while
        // loading.
        Glide.with(ivHead).load(oss.upload.OssUploader.fileUrl(bean.getHeadImg()))
                .placeholder(R.mipmap.default_head)
                .into(ivHead);
        holder.setText(R.id.tvNickName, bean.getAccountName());
        // Status 1 selects the ydk string and any other value selects wdk. The color on the next
        // line uses the same test, so label and color always stay paired.
        holder.setText(R.id.tvClockStatus,bean.getStatus()==1?getContext().getString(R.string.ydk):getContext().getString(R.string.wdk));
        holder.setTextColorRes(R.id.tvClockStatus,bean.getStatus()==1? R.color.color_b9ffcc:R.color.white48);
        holder.setText(R.id.tvRemark,bean.getReason());
        // TextUtils.isEmpty is true for null as well as an empty string, so a missing reason
        // removes the remark view from layout instead of leaving a blank gap.
        holder.setGone(R.id.tvRemark,TextUtils.isEmpty(bean.getReason()));
    }
}
