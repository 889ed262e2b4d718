/*
 * Binds recruitment entry rows with the job, salary range, company, address, time and a status
 * label. Up to four actions are chosen from the entry status, the separation status, whether entry
 * info was filled and which contract URL exists. The actions are all hidden first and then shown
 * by rule, and a final rule hides them again for formal or separated entries.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobEntryStatus;
import com.px.hfhrserplat.bean.enumerate.JobSeparatedStatus;
import com.px.hfhrserplat.bean.response.RecruitEntryBean;

import app.common.ui.DistanceFormatter;
import app.common.ui.DrawableFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyRecruitTaskAdapter extends BaseQuickAdapter<RecruitEntryBean, BaseViewHolder> {

    public MyRecruitTaskAdapter() {
        super(R.layout.item_my_recruit_task_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, RecruitEntryBean item) {
        helper.setText(R.id.tvWorkType, item.getJob());
        // The min and max salary go through DistanceFormatter.formatKilometerRange to make one
        // range string.
        helper.setText(R.id.tvPrice, DistanceFormatter.formatKilometerRange(item.getMinSalary(),item.getMaxSalary()));
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvAddress, item.getCompanyAddress());
        helper.setText(R.id.tvTime, item.getCreateDate());

        JobEntryStatus entryStatus = JobEntryStatus.getJobStatus(item.getEntryStatus());
        JobSeparatedStatus jobStatus = JobSeparatedStatus.getJobStatus(item.getSeparatedStatus());

        // When a separation status is present, it takes priority over the entry status for the
        // label.
        helper.setText(R.id.tvStatus, jobStatus != null ? jobStatus.getText() : entryStatus.getText());

        // Hiding all four actions first keeps a reused row from showing actions from an earlier
        // item.
        helper.setGone(R.id.tvWriteJobInfo, true);
        helper.setGone(R.id.tvGiveUp, true);
        helper.setGone(R.id.tvSingContract, true);
        helper.setGone(R.id.tvSeeContract, true);

        //待入职且未填写信息
        if (entryStatus == JobEntryStatus.NEED_JOB && !item.isEntryInfoFilled()) {
            helper.setText(R.id.tvWriteJobInfo, R.string.txrzxx);
            //可编辑
            helper.setGone(R.id.tvWriteJobInfo, false);
            helper.setGone(R.id.tvGiveUp, false);
            //已填写
        } else if (entryStatus == JobEntryStatus.ON_JOB || item.isEntryInfoFilled()) {
            helper.setText(R.id.tvWriteJobInfo, R.string.ckrzxx);
            //可查看
            helper.setGone(R.id.tvWriteJobInfo, false);
            //没有申请离职的用户可以查看劳务合同
        }

        // Only one contract action shows, and viewUrl wins over signUrl. For example, an ON_JOB
        // entry with both URLs shows only tvSeeContract, and one with neither URL shows no
        // contract action.
        if (entryStatus == JobEntryStatus.ON_JOB && jobStatus != JobSeparatedStatus.SEPARATED) {
            if (!TextUtils.isEmpty(item.getViewUrl())) {
                helper.setGone(R.id.tvSeeContract, false);
            } else if (!TextUtils.isEmpty(item.getSignUrl())) {
                helper.setGone(R.id.tvSingContract, false);
            }
        }

        //已转正不可离职且不可见劳动合同
        if (entryStatus == JobEntryStatus.FORMAL_JOB || jobStatus == JobSeparatedStatus.SEPARATED) {
            helper.setGone(R.id.tvWriteJobInfo, true);
            helper.setGone(R.id.tvGiveUp, true);
            helper.setGone(R.id.tvSingContract, true);
            helper.setGone(R.id.tvSeeContract, true);
        }

        // On the last row the divider is made invisible but keeps its space.
        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        helper.itemView.setBackground(helper.getBindingAdapterPosition() == 0
                ? DrawableFactory.createBottomRoundedDrawable(getContext())
                : helper.getBindingAdapterPosition() == getItemCount() - 1
                ? DrawableFactory.createTopRoundedDrawable(getContext())
                : DrawableFactory.createRippleDrawable(getContext()));
    }

}
