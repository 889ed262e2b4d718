/*
 * Lists the expected jobs of a resume, one row per job bean, each with its work type, salary and a
 * combined address line.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobType;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 期望工作列表
 */
public class JobNeedAdapter extends BaseQuickAdapter<ResumeInfoBean.JobBean, BaseViewHolder> {
    /**
     * Fixed at construction for the whole list; every row shows or hides its arrow by it.
     */
    public final boolean showArrow;

    public JobNeedAdapter(List<ResumeInfoBean.JobBean> data, boolean showArrow) {
        super(R.layout.item_need_job_view, data);
        this.showArrow = showArrow;
    }

    @Override
    public void convert(BaseViewHolder helper, ResumeInfoBean.JobBean item) {
        helper.setText(R.id.tvName, item.getWorkTypeName());
        helper.setText(R.id.tvPrice, item.getNeedSalaryFormat());

        JobType jobType = JobType.getJobType(item.getApplyType());
        // Joins the address, the industry and the job type's text with ' · ', e.g. 'Area ·
        // Industry · Type'. The text resource comes from JobType.getJobType of applyType.
        helper.setText(R.id.tvAddress, item.getAddress() + " · " + item.getIndustryName() + " · " + getContext().getString(jobType.getText()));
        helper.setVisible(R.id.ivArrow, showArrow);
        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
    }
}
