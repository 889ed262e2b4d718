/*
 * Binds team task rows with a task code, a name, and a status label and color looked up from
 * MyTeamTaskStatus. The showSettlement flag, fixed at construction, decides whether the
 * apply-record and settlement actions can appear.
 */
package app.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.MyTeamTaskStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

/**
 * 类描述：我的团队任务列表
 */
public class MyTeamTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public final boolean showSettlement;

    public MyTeamTaskAdapter(boolean showSettlement) {
        super(R.layout.rv_my_task_layout);
        this.showSettlement = showSettlement;
    }

    @Override
    public void convert(BaseViewHolder holder, TaskBean bean) {

        holder.setText(R.id.tvNumber, getContext().getString(R.string.task_code) + bean.getTaskCode());
        holder.setText(R.id.tvTaskName, bean.getTaskName());
        // Settlement is hidden first, so a recycled row never keeps it visible when showSettlement
        // is false. The branch below may show it again.
        holder.setGone(R.id.tvSettlement, true);
        MyTeamTaskStatus taskStatus = MyTeamTaskStatus.getTaskStatus(bean.getStatus());
        holder.setText(R.id.tvStatus, taskStatus.getText());
        holder.setTextColorRes(R.id.tvStatus, taskStatus.getColor());
        if (showSettlement) {
            // The apply-record action needs a settlement id. A null or empty id hides it.
            holder.setGone(R.id.tvApplyRecord, TextUtils.isEmpty(bean.getSettlementId()));
            // Settlement is offered only while the task status equals PROGRESS.
            holder.setGone(R.id.tvSettlement, bean.getStatus() != MyTeamTaskStatus.PROGRESS.getStatus());
        } else {
            holder.setGone(R.id.tvApplyRecord, true);
        }
    }
}
